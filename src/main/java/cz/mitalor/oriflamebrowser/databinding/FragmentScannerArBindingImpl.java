/*
 * Keeps the AR scanner screen in step with an AugmentedRealityViewModel: the product button's text
 * and visibility follow two observable fields, and clicks on the back icon and the product button
 * go to the view model. Setters and field-change callbacks only set bits in mDirtyFlags.
 * executeBindings then snapshots and clears those bits under the lock and redoes just the work
 * whose bits are set.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.R;

public class FragmentScannerArBindingImpl extends FragmentScannerArBinding implements cz.mitalor.oriflamebrowser.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the action bar and the frame get id slots (3 and 4). Root slot 0 and slots 1 and 2,
        // the two clickable views, are found by mapBindings through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scanner_fragment_top_actionbar, 3);
        sViewsWithIds.put(R.id.fl_augmented_reality, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentScannerArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentScannerArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 declares the two observable slots used by updateRegistration: 0 for productButtonText
        // and 1 for productButtonVisible.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.btnScannerArShowProduct.setTag(null);
        this.ibTopActionbarLeftIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Each listener wraps this binding with an id. _internalCallbackOnClick switches on those
        // ids: 1 for the back icon, 2 for the product button.
        mCallback2 = new cz.mitalor.oriflamebrowser.generated.callback.OnClickListener(this, 1);
        mCallback3 = new cz.mitalor.oriflamebrowser.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the null flag, which only invalidateAll sets. It makes the next pass
                // attach the click listeners, and since 0x8 lies in both the 0xd and 0xe masks,
                // that pass also re-reads both fields.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new view model makes executeBindings re-read both
            // of its fields and re-register them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot number matches the updateRegistration call that registered the object,
                // so the cast follows that slot's type.
                return onChangeViewModelProductButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProductButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelProductButtonText, int fieldId) {
        // 0 is the id for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the text bit is set, so executeBindings skips the visibility branch.
                    // Returning true tells the base class a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductButtonVisible(androidx.databinding.ObservableBoolean ViewModelProductButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x2, which is inside 0xe but not 0xd, so the button text is
                    // left as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving during this pass sets
            // fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProductButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductButtonText = null;
        androidx.databinding.ObservableBoolean viewModelProductButtonVisible = null;
        boolean viewModelProductButtonVisibleGet = false;
        cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Worked case: a productButtonText change sets 0x1. 0x1 & 0xd is 1 and 0x1 & 0xe is 0,
            // so only the text is re-read and set.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.productButtonText
                    viewModelProductButtonText = viewModel.getProductButtonText();
                }
                // Registers slot 0 on the current field and replaces any earlier registration. A
                // null field (no view model) leaves the slot without a listener.
                updateRegistration(0, viewModelProductButtonText);


                if (viewModelProductButtonText != null) {
                    // read viewModel.productButtonText.get()
                    viewModelProductButtonTextGet = viewModelProductButtonText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.productButtonVisible
                    viewModelProductButtonVisible = viewModel.getProductButtonVisible();
                }
                updateRegistration(1, viewModelProductButtonVisible);


                if (viewModelProductButtonVisible != null) {
                    // read viewModel.productButtonVisible.get()
                    viewModelProductButtonVisibleGet = viewModelProductButtonVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full invalidate, not on each field change, because
            // they read mViewModel at click time.
            this.btnScannerArShowProduct.setOnClickListener(mCallback3);
            this.ibTopActionbarLeftIcon.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScannerArShowProduct, viewModelProductButtonTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both adapters get the same visibility value, which is false when there is no view
            // model or field.
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.bringToFront(this.btnScannerArShowProduct, viewModelProductButtonVisibleGet);
            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.fadeShow(this.btnScannerArShowProduct, viewModelProductButtonVisibleGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 1: {
                // Clicks are dropped while no view model is set.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onBackPressed();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onProductButtonPressed();
                }
                break;
            }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productButtonText
        flag 1 (0x2L): viewModel.productButtonVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
