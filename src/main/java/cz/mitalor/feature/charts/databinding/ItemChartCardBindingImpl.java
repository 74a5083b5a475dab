/*
 * Binds a ChartPresentationModel to a chart card made of a chart view, a title, a total and two
 * included legend rows. setModel stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the flags under the lock, reads the model once, and pushes chart
 * data, title, total text and the first two legend entries into the views before running the rows'
 * own pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also act on both
 * legend bindings, so the card and its rows stay in step.
 */
package cz.mitalor.feature.charts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.data.PieData;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.charts.BR;
import cz.mitalor.feature.charts.R;
import cz.mitalor.feature.charts.domain.model.ChartPresentationModel;
import cz.mitalor.feature.charts.domain.model.LegendModel;

import java.util.List;

public class ItemChartCardBindingImpl extends ItemChartCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 7 is the size of the binding array passed to mapBindings below. The view at
        // index 1 (the LinearLayoutCompat) hosts two item_legend includes, which fill slots 5 and
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_legend", "item_legend"},
            new int[] {5, 6},
            new int[] {R.layout.item_legend, R.layout.item_legend});
        // No view is looked up by id alone; every bound view is reached by its binding index.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    public final ItemLegendBinding firstLegend;
    @Nullable
    public final ItemLegendBinding secondLegend;
    @NonNull
    public final BoldFontedTextView tvTitle;
    @NonNull
    public final BoldFontedTextView tvTotal;

    /**
     * mapBindings walks the root once to fill the 7-slot array, which the next constructor then
     * unpacks.
     */
    public ItemChartCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemChartCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root ConstraintLayout, 1 legend container, 2 title, 3 chart, 4 total, 5
        // and 6 the legend bindings. The local field count is 0 because no observable field is
        // tracked, which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (cz.mitalor.feature.charts.presentation.ui.view.BeautyPieChartView) bindings[3]
            );
        this.chartView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.firstLegend = (ItemLegendBinding) bindings[5];
        // setContainedBinding registers the included row binding as a child of this one.
        setContainedBinding(this.firstLegend);
        this.secondLegend = (ItemLegendBinding) bindings[6];
        setContainedBinding(this.secondLegend);
        this.tvTitle = (BoldFontedTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvTotal = (BoldFontedTextView) bindings[4];
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll means the first executeBindings writes every view even if no
        // model was set: chart data and title null, total "0", both rows with null models.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit. Either bit satisfies the 0x3 test
                // in executeBindings, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // The rows are invalidated too, so that executeBindingsOn at the end of this card's
        // executeBindings redraws them as well.
        firstLegend.invalidateAll();
        secondLegend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The card has pending work if its own flags or either row's flags are non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstLegend.hasPendingBindings()) {
            return true;
        }
        if (secondLegend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((ChartPresentationModel) variable);
        }
        else {
            // Any id other than BR.model reports false, so the caller can tell the value was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChartPresentationModel Model) {
        // The field is written before the flag is set, so the scheduled executeBindings reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstLegend.setLifecycleOwner(lifecycleOwner);
        secondLegend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setModel that arrives
            // during binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelTotal = 0;
        List<LegendModel> modelLegendData = null;
        LegendModel modelLegendDataFirst = null;
        LegendModel modelLegendDataSecond = null;
        PieData modelChartData = null;
        java.lang.String modelTotalString = null;
        ChartPresentationModel model = mModel;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default, so the views are reset rather
                // than left with stale values.
                if (model != null) {
                    // read model.chartData
                    modelChartData = model.getChartData();
                    // read model.legendData
                    modelLegendData = model.getLegendData();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.total
                    modelTotal = model.getTotal();
                }

                if (modelLegendData != null) {
                    // the two included legend rows show the first two entries
                    if (modelLegendData.size() > 0) {
                        modelLegendDataFirst = modelLegendData.get(0);
                    }
                    // A missing entry leaves its row with a null model. Entries after the second
                    // are ignored.
                    if (modelLegendData.size() > 1) {
                        modelLegendDataSecond = modelLegendData.get(1);
                    }
                }

                // Example: a total of 1250 becomes "1250"; a null model yields "0".
                modelTotalString = java.lang.String.valueOf(modelTotal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chart view receives the PieData as read, which may be null.
            cz.mitalor.feature.charts.presentation.ui.binding.ChartsExtKt.setDataAndNotify(this.chartView, modelChartData);
            this.firstLegend.setModel(modelLegendDataFirst);
            this.secondLegend.setModel(modelLegendDataSecond);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, modelTotalString);
        }
        // These run after the rows' setModel calls above, so each row binds the entry assigned in
        // this same pass.
        executeBindingsOn(firstLegend);
        executeBindingsOn(secondLegend);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
