/*
 * Drives the detail screen: views are gathered from the inflated layout into an 8-slot array, and
 * a bitmask records which bound values are out of date. Setters and LiveData change callbacks set
 * bits in that mask. executeBindings takes and clears the mask under a lock, reads the view
 * model's LiveData only for dirty groups, re-registers observers and pushes header text, error and
 * scroll visibility, and both adapters into the views. Retry clicks and toolbar back presses go
 * through numbered listener objects to the two _internalCallback methods, which call the current
 * view model. The nested error page binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.personalbeautystore.BR;
import cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSDetailViewModel;

public class FragmentPbsDetailBindingImpl extends FragmentPbsDetailBinding implements cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener.Listener, cz.mitalor.feature.personalbeautystore.generated.callback.Function0.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 8 matches the binding slots that mapBindings fills; setIncludes records that
        // the root (slot 0) contains a view_error_page include, which is stored in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_error_page"},
            new int[] {6},
            new int[] {cz.mitalor.presentation.R.layout.view_error_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header has an id but no expressions, so it is found by id and placed in slot 7.
        sViewsWithIds.put(cz.mitalor.feature.personalbeautystore.R.id.header, 7);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewErrorPageBinding errorPage;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView headerText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final kotlin.jvm.functions.Function0 mCallback11;

    public FragmentPbsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills all 8 slots using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPbsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observed LiveData fields, which onFieldChange knows as ids
        // 0 and 1; header, rvConcepts, rvLists and the toolbar come from slots 7, 4, 3 and 5.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.errorPage = (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[6];
        // Registers the included error page as a child binding of this one.
        setContainedBinding(this.errorPage);
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate this view while mapping.
        this.root.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.headerText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2];
        this.headerText.setTag(null);
        this.rvConcepts.setTag(null);
        this.rvLists.setTag(null);
        this.tbProductDetail.setTag(null);
        // Associates this binding with the root view, so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback10 = new cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener(this, 1);
        mCallback11 = new cz.mitalor.feature.personalbeautystore.generated.callback.Function0(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask tested in executeBindings (0x33, 0x31,
                // 0x32, 0x28, 0x24) contains 0x20, so one full invalidate refreshes every view and
                // attaches both listeners.
                mDirtyFlags = 0x20L;
        }
        errorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included error page still counts as pending here.
        if (errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, and nothing is changed
        // in that case.
        boolean variableSet = true;
        if (BR.listsAdapter == variableId) {
            setListsAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.conceptsAdapter == variableId) {
            setConceptsAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PBSDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListsAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ListsAdapter) {
        this.mListsAdapter = ListsAdapter;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x24 test, so changing this adapter re-runs only the
            // rvLists adapter step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listsAdapter);
        super.requestRebind();
    }
    @Override
    public void setConceptsAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ConceptsAdapter) {
        this.mConceptsAdapter = ConceptsAdapter;
        synchronized(this) {
            // Bit 0x8 appears only in the 0x28 test, so only rvConcepts is rebound.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.conceptsAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PBSDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls inside 0x33, 0x31 and 0x32, so a new view model re-reads both
            // LiveData values and re-registers their observers, but does not touch the adapters.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observation inside the error page follows the same lifecycle.
        errorPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header-text LiveData registered in executeBindings, and
                // field 1 is the error-visibility LiveData; any other id returns false.
                return onChangeViewModelHeaderText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderText(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeaderText, int fieldId) {
        // Only BR._all marks the header dirty (0x1); any other fieldId returns false and leaves
        // the mask unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelErrorViewVisible, int fieldId) {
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
            // The mask is copied and cleared inside the lock, so a change that arrives while
            // binding is in progress sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter listsAdapter = mListsAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter conceptsAdapter = mConceptsAdapter;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeaderText = null;
        boolean viewModelErrorViewVisibleGetValueTrue = false;
        PBSDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelHeaderTextGetValue = null;
        boolean booleanViewVisibility = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelErrorViewVisible = null;
        java.lang.Boolean viewModelErrorViewVisibleGetValue = null;

        // 0x33 combines header text, error visibility, the view model and a full invalidate; the
        // LiveData values are read only when one of these is dirty.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerText
                        viewModelHeaderText = viewModel.getHeaderText();
                    }
                    // Called even when the LiveData is null, so the observer slot follows the
                    // current view model instead of keeping an old source.
                    updateLiveDataRegistration(0, viewModelHeaderText);


                    if (viewModelHeaderText != null) {
                        // read viewModel.headerText.getValue()
                        viewModelHeaderTextGetValue = viewModelHeaderText.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorViewVisible
                        viewModelErrorViewVisible = viewModel.getErrorViewVisible();
                    }
                    updateLiveDataRegistration(1, viewModelErrorViewVisible);


                    if (viewModelErrorViewVisible != null) {
                        // read viewModel.errorViewVisible.getValue()
                        viewModelErrorViewVisibleGetValue = viewModelErrorViewVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorViewVisible.getValue())
                    viewModelErrorViewVisibleGetValueTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorViewVisibleGetValue);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorViewVisible.getValue()) ? false : true
                    booleanViewVisibility = ((viewModelErrorViewVisibleGetValueTrue) ? (false) : (true));
            }
        }

        // Both listener objects are fixed for the life of the binding, so they are attached only
        // on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {


                this.errorPage.setOnTryAgainClicked(mCallback10);


                cz.mitalor.app.presentation.ui.databinding.ToolbarBindingAdapterKt.onBackClicked(this.tbProductDetail, mCallback11);
        }

        // This uses the same mask as the computing block above, so the visibility values used here
        // were just computed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            this.errorPage.setVisibleOrGone(viewModelErrorViewVisibleGetValueTrue);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.scrollView, booleanViewVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, viewModelHeaderTextGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvConcepts, conceptsAdapter);
        }
        // An adapter change (0x4 or 0x8) or a full invalidate sets the adapter, and a null adapter
        // is passed on unchanged.
        if ((dirtyFlags & 0x24L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvLists, listsAdapter);
        }
        // Runs after setVisibleOrGone, so the included binding applies its own pending updates in
        // the same pass.
        executeBindingsOn(errorPage);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        PBSDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap that arrives before a view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTryAgainClicked();
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // viewModel
        PBSDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Pressing back before a view model is set does nothing, and the result returned is null
        // in every case.
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateUp();
        }
        return null;
    }
    // dirty flags: 0x1 viewModel.headerText, 0x2 viewModel.errorViewVisible, 0x4 listsAdapter,
    // 0x8 conceptsAdapter, 0x10 viewModel, 0x20 bindings without variables
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
