/*
 * Binds a FollowUsViewModel to the views of view_follow_us: it observes eleven LiveData
 * properties, turns them into text, visibility and image updates, and routes six click listeners
 * back to view-model methods. Each LiveData change or setViewModel call ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those flags under the lock,
 * re-reads only the properties whose bits are set, and writes only the affected views. Two
 * visibilities are derived from several properties, rootLayout from facebookVisible or
 * instagramVisible and llCustomProfileButtons from the profile's enabled flag and two visibility
 * LiveData, using per-pass bits from 0x2000 up to pick which inputs to read.
 */
package cz.mitalor.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.domain.model.FollowUsCustomProfileModel;
import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.app.ui.viewmodel.components.FollowUsViewModel;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.presentation.BR;
import cz.mitalor.presentation.R;
import cz.mitalor.presentation.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that every mCallbackN reports its clicks to
 * _internalCallbackOnClick with its own source id.
 */
public class ViewFollowUsBindingImpl extends ViewFollowUsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. ll_buttons is mapped by its id to slot 12 of the bindings
        // array, which is the slot the constructor passes to the base class as llButtons.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_buttons, 12);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FontedTextView tvCustomProfileInstagram;
    @NonNull
    public final FontedTextView tvCustomProfileFacebook;
    @NonNull
    public final ImageView ivFacebook;
    @NonNull
    public final ImageView ivInstagram;
    @NonNull
    public final ImageView ivTelegram;
    @NonNull
    public final ImageView ivVk;
    /**
     * Shown only while the custom profile model reports enabled; see the 0x1820 block in
     * executeBindings.
     */
    @NonNull
    public final View vCustomProfileDivider;
    @NonNull
    public final LinearLayoutCompat llCustomProfileButtons;
    @NonNull
    public final ImageView ivCustomProfile;
    @NonNull
    public final BoldFontedTextView tvCustomProfileTitle;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and collects 13 views into an array indexed by slot; the other
     * constructor then casts each slot to its field.
     */
    public ViewFollowUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ViewFollowUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData slots, matching the local field ids 0 to 10 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (LinearLayoutCompat) bindings[12]
            , (BoldFontedTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCustomProfileInstagram = (FontedTextView) bindings[10];
        this.tvCustomProfileInstagram.setTag(null);
        this.tvCustomProfileFacebook = (FontedTextView) bindings[11];
        this.tvCustomProfileFacebook.setTag(null);
        this.ivFacebook = (ImageView) bindings[2];
        this.ivFacebook.setTag(null);
        this.ivInstagram = (ImageView) bindings[3];
        this.ivInstagram.setTag(null);
        this.ivTelegram = (ImageView) bindings[4];
        this.ivTelegram.setTag(null);
        this.ivVk = (ImageView) bindings[5];
        this.ivVk.setTag(null);
        this.llCustomProfileButtons = (LinearLayoutCompat) bindings[7];
        this.llCustomProfileButtons.setTag(null);
        this.tvCustomProfileTitle = (BoldFontedTextView) bindings[9];
        this.tvCustomProfileTitle.setTag(null);
        // tvTitle was already assigned by the base constructor from slot 1, so only its tag is
        // cleared here.
        this.tvTitle.setTag(null);
        this.vCustomProfileDivider = (View) bindings[6];
        this.vCustomProfileDivider.setTag(null);
        this.ivCustomProfile = (ImageView) bindings[8];
        this.ivCustomProfile.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil lookups on that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Source ids are 1 ivFacebook, 2 ivInstagram, 3 ivTelegram, 4 ivVk, 5
        // tvCustomProfileInstagram and 6 tvCustomProfileFacebook. The listeners are attached in
        // the 0x1000 block of executeBindings.
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Starts with every binding dirty, so the first executeBindings reads all properties and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-invalidation bit. Every mask that tests bits below 0x2000
                // includes it, so this single bit forces every first-stage branch, and overwriting
                // any pending bits loses nothing.
                mDirtyFlags = 4096L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change that has not been executed yet,
            // means some view is out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; false tells the caller that variableId is not a variable
        // of this layout. A non-null variable of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((FollowUsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FollowUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every first-stage mask, so a new model makes executeBindings fetch each
            // LiveData from it again and move each registration slot to the new model's LiveData.
            mDirtyFlags |= 0x800L;
        }
        // Notifies Observable callbacks registered on this binding that its viewModel property
        // changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n. For example, slot 5 (followUsCustomProfile) sets 0x20 and slot 10 sets
        // 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTelegramVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCustomProfileInstagramText((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInstagramVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelVkVisible((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFacebookCustomProfileVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFollowUsCustomProfile((LiveData<FollowUsCustomProfileModel>) object, fieldId);
            case 6 :
                return onChangeViewModelInstagramCustomProfileVisible((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelCustomProfileTitle((LiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelCustomProfileFacebookText((LiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelFacebookVisible((LiveData<Boolean>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    /**
     * Reacts only to BR._all, the id a LiveData change is reported with. Returning true makes the
     * base class request a rebind.
     */
    public final boolean onChangeViewModelTelegramVisible(LiveData<Boolean> ViewModelTelegramVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCustomProfileInstagramText(LiveData<String> ViewModelCustomProfileInstagramText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is in both 0x1804 and 0x1c04, so an instagramVisible change updates ivInstagram and also
     * recomputes rootLayout visibility.
     */
    public final boolean onChangeViewModelInstagramVisible(LiveData<Boolean> ViewModelInstagramVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVkVisible(LiveData<Boolean> ViewModelVkVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 appears only in 0x1870, so this change re-derives llCustomProfileButtons visibility and
     * nothing else.
     */
    public final boolean onChangeViewModelFacebookCustomProfileVisible(LiveData<Boolean> ViewModelFacebookCustomProfileVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is in 0x1870 and 0x1820, so a new profile model refreshes enabled, the image, the
     * divider and the buttons row.
     */
    public final boolean onChangeViewModelFollowUsCustomProfile(LiveData<FollowUsCustomProfileModel> ViewModelFollowUsCustomProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like 0x10, bit 0x40 appears only in 0x1870 and affects only the custom profile buttons row.
     */
    public final boolean onChangeViewModelInstagramCustomProfileVisible(LiveData<Boolean> ViewModelInstagramCustomProfileVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCustomProfileTitle(LiveData<String> ViewModelCustomProfileTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCustomProfileFacebookText(LiveData<String> ViewModelCustomProfileFacebookText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x400 is in 0x1c04 and 0x1c00, so it updates both ivFacebook and rootLayout visibility.
     */
    public final boolean onChangeViewModelFacebookVisible(LiveData<Boolean> ViewModelFacebookVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. With a null model every LiveData reference stays null, so each
        // registration is cleared and values fall back to null or false.
        FollowUsViewModel viewModel = mViewModel;
        Boolean viewModelTelegramVisibleGet = null;
        String viewModelCustomProfileInstagramTextGet = null;
        LiveData<Boolean> viewModelInstagramVisible = null;
        Boolean viewModelInstagramVisibleGet = null;
        Boolean viewModelVkVisibleGet = null;
        boolean viewModelFollowUsCustomProfileGetEnabled = false;
        String viewModelFollowUsCustomProfileGetImageUrl = null;
        String viewModelTitleGet = null;
        String viewModelCustomProfileTitleGet = null;
        String viewModelCustomProfileFacebookTextGet = null;
        Boolean viewModelFacebookVisibleGet = null;
        boolean facebookVisibleUnboxed = false;
        // facebook or instagram visible
        boolean anySocialVisible = false;
        boolean facebookCustomProfileVisibleUnboxed = false;
        // facebook or instagram custom profile visible
        boolean customProfileButtonsVisible = false;

        // 0x1fff covers the eleven LiveData bits plus 0x800 and 0x1000. The derived bits from
        // 0x2000 up are only added to the local copy during this pass.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData<Boolean> viewModelTelegramVisible = null;
                    if (viewModel != null) {
                        viewModelTelegramVisible = viewModel.getTelegramVisible();
                    }
                    // Keeps slot 0 observing whichever LiveData is current, or stops observing
                    // when it is null, so later changes reach onChangeViewModelTelegramVisible.
                    updateLiveDataRegistration(0, viewModelTelegramVisible);
                    if (viewModelTelegramVisible != null) {
                        viewModelTelegramVisibleGet = viewModelTelegramVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData<String> viewModelCustomProfileInstagramText = null;
                    if (viewModel != null) {
                        viewModelCustomProfileInstagramText = viewModel.getCustomProfileInstagramText();
                    }
                    updateLiveDataRegistration(1, viewModelCustomProfileInstagramText);
                    if (viewModelCustomProfileInstagramText != null) {
                        viewModelCustomProfileInstagramTextGet = viewModelCustomProfileInstagramText.getValue();
                    }
            }
            // viewModelInstagramVisible is declared outside this block because the 0x8000 branch
            // below may fetch and register it again.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        viewModelInstagramVisible = viewModel.getInstagramVisible();
                    }
                    updateLiveDataRegistration(2, viewModelInstagramVisible);
                    if (viewModelInstagramVisible != null) {
                        viewModelInstagramVisibleGet = viewModelInstagramVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    LiveData<Boolean> viewModelVkVisible = null;
                    if (viewModel != null) {
                        viewModelVkVisible = viewModel.getVkVisible();
                    }
                    updateLiveDataRegistration(3, viewModelVkVisible);
                    if (viewModelVkVisible != null) {
                        viewModelVkVisibleGet = viewModelVkVisible.getValue();
                    }
            }
            // The mask includes 0x10 and 0x40 because enabled, read here from the profile model,
            // decides whether the two custom profile visibilities are read at all.
            if ((dirtyFlags & 0x1870L) != 0) {
                    LiveData<FollowUsCustomProfileModel> viewModelFollowUsCustomProfile = null;
                    FollowUsCustomProfileModel viewModelFollowUsCustomProfileGet = null;
                    if (viewModel != null) {
                        viewModelFollowUsCustomProfile = viewModel.getFollowUsCustomProfile();
                    }
                    updateLiveDataRegistration(5, viewModelFollowUsCustomProfile);
                    if (viewModelFollowUsCustomProfile != null) {
                        viewModelFollowUsCustomProfileGet = viewModelFollowUsCustomProfile.getValue();
                    }
                    if (viewModelFollowUsCustomProfileGet != null) {
                        viewModelFollowUsCustomProfileGetEnabled = viewModelFollowUsCustomProfileGet.getEnabled();
                    }
                // Records enabled as a per-pass bit: 0x4000 when true, 0x2000 when false. These
                // bits exist only in the local dirtyFlags and choose the later branches.
                if((dirtyFlags & 0x1870L) != 0) {
                    if(viewModelFollowUsCustomProfileGetEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // The image URL is re-read only when the model or the view model changed, not
                    // when only a visibility LiveData did. With no model it stays null.
                    if ((dirtyFlags & 0x1820L) != 0 && viewModelFollowUsCustomProfileGet != null) {
                        viewModelFollowUsCustomProfileGetImageUrl = viewModelFollowUsCustomProfileGet.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    LiveData<String> viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(7, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData<String> viewModelCustomProfileTitle = null;
                    if (viewModel != null) {
                        viewModelCustomProfileTitle = viewModel.getCustomProfileTitle();
                    }
                    updateLiveDataRegistration(8, viewModelCustomProfileTitle);
                    if (viewModelCustomProfileTitle != null) {
                        viewModelCustomProfileTitleGet = viewModelCustomProfileTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    LiveData<String> viewModelCustomProfileFacebookText = null;
                    if (viewModel != null) {
                        viewModelCustomProfileFacebookText = viewModel.getCustomProfileFacebookText();
                    }
                    updateLiveDataRegistration(9, viewModelCustomProfileFacebookText);
                    if (viewModelCustomProfileFacebookText != null) {
                        viewModelCustomProfileFacebookTextGet = viewModelCustomProfileFacebookText.getValue();
                    }
            }
            // The mask includes 0x4 so that an instagramVisible change also re-reads
            // facebookVisible, which rootLayout visibility combines with it.
            if ((dirtyFlags & 0x1c04L) != 0) {
                    LiveData<Boolean> viewModelFacebookVisible = null;
                    if (viewModel != null) {
                        viewModelFacebookVisible = viewModel.getFacebookVisible();
                    }
                    updateLiveDataRegistration(10, viewModelFacebookVisible);
                    if (viewModelFacebookVisible != null) {
                        viewModelFacebookVisibleGet = viewModelFacebookVisible.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value counts as not
                    // visible.
                    facebookVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelFacebookVisibleGet);
                // 0x10000 marks facebookVisible true and 0x8000 marks it false. Only the false
                // case consults instagramVisible below.
                if((dirtyFlags & 0x1c04L) != 0) {
                    if(facebookVisibleUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
            // Reached only when facebookVisible is false, so the result is instagramVisible alone.
            // For example, facebookVisible false and instagramVisible true give 0x8000 and
            // anySocialVisible true, and rootLayout is shown. If both are null, both unbox to
            // false and it is hidden.
            if ((dirtyFlags & 0x8000L) != 0) {
                    if (viewModel != null) {
                        viewModelInstagramVisible = viewModel.getInstagramVisible();
                    }
                    updateLiveDataRegistration(2, viewModelInstagramVisible);
                    if (viewModelInstagramVisible != null) {
                        viewModelInstagramVisibleGet = viewModelInstagramVisible.getValue();
                    }
                    anySocialVisible = ViewDataBinding.safeUnbox(viewModelInstagramVisibleGet);
            }
            // Reached only when the profile is enabled. facebookCustomProfileVisible is read and
            // recorded as 0x40000 when true or 0x20000 when false.
            if ((dirtyFlags & 0x4000L) != 0) {
                    LiveData<Boolean> viewModelFacebookCustomProfileVisible = null;
                    if (viewModel != null) {
                        viewModelFacebookCustomProfileVisible = viewModel.getFacebookCustomProfileVisible();
                    }
                    updateLiveDataRegistration(4, viewModelFacebookCustomProfileVisible);
                    facebookCustomProfileVisibleUnboxed = ViewDataBinding.safeUnbox(viewModelFacebookCustomProfileVisible != null
                            ? viewModelFacebookCustomProfileVisible.getValue() : null);
                if((dirtyFlags & 0x4000L) != 0) {
                    if(facebookCustomProfileVisibleUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        // Completes the OR, because a true facebookVisible overrides the value taken from
        // instagramVisible. Outside a 0x1c04 pass the value is unused, since rootLayout is written
        // only under the same mask.
        if ((dirtyFlags & 0x1c04L) != 0) {
            if (facebookVisibleUnboxed) {
                anySocialVisible = true;
            }
        } else {
            anySocialVisible = false;
        }
        // instagramCustomProfileVisible is read only when the profile is enabled and
        // facebookCustomProfileVisible is false, since otherwise the outcome is already settled.
        if ((dirtyFlags & 0x20000L) != 0) {
                LiveData<Boolean> viewModelInstagramCustomProfileVisible = null;
                if (viewModel != null) {
                    viewModelInstagramCustomProfileVisible = viewModel.getInstagramCustomProfileVisible();
                }
                updateLiveDataRegistration(6, viewModelInstagramCustomProfileVisible);
                customProfileButtonsVisible = ViewDataBinding.safeUnbox(viewModelInstagramCustomProfileVisible != null
                        ? viewModelInstagramCustomProfileVisible.getValue() : null);
        }
        // A true facebookCustomProfileVisible forces the row visible. Without 0x4000, meaning the
        // profile is disabled or absent, the value is reset to false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (facebookCustomProfileVisibleUnboxed) {
                customProfileButtonsVisible = true;
            }
        } else {
            customProfileButtonsVisible = false;
        }
        // Final gate: the row is hidden unless the profile is enabled. For example, enabled true,
        // facebookCustomProfileVisible false and instagramCustomProfileVisible true give 0x4000
        // then 0x20000, and the value true passes both checks, so llCustomProfileButtons is shown.
        if ((dirtyFlags & 0x1870L) == 0 || !viewModelFollowUsCustomProfileGetEnabled) {
            customProfileButtonsVisible = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1c04L) != 0) {
            // The whole rootLayout follows anySocialVisible, and the ivTelegram and ivVk
            // visibilities do not feed into it.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rootLayout, anySocialVisible);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // 0x1000 is set only through invalidateAll, so listeners and underlining are applied
            // on the first pass and after a full invalidation, not on every data change.
            this.tvCustomProfileInstagram.setOnClickListener(mCallback5);
            TextViewBindingAdapterKt.setUnderlined(this.tvCustomProfileInstagram, true);
            this.tvCustomProfileFacebook.setOnClickListener(mCallback6);
            TextViewBindingAdapterKt.setUnderlined(this.tvCustomProfileFacebook, true);
            this.ivFacebook.setOnClickListener(mCallback1);
            this.ivInstagram.setOnClickListener(mCallback2);
            this.ivTelegram.setOnClickListener(mCallback3);
            this.ivVk.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomProfileInstagram, viewModelCustomProfileInstagramTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomProfileFacebook, viewModelCustomProfileFacebookTextGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // Uses 0x1c00 without 0x4, so an instagramVisible change leaves ivFacebook untouched.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivFacebook, viewModelFacebookVisibleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivInstagram, viewModelInstagramVisibleGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivTelegram, viewModelTelegramVisibleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivVk, viewModelVkVisibleGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // The divider follows enabled directly, which is false when the profile model is null.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.vCustomProfileDivider, viewModelFollowUsCustomProfileGetEnabled);
            ImageViewBindingAdapterKt.loadImageCircleCrop(this.ivCustomProfile, viewModelFollowUsCustomProfileGetImageUrl, null);
        }
        if ((dirtyFlags & 0x1870L) != 0) {
            // Writes the value gated above, so a change to the model or to either custom profile
            // visibility updates this row.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llCustomProfileButtons, customProfileButtonsVisible);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.tvCustomProfileTitle, viewModelCustomProfileTitleGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id each mCallbackN was built with. mViewModel is read at click time, so
        // a model set later is used, and a click while no model is set does nothing.
        switch (sourceId) {
            case 1: {
                FollowUsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFacebookClicked();
                }
                break;
            }
            case 2: {
                FollowUsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onInstagramClicked();
                }
                break;
            }
            case 3: {
                FollowUsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onTelegramClicked();
                }
                break;
            }
            case 4: {
                FollowUsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onVkClicked();
                }
                break;
            }
            case 5: {
                FollowUsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCustomProfileInstagramClicked();
                }
                break;
            }
            case 6: {
                FollowUsViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCustomProfileFacebookClicked();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
