/*
 * Connects the market selection layout to a MarketSelectionViewModel and keeps the views current.
 * The constructor pulls the views out of the inflated tree into a twelve-slot array and hands them
 * to the base class. It then builds two click callbacks and marks everything dirty. Each change to
 * the view model, or to one of its four observable fields, sets a bit in mDirtyFlags under the
 * object's lock. executeBindings later takes and clears that mask, re-reads only the flagged
 * fields, re-registers on them and writes their values into the views. Clicks on the two country
 * buttons come back through _internalCallbackOnClick and become onMarketSelected calls.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.initialscreens.BR;
import cz.mitalor.initialscreens.R;

public class FragmentMarketSelectionBindingImpl extends FragmentMarketSelectionBinding implements cz.mitalor.initialscreens.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so no slots are reserved for included bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, and their ids map to array slots 5 to
        // 11. Slots 0 to 4 hold the root and the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_market_selection_root, 5);
        sViewsWithIds.put(R.id.vw_padding_helper_top, 6);
        sViewsWithIds.put(R.id.ll_market_selection_animation_wrapper, 7);
        sViewsWithIds.put(R.id.tw_market_selection_title, 8);
        sViewsWithIds.put(R.id.tv_market_selection_show_more, 9);
        sViewsWithIds.put(R.id.rl_market_selection_expand_arrow_wrapper, 10);
        sViewsWithIds.put(R.id.vw_padding_helper_bottom, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * Twelve is the size of the bindings array, slots 0 to 11, so it must exceed the highest index
     * read in the constructor below.
     */
    public FragmentMarketSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMarketSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 is the number of observable slots, ids 0 to 3, used by updateRegistration
        // and onFieldChange. The array indices must line up with the order of the base-class
        // constructor's view parameters.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Bound views carry tags only so that mapBindings can find them, so the tags are cleared
        // here. setRootTag then ties the root view to this binding.
        this.btnMarketSelectionSelectCountry1.setTag(null);
        this.btnMarketSelectionSelectCountry2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMarketSelection.setTag(null);
        this.twMarketSelectionSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 2);
        mCallback51 = new cz.mitalor.initialscreens.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial mask with 0x20. That still reaches every update,
        // because each mask in executeBindings includes this bit.
        invalidateAll();
    }

    
    /**
     * Full invalidation sets only bit 0x20, the mapping's null entry. Since 0x20 is part of 0x31,
     * 0x32, 0x34 and 0x38, the next pass re-reads every field and sets the click listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass of executeBindings is still owed, whether it came from
     * invalidation, a new view model or a field change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is known here, and any other id returns false and leaves the binding
     * unchanged. A variable of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every read mask, so replacing the view model re-reads all four fields. A null
     * view model clears both button texts and the subtitle and passes a null adapter.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The local field id is the slot given to updateRegistration in executeBindings: 0 is
     * btnSelectCountry2, 1 the adapter, 2 btnSelectCountry1 and 3 txtOnboardingDecision. An
     * unknown slot returns false, so nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnSelectCountry2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMarketRecyclerAdapter((androidx.databinding.ObservableField<cz.mitalor.initialscreens.adapter.MarketRecyclerAdapter>) object, fieldId);
            case 2 :
                return onChangeBtnSelectCountry1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTxtOnboardingDecision((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change marks the field dirty; BR._all is the id that ObservableField.set
     * reports. Notifications for other property ids return false and cause no rebind.
     */
    private boolean onChangeBtnSelectCountry2(androidx.databinding.ObservableField<java.lang.String> BtnSelectCountry2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarketRecyclerAdapter(androidx.databinding.ObservableField<cz.mitalor.initialscreens.adapter.MarketRecyclerAdapter> MarketRecyclerAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSelectCountry1(androidx.databinding.ObservableField<java.lang.String> BtnSelectCountry1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTxtOnboardingDecision(androidx.databinding.ObservableField<java.lang.String> TxtOnboardingDecision, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and reset in one locked step. A change that arrives while the views are
     * being updated therefore sets a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtnSelectCountry2 = null;
        java.lang.String viewModelBtnSelectCountry1 = null;
        java.lang.String viewModelTxtOnboardingDecision = null;
        cz.mitalor.initialscreens.adapter.MarketRecyclerAdapter viewModelGetMarketRecyclerAdapter = null;
        cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnSelectCountry2AndroidxDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<cz.mitalor.initialscreens.adapter.MarketRecyclerAdapter> viewModelMarketRecyclerAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnSelectCountry1AndroidxDatabindingObservableFieldJavaLangString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtOnboardingDecisionAndroidxDatabindingObservableFieldJavaLangString = null;

        // 0x3f covers all six flags, so with none set the reading phase is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 joins the btnSelectCountry2 bit with the view model and full-invalidation bits.
            // For example, a change to that field alone gives 0x01 & 0x31 = 0x01, so only this
            // block and its matching setText run.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read viewModel != null ? viewModel.getBtnSelectCountry2() : null
                    viewModelBtnSelectCountry2AndroidxDatabindingObservableFieldJavaLangString = (viewModel != null) ? viewModel.getBtnSelectCountry2() : null;
                    // Slot 0 moves the change listener to the field the view model holds now and
                    // drops the old one. A null field leaves the slot unregistered and the text
                    // null.
                    updateRegistration(0, viewModelBtnSelectCountry2AndroidxDatabindingObservableFieldJavaLangString);
                    if (viewModelBtnSelectCountry2AndroidxDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.getBtnSelectCountry2()
                        viewModelBtnSelectCountry2 = viewModelBtnSelectCountry2AndroidxDatabindingObservableFieldJavaLangString.get();
                    }
            }
            // 0x32 is the adapter bit combined with the view model and invalidation bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    // read viewModel != null ? viewModel.getMarketRecyclerAdapter() : null
                    viewModelMarketRecyclerAdapter = (viewModel != null) ? viewModel.getMarketRecyclerAdapter() : null;
                    updateRegistration(1, viewModelMarketRecyclerAdapter);
                    if (viewModelMarketRecyclerAdapter != null) {
                        // read viewModel.getMarketRecyclerAdapter()
                        viewModelGetMarketRecyclerAdapter = viewModelMarketRecyclerAdapter.get();
                    }
            }
            // 0x34 is the btnSelectCountry1 bit combined with the view model and invalidation
            // bits.
            if ((dirtyFlags & 0x34L) != 0) {
                    // read viewModel != null ? viewModel.getBtnSelectCountry1() : null
                    viewModelBtnSelectCountry1AndroidxDatabindingObservableFieldJavaLangString = (viewModel != null) ? viewModel.getBtnSelectCountry1() : null;
                    updateRegistration(2, viewModelBtnSelectCountry1AndroidxDatabindingObservableFieldJavaLangString);
                    if (viewModelBtnSelectCountry1AndroidxDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.getBtnSelectCountry1()
                        viewModelBtnSelectCountry1 = viewModelBtnSelectCountry1AndroidxDatabindingObservableFieldJavaLangString.get();
                    }
            }
            // 0x38 is the txtOnboardingDecision bit combined with the view model and invalidation
            // bits.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel != null ? viewModel.getTxtOnboardingDecision() : null
                    viewModelTxtOnboardingDecisionAndroidxDatabindingObservableFieldJavaLangString = (viewModel != null) ? viewModel.getTxtOnboardingDecision() : null;
                    updateRegistration(3, viewModelTxtOnboardingDecisionAndroidxDatabindingObservableFieldJavaLangString);
                    if (viewModelTxtOnboardingDecisionAndroidxDatabindingObservableFieldJavaLangString != null) {
                        // read viewModel.getTxtOnboardingDecision()
                        viewModelTxtOnboardingDecision = viewModelTxtOnboardingDecisionAndroidxDatabindingObservableFieldJavaLangString.get();
                    }
            }
        }
        // Listeners are attached only on full invalidation. They need no refresh when the view
        // model changes, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnMarketSelectionSelectCountry1.setOnClickListener(mCallback51);
            this.btnMarketSelectionSelectCountry2.setOnClickListener(mCallback52);
        }
        // Each view write uses the same mask as its read above, so a view is touched only when its
        // value was just read.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMarketSelectionSelectCountry1, viewModelBtnSelectCountry1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMarketSelectionSelectCountry2, viewModelBtnSelectCountry2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The adapter, which may be null, goes to the project's setupRecyclerView binding
            // adapter.
            cz.mitalor.initialscreens.util.binding.DataBindingAdapter.setupRecyclerView(this.rvMarketSelection, viewModelGetMarketRecyclerAdapter);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twMarketSelectionSubtitle, viewModelTxtOnboardingDecision);
        }
    }
    /**
     * With no view model the click does nothing. Source id 1, the first country button, selects
     * index 0, and source id 2 selects index 1, so the index is always one less than the source
     * id.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMarketSelected(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cz.mitalor.initialscreens.viewmodel.MarketSelectionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onMarketSelected(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnSelectCountry2
        flag 1 (0x2L): viewModel.marketRecyclerAdapter
        flag 2 (0x4L): viewModel.btnSelectCountry1
        flag 3 (0x8L): viewModel.txtOnboardingDecision
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
