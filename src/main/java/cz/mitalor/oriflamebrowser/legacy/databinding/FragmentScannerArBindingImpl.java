/*
 * Concrete binding for fragment_scanner_ar that keeps the product button in step with the view
 * model and routes the two buttons' clicks to it. Changes are tracked in the mDirtyFlags bitmask:
 * setViewModel, onFieldChange and invalidateAll set bits and request a rebind, and executeBindings
 * later takes and clears the mask and refreshes only the parts whose bits are set. Two observable
 * slots are registered, slot 0 for productButtonText and slot 1 for productButtonVisible, and
 * click ids 1 and 2 reach _internalCallbackOnClick.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;

public class FragmentScannerArBindingImpl extends FragmentScannerArBinding implements cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id and stored at fixed indices of the
        // bindings array, here 3 for the action bar and 4 for the AR frame; indices 0 to 2 hold
        // the root and the two bound buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scanner_fragment_top_actionbar, 3);
        sViewsWithIds.put(R.id.fl_augmented_reality, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mBackClickListener;
    @Nullable
    private final View.OnClickListener mProductClickListener;

    public FragmentScannerArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, matching the indices 0 to 4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScannerArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnScannerArShowProduct.setTag(null);
        this.ibTopActionbarLeftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickListener = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 1);
        mProductClickListener = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are assigned, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
                // executeBindings includes that bit, so one pass refreshes text, visibility and
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe but not 0x8, so replacing the model refreshes
            // text and visibility and re-registers the observables without touching click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelProductButtonText, int fieldId) {
        // Only a whole-object change (BR._all) marks the text dirty and returns true; other field
        // ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductButtonVisible(androidx.databinding.ObservableBoolean ViewModelProductButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets new bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String stringValue = null;
        cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductButtonText = null;
        boolean viewModelProductButtonVisible = false;
        androidx.databinding.ObservableBoolean viewModelProductButtonVisible1 = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers text (0x1), the model (0x4) and the full refresh (0x8); for example, a
            // text change sets 0x1, so 0x1 & 0xd is nonzero and this block runs while the 0xe
            // block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.productButtonText
                    viewModelProductButtonText = viewModel.getProductButtonText();
                }
                // Re-registers slot 0 on the current observable so later changes reach
                // onFieldChange; with no view model it is given null.
                updateRegistration(0, viewModelProductButtonText);


                if (viewModelProductButtonText != null) {
                    // read viewModel.productButtonText.get()
                    stringValue = viewModelProductButtonText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.productButtonVisible
                    viewModelProductButtonVisible1 = viewModel.getProductButtonVisible();
                }
                updateRegistration(1, viewModelProductButtonVisible1);


                // With no view model or no observable, the visibility value stays false and is
                // applied as such below.
                if (viewModelProductButtonVisible1 != null) {
                    // read viewModel.productButtonVisible.get()
                    viewModelProductButtonVisible = viewModelProductButtonVisible1.get();
                }
            }
        }
        // Listeners are set only on a full refresh, since the listener objects never change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnScannerArShowProduct.setOnClickListener(mProductClickListener);
            this.ibTopActionbarLeftIcon.setOnClickListener(mBackClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScannerArShowProduct, stringValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.bringToFront(this.btnScannerArShowProduct, viewModelProductButtonVisible);
            cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.fadeShow(this.btnScannerArShowProduct, viewModelProductButtonVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Clicks that arrive while no view model is bound are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                // viewModel
                cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onProductButtonPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productButtonText
        flag 1 (0x2L): viewModel.productButtonVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
