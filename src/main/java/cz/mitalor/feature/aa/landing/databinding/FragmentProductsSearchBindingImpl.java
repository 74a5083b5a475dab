/*
 * Connects the products-search screen layout to its view model and two list adapters. Setters and
 * LiveData observers only record which inputs changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and reapplies just the
 * views whose mask matches. The view model's viewState LiveData decides how the empty, no-result,
 * error and results views are set, its loading LiveData feeds the loading overlay, and each
 * adapter is attached to its own RecyclerView. Two included layouts, an error page and a loading
 * page, are kept in step: invalidation, pending checks, the lifecycle owner and binding execution
 * are passed down to them, and the error page's retry click is routed back to the view model.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.landing.BR;
import cz.mitalor.feature.aa.landing.presentation.ui.adapter.ConceptItemsWithHeaderPagedAdapter;
import cz.mitalor.feature.aa.landing.presentation.ui.adapter.SearchQueryAdapter;

/**
 * Also serves as the click target: the OnClickListener built in the constructor with id 1 calls
 * back into _internalCallbackOnClick.
 */
public class FragmentProductsSearchBindingImpl extends FragmentProductsSearchBinding implements cz.mitalor.feature.aa.landing.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the two included layouts so mapBindings can build their child bindings: the
        // view in slot 7 hosts view_error_page, bound into slot 9, and the view in slot 8 hosts
        // view_aa_loading_page, bound into slot 10; 13 is the total slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(7, 
            new String[] {"view_error_page"},
            new int[] {9},
            new int[] {cz.mitalor.presentation.R.layout.view_error_page});
        sIncludes.setIncludes(8, 
            new String[] {"view_aa_loading_page"},
            new int[] {10},
            new int[] {cz.mitalor.presentation.R.layout.view_aa_loading_page});
        // Views that have ids but no binding expressions are mapped into slots 11 and 12 so they
        // can be handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_latest_search, 11);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.sv_products_search, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llEmptyState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQueries;
    /**
     * The single listener given to the error page's retry action; it is assigned only during a
     * full pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView tvResultsCount;
    @NonNull
    public final android.widget.LinearLayout llError;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewErrorPageBinding viewErrorPage;
    @NonNull
    public final android.widget.RelativeLayout rlLoading;

    /**
     * Resolves all 13 views and included bindings from the inflated root in one pass and hands the
     * array to the main constructor.
     */
    public FragmentProductsSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentProductsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that onFieldChange handles: 0 for viewState, 1
        // for the loading page binding, 2 for loading.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView) bindings[12]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[11]
            );
        // The tags that let mapBindings find these views are cleared once each view is held in a
        // field.
        this.llEmptyView.setTag(null);
        this.llNoResult.setTag(null);
        // Links the included loading page to this binding as its container; its bindings run
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.loadingView);
        this.llEmptyState = (android.widget.LinearLayout) bindings[2];
        this.llEmptyState.setTag(null);
        this.rvQueries = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.rvQueries.setTag(null);
        this.tvResultsCount = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6];
        this.tvResultsCount.setTag(null);
        this.llError = (android.widget.LinearLayout) bindings[7];
        this.llError.setTag(null);
        this.viewErrorPage = (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[9];
        setContainedBinding(this.viewErrorPage);
        this.rlLoading = (android.widget.RelativeLayout) bindings[8];
        this.rlLoading.setTag(null);
        this.rlSearchFragment.setTag(null);
        this.rvConceptsItems.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x40 alone means a full pass, because every mask in
                // executeBindings includes 0x40, so all views are recomputed.
                mDirtyFlags = 0x40L;
        }
        viewErrorPage.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or either included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewErrorPage.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a BR variable id to its typed setter; returns false for ids this layout does not
     * declare, leaving nothing set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.conceptItemsAdapter == variableId) {
            setConceptItemsAdapter((ConceptItemsWithHeaderPagedAdapter) variable);
        }
        else if (BR.queriesAdapter == variableId) {
            setQueriesAdapter((SearchQueryAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductsSearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, then sets its bit under the lock, notifies property
     * observers and requests a rebind; bit 0x8 reaches only the concept list adapter, through mask
     * 0x48.
     */
    public void setConceptItemsAdapter(@Nullable ConceptItemsWithHeaderPagedAdapter ConceptItemsAdapter) {
        this.mConceptItemsAdapter = ConceptItemsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.conceptItemsAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reaches only the queries list adapter, through mask 0x50.
     */
    public void setQueriesAdapter(@Nullable SearchQueryAdapter QueriesAdapter) {
        this.mQueriesAdapter = QueriesAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.queriesAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x20 reruns both LiveData blocks but not the adapter or fixed-setup blocks: with flags
     * 0x20, 0x20&0x61 and 0x20&0x64 are nonzero, while 0x20&0x48, 0x20&0x50 and 0x20&0x40 are
     * zero.
     */
    public void setViewModel(@Nullable cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductsSearchFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both included bindings so their LiveData observers follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        viewErrorPage.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot 0, 1 or 2 to its handler; a true result marks the
        // change as handled so a rebind follows, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewStateChange((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.presentation.model.SearchViewState>) object, fieldId);
            case 1 :
                return onLoadingViewChange((cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding) object, fieldId);
            case 2 :
                return onLoadingChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onViewStateChange(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.presentation.model.SearchViewState> ViewState, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, which reruns just the view-state
        // block through mask 0x61; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChange(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        // Bit 0x4 reruns just the loading block through mask 0x64.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingViewChange(cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding LoadingView, int fieldId) {
        // Bit 0x2 marks the included loading page as changed.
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
        // Takes and clears the dirty bits under the lock, so changes arriving during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so one pass works on a single consistent set even if
        // a setter runs meanwhile.
        cz.mitalor.feature.aa.landing.presentation.ui.adapter.ConceptItemsWithHeaderPagedAdapter mConceptItemsAdapter = this.mConceptItemsAdapter;
        cz.mitalor.feature.aa.landing.presentation.ui.adapter.SearchQueryAdapter mQueriesAdapter = this.mQueriesAdapter;
        cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductsSearchFragmentViewModel mViewModel = this.mViewModel;
        androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.presentation.model.SearchViewState> viewModelViewState = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        cz.mitalor.feature.aa.landing.presentation.model.SearchViewState viewModelViewStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidMboolViewModelLoadingGetValue = false;

        // The outer mask is the union of the two LiveData masks, so neither LiveData is read when
        // only adapter bits are set.
        if ((dirtyFlags & 0x65L) != 0) {


            // Re-reading the LiveData from the current view model and re-registering slot 0 keeps
            // observation on the view model set now; a null view model or LiveData leaves
            // viewModelViewStateGetValue null, and that null is still passed to the state helpers
            // below.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (mViewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = mViewModel.getViewState();
                    }
                    updateLiveDataRegistration(0, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }
            }
            // Example: only loading emitted, flags 0x4. Then 0x4&0x64 is nonzero, so this block
            // runs, while 0x4&0x61 is zero, so the view-state views keep their last state.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (mViewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = mViewModel.isLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // safeUnbox below turns a missing value or a null LiveData into false, so
                    // rlLoading then receives false instead of a null Boolean.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidMboolViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One empty-view helper drives two views, llEmptyView with false and llEmptyState with
            // true; all five views take their state from the same SearchViewState value.
            cz.mitalor.feature.aa.landing.presentation.model.SearchViewStateKt.setStateForEmptyView(this.llEmptyView, viewModelViewStateGetValue, false);
            cz.mitalor.feature.aa.landing.presentation.model.SearchViewStateKt.setStateForNoResultsView(this.llNoResult, viewModelViewStateGetValue);
            cz.mitalor.feature.aa.landing.presentation.model.SearchViewStateKt.setStateForEmptyView(this.llEmptyState, viewModelViewStateGetValue, true);
            cz.mitalor.feature.aa.landing.presentation.model.SearchViewStateKt.setStateForErrorView(this.llError, viewModelViewStateGetValue);
            cz.mitalor.feature.aa.landing.presentation.model.SearchViewStateKt.setStateForResultsView(this.rvConceptsItems, viewModelViewStateGetValue);
        }
        // Runs only on a full pass: it shows both included pages through their variables, attaches
        // the retry listener and sets the results count text formatted with 0. Nothing later in
        // this binding rewrites that text.
        if ((dirtyFlags & 0x40L) != 0) {

            this.loadingView.setVisibleOrGone(true);
            java.lang.String tmp = this.tvResultsCount.getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_result_plural, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultsCount, tmp);
            this.viewErrorPage.setOnTryAgainClicked(mCallback1);
            this.viewErrorPage.setVisibleOrGone(true);
        }
        // Adapters are set only when their own bit or a full pass is flagged, so a new view model
        // does not attach them again.
        if ((dirtyFlags & 0x50L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvQueries, mQueriesAdapter);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses the value computed in the loading block, which runs under the same 0x64 mask.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrInvisibleBindingAdapter(this.rlLoading, androidMboolViewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvConceptsItems, mConceptItemsAdapter);
        }
        // The included bindings are executed on every pass, whatever bits were set here.
        executeBindingsOn(viewErrorPage);
        executeBindingsOn(loadingView);
    }
    /**
     * Handles the retry click. sourceId is not checked, since this binding creates one callback,
     * and the click is dropped while no view model is set. The view model is read at click time,
     * so replacing it needs no new listener.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductsSearchFragmentViewModel mViewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (mViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            mViewModel.onTryAgainClicked();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): loadingView
        flag 2 (0x4L): loading
        flag 3 (0x8L): conceptItemsAdapter
        flag 4 (0x10L): queriesAdapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
