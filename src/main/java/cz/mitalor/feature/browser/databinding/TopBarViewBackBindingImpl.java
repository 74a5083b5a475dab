/*
 * Binds a back-arrow top bar to one view model. Its actionBarVisible LiveData shows or hides the
 * root layout, its backEnabled LiveData sets the button state, and a click on the button calls the
 * model's onBackClicked. Setters and LiveData changes set bits in mDirtyFlags, and executeBindings
 * reapplies only the views those bits affect.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.browser.BR;

public class TopBarViewBackBindingImpl extends TopBarViewBackBinding implements cz.mitalor.feature.browser.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include or id tables, slot 0 of the mapped array is the root layout and slot 1
        // the button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public TopBarViewBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TopBarViewBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 is actionBarVisible and 1 is backEnabled.
        super(bindingComponent, root, 2
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[1]
            );
        this.ibTopActionbarBackArrow.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.browser.generated.callback.OnClickListener(this, 1);
        // The click callback carries source id 1 and calls back into _internalCallbackOnClick. It
        // exists before invalidateAll, so the first pass can attach it.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every mask in executeBindings includes. It is also the only bit
     * that attaches the click listener, so the listener is set on the first pass and after each
     * full invalidation, not on model changes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which is in both read masks 0xd and 0xe, so a new model re-reads both
     * LiveData.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    /**
     * Slot 0 maps to actionBarVisible and slot 1 to backEnabled. Each handler sets its bit only
     * for BR._all and returns true in that case.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionBarVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onBackEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onActionBarVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ActionBarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBackEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> BackEnabled, int fieldId) {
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
        // The flags are snapshotted and cleared under the lock, so changes during the pass
        // schedule a new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionBarVisible = null;
        java.lang.Boolean viewModelBackEnabledGetValue = null;
        java.lang.Boolean viewModelActionBarVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBackEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the full-refresh bit 0x8, viewModel 0x4 and actionBarVisible 0x1; 0xe swaps
            // 0x1 for backEnabled 0x2. For example, a backEnabled change sets 0x2, and 0x2 & 0xd
            // is zero, so only the button state is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionBarVisible
                        viewModelActionBarVisible = viewModel.getActionBarVisible();
                    }
                // Registers the current LiveData at slot 0, whose changes return through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelActionBarVisible);


                    if (viewModelActionBarVisible != null) {
                        // read viewModel.actionBarVisible.getValue()
                        viewModelActionBarVisibleGetValue = viewModelActionBarVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backEnabled
                        viewModelBackEnabled = viewModel.getBackEnabled();
                    }
                updateLiveDataRegistration(1, viewModelBackEnabled);


                    if (viewModelBackEnabled != null) {
                        // read viewModel.backEnabled.getValue()
                        viewModelBackEnabledGetValue = viewModelBackEnabled.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null backEnabled value is passed unchanged to changeState.
            cz.mitalor.app.presentation.ui.databinding.HighlightedImageButtonBindingAdapterKt.changeState(this.ibTopActionbarBackArrow, viewModelBackEnabledGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener does not depend on the model, because the click handler reads
            // mViewModel only when the click happens.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.ibTopActionbarBackArrow, mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, viewModelActionBarVisibleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time rather than at bind time, and with no model set the
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarVisible
        flag 1 (0x2L): backEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
