/*
 * Binds a pop-up screen's views to a PBSPopUpViewModel: three LiveData values on the view model
 * (fromAA, bellHighlighted, pbsPopup) feed texts, visibilities and a margin, and two included
 * layouts, a search bar and a top bar, receive the photo URL and bell state. Setters and LiveData
 * change handlers only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later copies and clears those bits and reapplies only the sections whose mask
 * overlaps them. Clicks on the root, the placeholder and the action button go through callback
 * listeners with source ids 1, 2 and 3 into _internalCallbackOnClick, which forwards them to the
 * view model. Invalidation, the pending check, the lifecycle owner and execution are each passed
 * on to both included bindings.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.personalbeautystore.BR;
import cz.mitalor.feature.personalbeautystore.R;

public class FragmentPbsPopUpBindingImpl extends FragmentPbsPopUpBinding implements cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; both included layouts sit inside the view at slot 1, the
        // search bar taking slot 8 and the top bar slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_dummy_search", "view_dummy_ec_dashboard_topbar"},
            new int[] {8, 9},
            new int[] {R.layout.view_dummy_search,
                R.layout.view_dummy_ec_dashboard_topbar});
        // No view is looked up by id alone; every view used here comes from its slot index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView sponsorTextView;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView titleTextView;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView titleTextView2;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView titleTextView3;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton visibleActionButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener placeholderClickListener;
    @Nullable
    public final android.view.View.OnClickListener actionButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;

    public FragmentPbsPopUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-element array by slot index, which
        // the next constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPbsPopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange; each
        // cast relies on the slot order mapBindings produced, so a view of another type at that
        // slot throws ClassCastException here.
        super(bindingComponent, root, 5
            , (cz.mitalor.feature.personalbeautystore.databinding.ViewDummyEcDashboardTopbarBinding) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (cz.mitalor.feature.personalbeautystore.databinding.ViewDummySearchBinding) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers the included top bar as a child of this binding, so its rebind requests go
        // through this one and it is run from executeBindings.
        setContainedBinding(this.dummyEcTopbar);
        // The tags on these views served only to locate them during mapping and are cleared once
        // the field holds the view.
        this.dummyPlaceholder.setTag(null);
        setContainedBinding(this.dummySearch);
        this.ivTriangle.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sponsorTextView = (cz.mitalor.app.ui.view.FontedTextView) bindings[3];
        this.sponsorTextView.setTag(null);
        this.titleTextView = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4];
        this.titleTextView.setTag(null);
        this.titleTextView2 = (cz.mitalor.app.ui.view.FontedTextView) bindings[5];
        this.titleTextView2.setTag(null);
        this.titleTextView3 = (cz.mitalor.app.ui.view.FontedTextView) bindings[6];
        this.titleTextView3.setTag(null);
        this.visibleActionButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[7];
        this.visibleActionButton.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // listeners
        placeholderClickListener = new cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id (root 1, placeholder 2, action button 3) that
        // _internalCallbackOnClick switches on; the listeners are attached to views only in
        // executeBindings.
        actionButtonClickListener = new cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener(this, 3);
        rootClickListener = new cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flag value with the single 0x40 bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every section mask in executeBindings (0x61, 0x64,
                // 0x68, 0x40) contains it, so the next pass recomputes everything and reattaches
                // the click listeners.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, since they are executed as part of this
        // binding's pass.
        dummySearch.invalidateAll();
        dummyEcTopbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; pending work in either child also
            // counts, since their bindings run inside this one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dummySearch.hasPendingBindings()) {
            return true;
        }
        if (dummyEcTopbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable exists in this layout; any other id returns false so the
        // caller can tell nothing was set, and a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in the masks 0x61, 0x64 and 0x68 but not in the 0x40 check, so a new
            // view model re-reads and re-registers every LiveData without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so their own LiveData observations follow the same
        // lifecycle as this binding's.
        dummySearch.setLifecycleOwner(lifecycleOwner);
        dummyEcTopbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of each updateLiveDataRegistration call (0 fromAA, 2
        // bellHighlighted, 3 pbsPopup), with 1 and 4 for the included bindings; an unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFromAA((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDummyEcTopbar((cz.mitalor.feature.personalbeautystore.databinding.ViewDummyEcDashboardTopbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelBellHighlighted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPbsPopup((androidx.lifecycle.LiveData<cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel>) object, fieldId);
            case 4 :
                return onChangeDummySearch((cz.mitalor.feature.personalbeautystore.databinding.ViewDummySearchBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFromAA(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFromAA, int fieldId) {
        // A LiveData change arrives with BR._all; any other field id is ignored and returns false,
        // so no rebind is requested for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDummyEcTopbar(cz.mitalor.feature.personalbeautystore.databinding.ViewDummyEcDashboardTopbarBinding DummyEcTopbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBellHighlighted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBellHighlighted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPbsPopup(androidx.lifecycle.LiveData<cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel> ViewModelPbsPopup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDummySearch(cz.mitalor.feature.personalbeautystore.databinding.ViewDummySearchBinding DummySearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel> viewModelPbsPopup = null;
        java.lang.String viewModelPbsPopupButtonHint = null;
        java.lang.String viewModelPbsPopupTitle = null;
        java.lang.String viewModelPbsPopupDescription = null;
        java.lang.String viewModelPbsPopupSponsorText = null;
        java.lang.Boolean viewModelFromAA = null;
        java.lang.String ViewModelPhotoUrl = null;
        java.lang.Boolean viewModelBellHighlightedValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBellHighlighted = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFromAA1 = null;
        float triangleAaMarginEndTriangleEcMarginEnd = 0;
        boolean viewModelFromAANot = false;
        java.lang.String viewModelPbsPopupButtonText = null;
        boolean viewModelPbsPopupButtonEnabled = false;
        cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel viewModel = mViewModel;

        // 0x61 means fromAA (0x1), a new view model (0x20) or a full invalidate (0x40).
        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
                // read viewModel.fromAA
                viewModelFromAA1 = viewModel.getFromAA();
            }
            // Ties slot 0 to the current fromAA LiveData so its changes come back through
            // onFieldChange; with no view model, null is passed and the slot observes nothing.
            updateLiveDataRegistration(0, viewModelFromAA1);


            if (viewModelFromAA1 != null) {
                // read viewModel.fromAA.getValue()
                viewModelFromAA = viewModelFromAA1.getValue();
            }

            // safeUnbox turns a null Boolean into false, so a missing view model or unset value
            // counts as false and its negation as true.
            viewModelFromAANot = !ViewDataBinding.safeUnbox(viewModelFromAA);
            if((dirtyFlags & 0x61L) != 0) {
                if(ViewDataBinding.safeUnbox(viewModelFromAA)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Example: fromAA holding true picks triangle_aa_margin_end, while false or null picks
            // triangle_ec_margin_end; getDimension returns the size in pixels.
            triangleAaMarginEndTriangleEcMarginEnd = ViewDataBinding.safeUnbox(viewModelFromAA)
                    ? ivTriangle.getResources().getDimension(R.dimen.triangle_aa_margin_end)
                    : ivTriangle.getResources().getDimension(R.dimen.triangle_ec_margin_end);
        }
        // 0x64 means bellHighlighted (0x4), a new view model or a full invalidate; the value stays
        // a nullable Boolean and is handed to the top bar without unboxing.
        if ((dirtyFlags & 0x64L) != 0) {

            if (viewModel != null) {
                // read viewModel.bellHighlighted
                viewModelBellHighlighted = viewModel.getBellHighlighted();
            }
            updateLiveDataRegistration(2, viewModelBellHighlighted);


            if (viewModelBellHighlighted != null) {
                // read viewModel.bellHighlighted.getValue()
                viewModelBellHighlightedValue = viewModelBellHighlighted.getValue();
            }
        }
        // 0x68 means pbsPopup (0x8), a new view model or a full invalidate.
        if ((dirtyFlags & 0x68L) != 0) {

            if (viewModel != null) {
                // read viewModel.pbsPopup
                viewModelPbsPopup = viewModel.getPbsPopup();
            }
            updateLiveDataRegistration(3, viewModelPbsPopup);


            if (viewModelPbsPopup != null) {
                // read viewModel.pbsPopup.getValue()
                cz.mitalor.feature.personalbeautystore.domain.model.PbsPopUpModel viewModelPbsPopupValue = viewModelPbsPopup.getValue();


                // When the LiveData or its value is null, every text stays null and buttonEnabled
                // stays false, and those defaults are still pushed to the views below.
                if (viewModelPbsPopupValue != null) {
                    // read viewModel.pbsPopup.getValue().getButtonHint()
                    viewModelPbsPopupButtonHint = viewModelPbsPopupValue.getButtonHint();
                    // read viewModel.pbsPopup.getValue().getTitle()
                    viewModelPbsPopupTitle = viewModelPbsPopupValue.getTitle();
                    // read viewModel.pbsPopup.getValue().getDescription()
                    viewModelPbsPopupDescription = viewModelPbsPopupValue.getDescription();
                    // read viewModel.pbsPopup.getValue().getSponsorText()
                    viewModelPbsPopupSponsorText = viewModelPbsPopupValue.getSponsorText();
                    // read viewModel.pbsPopup.getValue().getPhotoUrl()
                    ViewModelPhotoUrl = viewModelPbsPopupValue.getPhotoUrl();
                    // read viewModel.pbsPopup.getValue().getButtonEnabled()
                    viewModelPbsPopupButtonEnabled = viewModelPbsPopupValue.getButtonEnabled();
                    // read viewModel.pbsPopup.getValue().getButtonText()
                    viewModelPbsPopupButtonText = viewModelPbsPopupValue.getButtonText();
                }
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.dummyEcTopbar.setBellHighlighted(viewModelBellHighlightedValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.dummyEcTopbar.setPhotoUrl(ViewModelPhotoUrl);
            // The same photo URL is handed to both included bindings, which apply it when
            // executeBindingsOn runs at the end of this pass.
            this.dummySearch.setPhotoUrl(ViewModelPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorTextView, viewModelPbsPopupSponsorText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelPbsPopupTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView2, viewModelPbsPopupDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView3, viewModelPbsPopupButtonHint);
            // The hint text and the action button take their visibility from the same
            // buttonEnabled value.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.titleTextView3, viewModelPbsPopupButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visibleActionButton, viewModelPbsPopupButtonText);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.visibleActionButton, viewModelPbsPopupButtonEnabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The top bar receives the negated fromAA flag and the search bar the raw, possibly
            // null, value, so the two included views are switched in opposite directions.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.dummyEcTopbar.getRoot(), viewModelFromAANot);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.dummySearch.getRoot(), viewModelFromAA);
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setLayoutMarginEnd(this.ivTriangle, triangleAaMarginEndTriangleEcMarginEnd);
        }
        // Listeners are attached only on a full invalidate, since the listener objects are created
        // once and never replaced.
        if ((dirtyFlags & 0x40L) != 0) {
            this.dummyPlaceholder.setOnClickListener(placeholderClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.visibleActionButton.setOnClickListener(actionButtonClickListener);
        }
        // The included bindings run last, so the values set on them in this pass, such as the
        // photo URL and bell state, reach their views now.
        executeBindingsOn(dummySearch);
        executeBindingsOn(dummyEcTopbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 (root) and 2 (placeholder) both call onBackClicked and id 3 (action button) calls
        // onActionClicked; with no view model set, a click does nothing, and reading mViewModel
        // once into a local keeps the check and the call on the same reference.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onActionClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fromAA
        flag 1 (0x2L): dummyEcTopbar
        flag 2 (0x4L): viewModel.bellHighlighted
        flag 3 (0x8L): viewModel.pbsPopup
        flag 4 (0x10L): dummySearch
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !viewModel.fromAA.getValue()
        flag 8 (0x100L): viewModel.fromAA.getValue()
    flag mapping end*/
}
