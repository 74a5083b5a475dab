/*
 * Binds a MyPageProfileViewModel's five LiveData to a profile card. A placeholder ImageView and a
 * Glide-loaded circular image are swapped by whether an image URL is present, and the greeting and
 * username appear in bold text. A localized title is shown only when it has a value, followed by
 * the consultant number. Each LiveData is observed in its own slot 0–4 and marks one dirty bit on
 * change; a new model sets 0x20 and invalidation 0x40, both of which appear in every group's mask.
 * executeBindings then re-reads and re-applies just the groups whose bits are set.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.load.model.GlideUrl;

import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel;

/**
 * mProfileModel comes from the abstract parent; this class holds the seven bound views and the
 * refresh bookkeeping.
 */
public class ViewMypageProfileBindingImpl extends ViewMypageProfileBinding  {

    /**
     * No includes and no id-only views, so mapBindings builds the seven-entry array from bound
     * views alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView3;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView4;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView5;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView mboundView6;

    public ViewMypageProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewMypageProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five slots, ids 0 to 4, matching the cases in onFieldChange and the
        // updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (cz.mitalor.app.ui.view.FontedTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cz.mitalor.app.ui.view.FontedTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Registers this binding on the root view for later lookup.
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x40 so the first pass computes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every group mask (0x61, 0x62, 0x64, 0x68, 0x70), so one bit
                // re-reads all five LiveData.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the seven bits is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.profileModel == variableId) {
            setProfileModel((MyPageProfileViewModel) variable);
        }
        else {
            // Only BR.profileModel is accepted; other ids return false with no state change.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileModel(@Nullable MyPageProfileViewModel ProfileModel) {
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            // 0x20 is shared by every group mask, so swapping the model re-registers all five
            // observers; a null model unregisters them and clears the views to null or false.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of the bindable profileModel property before scheduling the rebind.
        notifyPropertyChanged(BR.profileModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order follows the registration calls, not the view order: slot 0, consultantNumber,
        // ends up in mboundView6.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModelConsultantNumber((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeProfileModelUsername((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeProfileModelGreetings((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeProfileModelImageUrl((LiveData<GlideUrl>) object, fieldId);
            case 4 :
                return onChangeProfileModelLocalizedTitle((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProfileModelConsultantNumber(LiveData<String> ProfileModelConsultantNumber, int fieldId) {
        // Only whole-value changes tagged BR._all set bit 0x1; the true result makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
        return false;
        }
    }
    public final boolean onChangeProfileModelUsername(LiveData<String> ProfileModelUsername, int fieldId) {
        // Bit 0x2 feeds the 0x62 group that sets the username text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
        return false;
        }
    }
    public final boolean onChangeProfileModelGreetings(LiveData<String> ProfileModelGreetings, int fieldId) {
        // Bit 0x4 feeds the 0x64 group that sets the greeting text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
        return false;
        }
    }
    public final boolean onChangeProfileModelImageUrl(LiveData<GlideUrl> ProfileModelImageUrl, int fieldId) {
        // Bit 0x8 drives the 0x68 group, which toggles both image views and reloads the picture.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
        return false;
        }
    }
    public final boolean onChangeProfileModelLocalizedTitle(LiveData<String> ProfileModelLocalizedTitle, int fieldId) {
        // Bit 0x10 drives the 0x70 group, updating the title's text and its visibility together.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
        return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock so changes during this pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults keep null strings and false booleans when the model, a LiveData or its value is
        // absent.
        java.lang.String profileModelConsultantNumberGetValue = null;
        boolean profileModelLocalizedTitleGetValueNotNull = false;
        java.lang.String profileModelUsernameGetValue = null;
        java.lang.String profileModelLocalizedTitleGetValue = null;
        boolean profileModelImageUrlGetValueNotNull = false;
        MyPageProfileViewModel profileModel = mProfileModel;
        java.lang.String profileModelGreetingsGetValue = null;
        boolean profileModelImageUrlGetValueNull = false;
        GlideUrl profileModelImageUrlGetValue = null;

        // 0x7f covers all seven bits, so any pending change enters here.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: flags 0x2 from a username change fail 0x61 and leave the consultant number
            // alone, while 0x62 below matches.
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData<java.lang.String> profileModelConsultantNumber = null;
                if (profileModel != null) {
                    // read profileModel.consultantNumber
                    profileModelConsultantNumber = profileModel.getConsultantNumber();
                }
                updateLiveDataRegistration(0, profileModelConsultantNumber);
                if (profileModelConsultantNumber != null) {
                    // read profileModel.consultantNumber.getValue()
                    profileModelConsultantNumberGetValue = profileModelConsultantNumber.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<java.lang.String> profileModelUsername = null;
                if (profileModel != null) {
                    // read profileModel.username
                    profileModelUsername = profileModel.getUsername();
                }
                updateLiveDataRegistration(1, profileModelUsername);
                if (profileModelUsername != null) {
                    // read profileModel.username.getValue()
                    profileModelUsernameGetValue = profileModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData<java.lang.String> profileModelGreetings = null;
                if (profileModel != null) {
                    // read profileModel.greetings
                    profileModelGreetings = profileModel.getGreetings();
                }
                updateLiveDataRegistration(2, profileModelGreetings);
                if (profileModelGreetings != null) {
                    // read profileModel.greetings.getValue()
                    profileModelGreetingsGetValue = profileModelGreetings.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData<GlideUrl> profileModelImageUrl = null;
                if (profileModel != null) {
                    // read profileModel.imageUrl
                    profileModelImageUrl = profileModel.getImageUrl();
                }
                // Registered before reading, so a URL that arrives later still triggers slot 3.
                updateLiveDataRegistration(3, profileModelImageUrl);
                // Both flags derive from this one read: with a null URL, NotNull is false and Null
                // is true, so the two image views always receive opposite flags.
                if (profileModelImageUrl != null) {
                    // read profileModel.imageUrl.getValue()
                    profileModelImageUrlGetValue = profileModelImageUrl.getValue();
                }
                // read profileModel.imageUrl.getValue() != null
                profileModelImageUrlGetValueNotNull = profileModelImageUrlGetValue != null;
                // read profileModel.imageUrl.getValue() == null
                profileModelImageUrlGetValueNull = profileModelImageUrlGetValue == null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData<java.lang.String> profileModelLocalizedTitle = null;
                if (profileModel != null) {
                    // read profileModel.localizedTitle
                    profileModelLocalizedTitle = profileModel.getLocalizedTitle();
                }
                updateLiveDataRegistration(4, profileModelLocalizedTitle);
                // With no title value the NotNull flag stays false and is passed to the visibility
                // adapter alongside the null text.
                if (profileModelLocalizedTitle != null) {
                    // read profileModel.localizedTitle.getValue()
                    profileModelLocalizedTitleGetValue = profileModelLocalizedTitle.getValue();
                }
                // read profileModel.localizedTitle.getValue() != null
                profileModelLocalizedTitleGetValueNotNull = profileModelLocalizedTitleGetValue != null;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // the placeholder is shown only while no image is available
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView1, profileModelImageUrlGetValueNull);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, profileModelImageUrlGetValueNotNull);
            // The loader is called for every change in this group, null URL included, with null as
            // its third argument.
            ImageViewBindingAdapterKt.loadImageFromGlideUrlCircleCrop(this.mboundView2, profileModelImageUrlGetValue, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Greeting goes to mboundView3 and, below, username to mboundView4; each refreshes
            // only under its own mask.
            TextViewBindingAdapter.setText(this.mboundView3, profileModelGreetingsGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, profileModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Text and visibility for the title are applied in the same branch, so one pass always
            // updates both.
            TextViewBindingAdapter.setText(this.mboundView5, profileModelLocalizedTitleGetValue);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView5, profileModelLocalizedTitleGetValueNotNull);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Consultant number, slot 0, fills the last text view, mboundView6.
            TextViewBindingAdapter.setText(this.mboundView6, profileModelConsultantNumberGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileModel.consultantNumber
        flag 1 (0x2L): profileModel.username
        flag 2 (0x4L): profileModel.greetings
        flag 3 (0x8L): profileModel.imageUrl
        flag 4 (0x10L): profileModel.localizedTitle
        flag 5 (0x20L): profileModel
        flag 6 (0x40L): null
    flag mapping end*/
}
