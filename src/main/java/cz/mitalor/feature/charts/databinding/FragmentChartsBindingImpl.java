/*
 * Keeps the charts screen in step with ChartsFragmentViewModel. It resolves the layout's views and
 * four included card and skeleton bindings, then watches three LiveData values of the view model
 * and writes them into views. Its state is a bit mask in mDirtyFlags: 0x1 periods enabled, 0x2
 * visible, 0x4 chart model list, 0x8 view model replaced, 0x10 full invalidation. LiveData
 * callbacks and setViewModel set bits and request a rebind. executeBindings takes and clears the
 * mask, re-reads only the sources whose bits are set, updates their views and then runs the
 * included bindings. A click on the open-in-business-app row reaches the view model through
 * _internalCallbackOnClick.
 */
package cz.mitalor.feature.charts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cz.mitalor.feature.charts.BR;

/**
 * mCallback1 is built with this object as its listener and source id 1, which is how clicks reach
 * _internalCallbackOnClick.
 */
public class FragmentChartsBindingImpl extends FragmentChartsBinding implements cz.mitalor.feature.charts.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot plan for a 10-slot mapping: the view in slot 2 holds two item_chart_card includes
        // placed in slots 5 and 6, and the view in slot 3 holds two item_chart_skeleton includes
        // in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"item_chart_card", "item_chart_card"},
            new int[] {5, 6},
            new int[] {cz.mitalor.feature.charts.R.layout.item_chart_card, cz.mitalor.feature.charts.R.layout.item_chart_card});
        sIncludes.setIncludes(3, 
            new String[] {"item_chart_skeleton", "item_chart_skeleton"},
            new int[] {7, 8},
            new int[] {cz.mitalor.feature.charts.R.layout.item_chart_skeleton, cz.mitalor.feature.charts.R.layout.item_chart_skeleton});
        sViewsWithIds = new SparseIntArray();
        // sv_charts is found by id and goes to slot 9; the constructor reads slots 0 to 4
        // directly.
        sViewsWithIds.put(cz.mitalor.feature.charts.R.id.sv_charts, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout chartCardsLayout;
    /**
     * The first card is given element 0 of the chart model list and the second card element 1.
     */
    @Nullable
    public final cz.mitalor.feature.charts.databinding.ItemChartCardBinding chartCardFirst;
    @Nullable
    public final cz.mitalor.feature.charts.databinding.ItemChartCardBinding chartCardSecond;
    @NonNull
    public final android.widget.LinearLayout skeletonsLayout;
    /**
     * The skeleton bindings are never given a model here; they are only invalidated, checked for
     * pending work, given the lifecycle owner and executed along with this binding.
     */
    @Nullable
    public final cz.mitalor.feature.charts.databinding.ItemChartSkeletonBinding skeletonFirst;
    @Nullable
    public final cz.mitalor.feature.charts.databinding.ItemChartSkeletonBinding skeletonSecond;
    @NonNull
    public final android.widget.LinearLayout openInBusinessAppLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * @param bindingComponent The DataBindingComponent that should be used for binding.
     * @param root The root View from which binding occurs. Must not be null.
     */
    public FragmentChartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the layout into a 10-element array using the include and id tables, then hands
        // that array to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentChartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: ids 0, 1 and 2 are the LiveData slots for periods enabled, visible
        // and the chart list, used by executeBindings and onFieldChange. Slot 9 is the scroll view
        // and slot 1 the tab layout.
        super(bindingComponent, root, 3
            , (android.widget.HorizontalScrollView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chartCardsLayout = (android.widget.LinearLayout) bindings[2];
        this.chartCardsLayout.setTag(null);
        this.chartCardFirst = (cz.mitalor.feature.charts.databinding.ItemChartCardBinding) bindings[5];
        setContainedBinding(this.chartCardFirst);
        this.chartCardSecond = (cz.mitalor.feature.charts.databinding.ItemChartCardBinding) bindings[6];
        setContainedBinding(this.chartCardSecond);
        this.skeletonsLayout = (android.widget.LinearLayout) bindings[3];
        this.skeletonsLayout.setTag(null);
        this.skeletonFirst = (cz.mitalor.feature.charts.databinding.ItemChartSkeletonBinding) bindings[7];
        setContainedBinding(this.skeletonFirst);
        this.skeletonSecond = (cz.mitalor.feature.charts.databinding.ItemChartSkeletonBinding) bindings[8];
        setContainedBinding(this.skeletonSecond);
        this.openInBusinessAppLayout = (android.widget.LinearLayout) bindings[4];
        this.openInBusinessAppLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.charts.generated.callback.OnClickListener(this, 1);
        // Runs last because invalidateAll touches all four included bindings and requests the
        // first pass, which installs mCallback1, so both must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1; 0x10 alone suffices because
                // every update mask in executeBindings contains it, so a full pass re-reads all
                // three values and reinstalls the click listener.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated as well, so their views are rewritten on the next
        // pass.
        chartCardFirst.invalidateAll();
        chartCardSecond.invalidateAll();
        skeletonFirst.invalidateAll();
        skeletonSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is non-zero or any of the four included bindings has
            // pending work; the checks stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chartCardFirst.hasPendingBindings()) {
            return true;
        }
        if (chartCardSecond.hasPendingBindings()) {
            return true;
        }
        if (skeletonFirst.hasPendingBindings()) {
            return true;
        }
        if (skeletonSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and leaves state
        // untouched, and a value of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.charts.presentation.viewmodel.ChartsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cz.mitalor.feature.charts.presentation.viewmodel.ChartsFragmentViewModel ViewModel) {
        // Any value, whether null or the same reference, sets 0x8 and requests a rebind. Bit 0x8
        // is in all three read masks, so replacing the view model re-reads and re-registers every
        // LiveData source. With null, all slots get null and the views receive null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner goes to the parent class and to each of the four included bindings, so all of
        // them use the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        chartCardFirst.setLifecycleOwner(lifecycleOwner);
        chartCardSecond.setLifecycleOwner(lifecycleOwner);
        skeletonFirst.setLifecycleOwner(lifecycleOwner);
        skeletonSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration: 0 periods enabled,
        // 1 visible, 2 chart list; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onPeriodsEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChartModelChanged((androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.charts.domain.model.ChartPresentationModel>>) object, fieldId);
        }
        return false;
    }
    public final boolean onPeriodsEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> PeriodsEnabled, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1 and returns true; any other fieldId is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Visible, int fieldId) {
        // Bit 0x2 is read only by the block that updates rootLayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChartModelChanged(androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.charts.domain.model.ChartPresentationModel>> ChartModel, int fieldId) {
        // Bit 0x4 makes the next pass re-read the list, update both card models and switch between
        // cards and skeletons.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock, so a change arriving while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean periodsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> periodsEnabled = null;
        java.lang.Boolean visibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> visible = null;
        // mViewModel is read once, so every read in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        cz.mitalor.feature.charts.presentation.viewmodel.ChartsFragmentViewModel viewModel = mViewModel;
        boolean chartModelGetValueNotNull = false;
        cz.mitalor.feature.charts.domain.model.ChartPresentationModel chartModel = null;
        boolean chartModelGetValueNull = false;
        java.util.List<cz.mitalor.feature.charts.domain.model.ChartPresentationModel> chartModelGetValue = null;
        cz.mitalor.feature.charts.domain.model.ChartPresentationModel chartModelSecond = null;
        androidx.lifecycle.LiveData<java.util.List<cz.mitalor.feature.charts.domain.model.ChartPresentationModel>> chartModel1 = null;

        // Data is read only when some bit in 0x1f is set. Each source's mask combines its own bit
        // with 0x8 and 0x10, for example 0x19 = 0x10 | 0x08 | 0x01.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only visible changed, dirtyFlags is 0x2. Then 0x2 & 0x19 = 0, 0x2 & 0x1a
            // = 0x2 and 0x2 & 0x1c = 0, so only the visible value is read and only rootLayout is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.periodsEnabled
                        periodsEnabled = viewModel.getPeriodsEnabled();
                    }
                    // This is called even when periodsEnabled is null, so slot 0 always follows
                    // the current view model, including when it has no LiveData to observe.
                    updateLiveDataRegistration(0, periodsEnabled);


                    if (periodsEnabled != null) {
                        // read viewModel.periodsEnabled.getValue()
                        periodsEnabledGetValue = periodsEnabled.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        visible = viewModel.isVisible();
                    }
                    updateLiveDataRegistration(1, visible);


                    if (visible != null) {
                        // read viewModel.visible.getValue()
                        visibleGetValue = visible.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chartModel
                        chartModel1 = viewModel.getChartModel();
                    }
                    // Slot 2 is re-pointed on every pass that reads the list, so a new view
                    // model's list LiveData is the one that triggers later passes.
                    updateLiveDataRegistration(2, chartModel1);


                    if (chartModel1 != null) {
                        // read viewModel.chartModel.getValue()
                        chartModelGetValue = chartModel1.getValue();
                    }


                    // read viewModel.chartModel.getValue() == null
                    chartModelGetValueNull = (chartModelGetValue) == (null);
                    // read !(viewModel.chartModel.getValue() == null)
                    chartModelGetValueNotNull = (chartModelGetValue) != (null);
                // getFromList is used instead of List.get. With a one-element list, index 1 yields
                // null rather than throwing, so the second card gets null; with an empty list both
                // cards get null while chartCardsLayout is still passed true.
                if(chartModelGetValue != null) {
                    // read viewModel.chartModel.getValue().get(1)
                    chartModelSecond = androidx.databinding.ViewDataBinding.getFromList(chartModelGetValue, 1);
                    // read viewModel.chartModel.getValue().get(0)
                    chartModel = androidx.databinding.ViewDataBinding.getFromList(chartModelGetValue, 0);
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // visibleGetValue stays null when there is no view model, no LiveData or no value yet,
            // and that null Boolean is passed on as is.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rootLayout, visibleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The null and not-null flags are exact opposites, so skeletonsLayout gets true while
            // the list is null and chartCardsLayout gets true once it exists.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.chartCardsLayout, chartModelGetValueNotNull);
            // Both cards are set from the same snapshot of the list, even when only one element
            // changed.
            this.chartCardFirst.setModel(chartModel);
            this.chartCardSecond.setModel(chartModelSecond);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.skeletonsLayout, chartModelGetValueNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is installed only on full invalidation. mCallback1 is final and the
            // click handler reads the current view model itself, so replacing the view model needs
            // no new listener.
            this.openInBusinessAppLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The tab layout depends only on the periods-enabled value, not on the chart list.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tabLayout, periodsEnabledGetValue);
        }
        // Included bindings run after this binding's own writes, so the models just given to the
        // cards are applied in this same pass.
        executeBindingsOn(chartCardFirst);
        executeBindingsOn(chartCardSecond);
        executeBindingsOn(skeletonFirst);
        executeBindingsOn(skeletonSecond);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.mitalor.feature.charts.presentation.viewmodel.ChartsFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Both sourceId and the clicked view are ignored; if no view model is set when the click
        // arrives, nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onOpenInBusinessAppClicked();
        }
    }
}
