/*
 * Binds the market selection screen's views to a market adapter and a view model. Setters and
 * LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the view model LiveData values whose bits are set,
 * and pushes them into the views. Four LiveData values are observed through local field ids 0 to
 * 3, which onFieldChange maps back to dirty bits 0x1 to 0x8. The included loading page binding is
 * kept in step, because invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to it. A click on the cancel icon goes through a numbered callback to the view model's
 * onDeleteQueryClicked.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.initial.screens.BR;

public class FragmentInitialMarketSelectionBindingImpl extends FragmentInitialMarketSelectionBinding implements cz.mitalor.feature.initial.screens.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 8 view slots in the bindings array; the view_oa_loading_page include hangs
        // under the root view (slot 0) and lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_oa_loading_page"},
            new int[] {4},
            new int[] {cz.mitalor.presentation.R.layout.view_oa_loading_page});
        // These views have ids but no bound expressions; they are mapped to slots 5 to 7 so the
        // constructor can cast them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.initial.screens.R.id.tw_market_selection_title, 5);
        sViewsWithIds.put(cz.mitalor.feature.initial.screens.R.id.iv_search_icon, 6);
        sViewsWithIds.put(cz.mitalor.feature.initial.screens.R.id.search, 7);
    }
    /**
     * Forwards clicks to _internalCallbackOnClick with source id 1; executeBindings attaches it to
     * the cancel icon only when bit 0x40 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding includedLoadingPage;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView3;

    public FragmentInitialMarketSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array using sIncludes and
        // sViewsWithIds, and the other constructor reads that array by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentInitialMarketSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the ids 0 to 3 used with
        // updateLiveDataRegistration and handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cz.mitalor.app.ui.view.FontedSearchView) bindings[7]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5]
            );
        this.ivCancelIcon.setTag(null);
        this.mainLayout.setTag(null);
        this.includedLoadingPage = (cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding) bindings[4];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.includedLoadingPage);
        this.mboundView3 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvMarketSelection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.initial.screens.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x40, which is part of every mask tested in executeBindings, so the first pass
        // runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch. It
                // also replaces the all-ones initial value of the field.
                mDirtyFlags = 0x40L;
        }
        includedLoadingPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, the included loading page may still have work queued.
        if (includedLoadingPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than marketAdapter or viewModel, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.marketAdapter == variableId) {
            setMarketAdapter((cz.mitalor.feature.initial.screens.presentation.ui.adapter.MarketSelectionRecyclerAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.initial.screens.presentation.viewmodel.MarketSelectionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMarketAdapter(@Nullable cz.mitalor.feature.initial.screens.presentation.ui.adapter.MarketSelectionRecyclerAdapter MarketAdapter) {
        this.mMarketAdapter = MarketAdapter;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x50, so a new adapter re-runs just the setAdapter
            // branch and reads nothing from the view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.marketAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.initial.screens.presentation.viewmodel.MarketSelectionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x62, 0x64 and 0x68, so a new view model re-reads and
            // re-registers all four LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLoadingPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true means the change set a dirty bit and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabledMarkets((androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel>>) object, fieldId);
            case 1 :
                return onChangeViewModelDetectedMarketPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelQueryIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledMarkets(androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel>> ViewModelEnabledMarkets, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDetectedMarketPosition(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDetectedMarketPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelQueryIsEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelQueryIsEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDetectedMarketPositionGetValue = null;
        java.util.List<cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel> viewModelEnabledMarketsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel>> viewModelEnabledMarkets = null;
        boolean viewModelQueryIsEmptyGetValue = false;
        cz.mitalor.feature.initial.screens.presentation.ui.adapter.MarketSelectionRecyclerAdapter marketAdapter = mMarketAdapter;
        boolean viewModelEnabledMarketsIsEmpty = false;
        boolean viewModelEnabledMarketsNotEmpty = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDetectedMarketPosition = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelQueryIsEmpty = null;
        cz.mitalor.feature.initial.screens.presentation.viewmodel.MarketSelectionFragmentViewModel viewModel = mViewModel;

        // 0x6f covers bits 0 to 3, 5 and 6, the bits that require reading the view model; a change
        // to the adapter alone (0x10) skips this block.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabledMarkets
                        viewModelEnabledMarkets = viewModel.getEnabledMarkets();
                    }
                    // Called even when the view model is null, so the field-0 observer always
                    // follows the current LiveData and later emissions reach
                    // onChangeViewModelEnabledMarkets.
                    updateLiveDataRegistration(0, viewModelEnabledMarkets);


                    if (viewModelEnabledMarkets != null) {
                        // read viewModel.enabledMarkets.getValue()
                        viewModelEnabledMarketsGetValue = viewModelEnabledMarkets.getValue();
                    }


                    // A null view model, LiveData or list leaves isEmpty false and NotEmpty true,
                    // so an absent list shows the recycler and hides the empty-state text.
                    if (viewModelEnabledMarketsGetValue != null) {
                        // read viewModel.enabledMarkets.getValue().isEmpty()
                        viewModelEnabledMarketsIsEmpty = viewModelEnabledMarketsGetValue.isEmpty();
                    }


                    // read !(viewModel.enabledMarkets.getValue().isEmpty())
                    viewModelEnabledMarketsNotEmpty = !viewModelEnabledMarketsIsEmpty;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detectedMarketPosition
                        viewModelDetectedMarketPosition = viewModel.getDetectedMarketPosition();
                    }
                    updateLiveDataRegistration(1, viewModelDetectedMarketPosition);


                    if (viewModelDetectedMarketPosition != null) {
                        // read viewModel.detectedMarketPosition.getValue()
                        viewModelDetectedMarketPositionGetValue = viewModelDetectedMarketPosition.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryIsEmpty
                        viewModelQueryIsEmpty = viewModel.getQueryIsEmpty();
                    }
                    updateLiveDataRegistration(2, viewModelQueryIsEmpty);


                    if (viewModelQueryIsEmpty != null) {
                        // read viewModel.queryIsEmpty.getValue()
                        viewModelQueryIsEmptyGetValue = ViewDataBinding.safeUnbox(viewModelQueryIsEmpty.getValue());
                    }


                    // read !(viewModel.queryIsEmpty.getValue())
                    viewModelQueryIsEmptyGetValue = !(viewModelQueryIsEmptyGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(3, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindingAdapterKt.setVisibleOrInvisibleBindingAdapter(this.ivCancelIcon, viewModelQueryIsEmptyGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is set only on a full invalidation.
            this.ivCancelIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // viewModelIsLoadingGetValue may still be null here when the view model or its
            // LiveData is absent.
            this.includedLoadingPage.setVisibleOrGone(viewModelIsLoadingGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two views get opposite values, so exactly one of the empty-state text and the
            // recycler is shown for each pass through this branch.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView3, viewModelEnabledMarketsIsEmpty);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rvMarketSelection, viewModelEnabledMarketsNotEmpty);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Mask 0x50 means a new adapter or a full invalidation; the adapter may be null.
            RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvMarketSelection, marketAdapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The position is passed as a nullable Integer; it stays null when the view model or
            // its LiveData is missing.
            cz.mitalor.feature.initial.screens.presentation.ext.RecyclerViewBindingExtKt.scrollTo(this.rvMarketSelection, viewModelDetectedMarketPositionGetValue);
        }
        // Runs the included loading page's bindings after this binding's own, in the same pass.
        executeBindingsOn(includedLoadingPage);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // localize variables for thread safety
        cz.mitalor.feature.initial.screens.presentation.viewmodel.MarketSelectionFragmentViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        // The view model is read once into a local, so a concurrent setViewModel cannot null it
        // between the check and the call.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {


            viewModel.onDeleteQueryClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.enabledMarkets
        flag 1 (0x2L): viewModel.detectedMarketPosition
        flag 2 (0x4L): viewModel.queryIsEmpty
        flag 3 (0x8L): viewModel.isLoading
        flag 4 (0x10L): marketAdapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
