/*
 * Concrete binding that keeps the title text, the app-suite click listener and the back button
 * tied to an AppSuiteListFragmentViewModel. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes the bits under the lock and
 * updates just the views whose bits are set. Both LiveData fields are re-registered under local
 * ids 0 and 1 whenever their branch runs, so a new view model's LiveData replaces the old one.
 */
package cz.mitalor.feature.appsuitelist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.appsuitelist.BR;

public class FragmentAppsuitelistBindingImpl extends FragmentAppsuitelistBinding implements cz.mitalor.feature.appsuitelist.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentAppsuitelistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views into an array indexed 0 (root wrapper), 1 (back
        // button), 2 (title) and 3 (app suite view), which the next constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentAppsuitelistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel) bindings[3]
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
            );
        // The tags were needed only to find the views in mapBindings, so they are cleared;
        // setRootTag then marks the root as belonging to this binding.
        this.ascView.setTag(null);
        this.ibTopActionbarBackArrow.setTag(null);
        this.rlAscFragmentWrapper.setTag(null);
        this.twTopActionbarTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.appsuitelist.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 is set, but every mask tested in executeBindings (0xf, 0xd, 0x8, 0xe)
                // includes it, so a full invalidation refreshes every view.
                mDirtyFlags = 8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.appsuitelist.presentation.viewmodel.AppSuiteListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.mitalor.feature.appsuitelist.presentation.viewmodel.AppSuiteListFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both 0xd and 0xe, so a new view model refreshes the click listener and
            // the title but not the back button, whose listener does not depend on it.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAscClickListener((androidx.lifecycle.LiveData<cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelAscAppsAndLabels((androidx.lifecycle.LiveData<cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAscClickListener(androidx.lifecycle.LiveData<cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener> ViewModelAscClickListener, int fieldId) {
        // A LiveData emission reports BR._all; any other id returns false and marks nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAscAppsAndLabels(androidx.lifecycle.LiveData<cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels> ViewModelAscAppsAndLabels, int fieldId) {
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
        // Copying and clearing the flags under the lock means a change that arrives during the
        // rebind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.feature.appsuitelist.presentation.viewmodel.AppSuiteListFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelAscAppsAndLabelsLabelsTitle = null;
        androidx.lifecycle.LiveData<cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener> viewModelAscClickListener = null;
        cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels viewModelAscAppsAndLabelsGetValue = null;
        androidx.lifecycle.LiveData<cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels> viewModelAscAppsAndLabels = null;
        cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener viewModelAscClickListenerGetValue = null;
        cz.mitalor.tallavia.appsuite.data.model.LabelsModel viewModelAscAppsAndLabelsLabels = null;

        // 0xd covers bits 0, 2 and 3 (listener LiveData, view model, full refresh); 0xe covers
        // bits 1, 2 and 3. For example, a new AppItemsAndLabels value sets only 0x2, so only the
        // title branch runs and the listener stays as it is.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ascClickListener
                        viewModelAscClickListener = viewModel.getAscClickListener();
                    }
                    // Called even with a null LiveData, so the observer on a previous view model's
                    // LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelAscClickListener);


                    if (viewModelAscClickListener != null) {
                        // read viewModel.ascClickListener.getValue()
                        viewModelAscClickListenerGetValue = viewModelAscClickListener.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ascAppsAndLabels
                        viewModelAscAppsAndLabels = viewModel.getAscAppsAndLabels();
                    }
                    updateLiveDataRegistration(1, viewModelAscAppsAndLabels);


                    if (viewModelAscAppsAndLabels != null) {
                        // read viewModel.ascAppsAndLabels.getValue()
                        viewModelAscAppsAndLabelsGetValue = viewModelAscAppsAndLabels.getValue();
                    }


                    // Each step of the getValue().getLabels().getTitle() chain is null-checked, so
                    // any missing value leaves the title null and setText shows empty text.
                    if (viewModelAscAppsAndLabelsGetValue != null) {
                        // read viewModel.ascAppsAndLabels.getValue().getLabels()
                        viewModelAscAppsAndLabelsLabels = viewModelAscAppsAndLabelsGetValue.getLabels();
                    }


                    if (viewModelAscAppsAndLabelsLabels != null) {
                        // read viewModel.ascAppsAndLabels.getValue().getLabels().getTitle()
                        viewModelAscAppsAndLabelsLabelsTitle = viewModelAscAppsAndLabelsLabels.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            cz.mitalor.feature.appsuitelist.presentation.ui.binding.AppSuiteDataBindingAdapterKt.setAppSuiteListener(this.ascView, viewModelAscClickListenerGetValue);
        }
        // Only a full invalidation attaches the back-button listener, since mCallback2 is final
        // and never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.ibTopActionbarBackArrow, mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twTopActionbarTitle, viewModelAscAppsAndLabelsLabelsTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.mitalor.feature.appsuitelist.presentation.viewmodel.AppSuiteListFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, so it cannot turn null between the check and the
        // call; with no view model the click is ignored, and sourceId is not checked because
        // mCallback2 is the only callback created here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ascClickListener
        flag 1 (0x2L): viewModel.ascAppsAndLabels
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
