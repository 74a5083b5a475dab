/*
 * Drives the catalogue list layout from its variables. Error-page visibility follows the view
 * model's emptyViewVisible LiveData and loading-page visibility follows its loading LiveData. The
 * adapter is set on the RecyclerView, and the error page's try-again click calls onRefreshClick.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and applies just the parts whose
 * masks match. The included bindings run their own passes after that.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt;
import cz.mitalor.feature.aa.catalogue.BR;

/**
 * Implementing the listener interface routes clicks from the wrapped OnClickListener back into
 * _internalCallbackOnClick, together with the source id it was created with.
 */
public class FragmentCatalogueAaCatalogueBindingImpl extends FragmentCatalogueAaCatalogueBinding implements cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has four bound slots. Index 0 is the root, which includes the error page at
        // slot 2 and the loading page at slot 3. The RecyclerView fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_page", "view_aa_loading_page"},
            new int[] {2, 3},
            new int[] {cz.mitalor.presentation.R.layout.view_error_page,
                cz.mitalor.presentation.R.layout.view_aa_loading_page});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentCatalogueAaCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-element array in the slot order set
        // up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCatalogueAaCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[2]
            , (cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Registering the included bindings as children lets this binding pass lifecycle owners
        // and rebinds down to them.
        setContainedBinding(this.llErrorView);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the view while it was being located during mapping.
        this.mboundView0.setTag(null);
        this.rvCataloguePages.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 1);
        // Invalidating last makes the first binding pass apply every expression, including the
        // one-time click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set here, but it belongs to every mask in executeBindings:
                // 0x6c, 0x64, 0x68, 0x50 and 0x40. A full invalidation therefore re-reads both
                // LiveData, reapplies visibilities, the adapter and the click listener.
                mDirtyFlags = 0x40L;
        }
        llErrorView.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A binding is pending if its own flags are nonzero or if either included binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llErrorView.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller setting
        // variables by id can tell it was ignored.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CatalogueFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 matches only the 0x50 mask, so a new adapter re-sets the RecyclerView
            // adapter without re-reading the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CatalogueFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in both the 0x64 and 0x68 masks. A new view model therefore makes both
            // LiveData fields be fetched and registered again and both visibilities be reapplied.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner to the includes lets their own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        llErrorView.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 2 and 3 are the slots passed to updateLiveDataRegistration for
        // emptyViewVisible and loading. The includes use ids 0 and 1.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingView((cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) object, fieldId);
            case 1 :
                return onChangeLlErrorView((cz.mitalor.presentation.databinding.ViewErrorPageBinding) object, fieldId);
            case 2 :
                return onChangeEmptyViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding LoadingView, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlErrorView(cz.mitalor.presentation.databinding.ViewErrorPageBinding LlErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CatalogueFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyViewVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;

        // 0x6c is the union of the two LiveData masks below, so the view model is read only when
        // at least one of them applies.
        if ((dirtyFlags & 0x6cL) != 0) {


                // For example, when emptyViewVisible emits, bit 0x4 is set. This block and the
                // error-page visibility at the 0x64 check run, and the loading branch is skipped.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    // Re-registering slot 2 moves observation to the current view model's
                    // LiveData. With no view model the value passed is null, and the old observer
                    // is dropped.
                    updateLiveDataRegistration(2, viewModelEmptyViewVisible);

                    if (viewModelEmptyViewVisible != null) {
                        // read viewModel.emptyViewVisible.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisible.getValue());
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                }
        }
        // The click callback never changes, so it is attached only on the initial full pass
        // flagged by 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llErrorView.setOnTryAgainClicked(mCallback10);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.llErrorView.setVisibleOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyViewVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.loadingView.setVisibleOrGone(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs when the adapter bit 0x10 or the initial bit 0x40 is set. A null adapter is
            // passed through to the binding adapter as well.
            RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvCataloguePages, adapter);
        }
        // The includes' own pending bindings run after this binding's values have been pushed into
        // them.
        executeBindingsOn(llErrorView);
        executeBindingsOn(loadingView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CatalogueFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read into a local once. A click that comes before any view model is
        // set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefreshClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingView
        flag 1 (0x2L): llErrorView
        flag 2 (0x4L): emptyViewVisible
        flag 3 (0x8L): loading
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
