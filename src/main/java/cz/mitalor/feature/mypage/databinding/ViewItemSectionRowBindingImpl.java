/*
 * Binds one row of a section list in a card: a title text, a description text and an icon, each
 * read from a LiveData exposed by the row's view model, plus a throttled click on the whole card
 * that runs the view model's onClick function. Changes are tracked as bits in mDirtyFlags: 1
 * title, 2 description, 4 icon, 8 view model replaced and 16 full invalidation. LiveData observers
 * reach onFieldChange, which sets one bit, and setViewModel sets bit 8. executeBindings then takes
 * the bits and updates only the views whose mask matches.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.base.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.generated.callback.OnClickListener;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ViewItemSectionRowBindingImpl extends ViewItemSectionRowBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_arrow has an id but no binding expression, so it is listed here to get slot 4 of the
        // bindings array, which the three-argument constructor hands to the base class.
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    @NonNull
    public final CardView mboundView0;
    @NonNull
    public final FontedTextView mboundView3;
    // Dispatches to _internalCallbackOnClick(int, View)
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 16, which
     * still matches every mask in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ViewItemSectionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots hold the card (0), title (1), icon (2), description (3) and arrow (4).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        MyPageRowSectionViewModel myPageRowSectionViewModel = this.mViewModel;
        boolean z = true;
        if (!(myPageRowSectionViewModel != null ? true : false)) {
            return;
        }
        Function0<Unit> onClick = myPageRowSectionViewModel.getOnClick();
        if (!(onClick == null ? false : z)) {
            return;
        }
        Unit unit = onClick.invoke();
    }

    @Override
    public void executeBindings() {
        LiveData<Integer> iconId;
        String str;
        LiveData<String> title;
        int iconIdGet = 0;
        long dirtyFlags;
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyPageRowSectionViewModel viewModel = this.mViewModel;
        String description = null;
        int safeUnboxiconIdGet = 0;
        String titleGet = null;
        // 31 is the union of the three masks below. Each mask is 16 | 8 | its own LiveData bit,
        // e.g. 25 = 16 + 8 + 1 for the title, so a new view model or a full invalidation refreshes
        // every field.
        if ((31 & dirtyFlags) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData<String> title2 = viewModel != null ? viewModel.getTitle() : null;
                // Slot 0 ties this LiveData to case 0 of onFieldChange, and registering null when
                // there is no view model drops the observer on the previous source.
                updateLiveDataRegistration(0, title2);
                if (title2 != null) {
                    titleGet = title2.getValue();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    // The local named title holds the description LiveData here.
                    title = viewModel.getDescription();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(1, title);
                if (title != null) {
                    description = title.getValue();
                }
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    iconId = viewModel.getIconId();
                } else {
                    iconId = null;
                }
                updateLiveDataRegistration(2, iconId);
                // A null LiveData or a null value unboxes to 0, and that 0 is what the image
                // adapter receives.
                safeUnboxiconIdGet = ViewDataBinding.safeUnbox(iconId != null ? iconId.getValue() : null);
            }
            // After these assignments str carries the description text for mboundView3, and
            // description carries the title text for tvTitle.
            str = description;
            iconIdGet = safeUnboxiconIdGet;
            description = titleGet;
        } else {
            str = null;
        }
        if ((dirtyFlags & 28) != 0) {
            ImageViewBindingAdapterKt.setImageResourceBindingAdapter(this.ivIcon, iconIdGet);
        }
        if ((dirtyFlags & 16) != 0) {
            // Set only on full invalidation, because the listener does not depend on the view
            // model; it looks up mViewModel when clicked.
            ViewExtKt.setThrottledClickListener(this.mboundView0, this.mCallback1);
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, str);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, description);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough, since every mask in executeBindings contains it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        // index is the slot given to updateLiveDataRegistration, and the return value reports
        // whether the change made the binding dirty.
        switch (index) {
            case 0:
                return onChangeTitle((LiveData<String>) obj, i);
            case 1:
                return onChangeDescription((LiveData<String>) obj, i);
            case 2:
                return onChangeIconId((LiveData<Integer>) obj, i);
            default:
                return false;
        }
    }

    public final boolean onChangeTitle(LiveData<String> livedata, int fieldId) {
        // Only BR._all counts as a change of the LiveData value; any other field id is ignored.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeDescription(LiveData<String> livedata, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeIconId(LiveData<Integer> livedata, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted, and other ids return false so the caller can
        // tell that nothing was set.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MyPageRowSectionViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable MyPageRowSectionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three LiveData sources from the new view model
            // and re-register their observers.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public ViewItemSectionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields observed. Slots 4, 2 and 1 become the arrow, icon and
        // title views declared in the base class.
        super(bindingComponent, root, 3, (ImageView) bindings[4], (ImageView) bindings[2], (BoldFontedTextView) bindings[1]);
        // Tags placed for mapBindings are cleared once each bound view has been captured.
        this.ivIcon.setTag((Object) null);
        CardView cardView = (CardView) bindings[0];
        this.mboundView0 = cardView;
        cardView.setTag((Object) null);
        FontedTextView fontedTextView = (FontedTextView) bindings[3];
        this.mboundView3 = fontedTextView;
        fontedTextView.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        setRootTag(root);
        // Created before invalidateAll, so the first binding pass attaches a non-null listener.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }
}
