/*
 * Binds the item_chart_card layout: it holds one ChartPresentationModel and exposes the
 * BeautyPieChartView as chartView, with static factories that inflate or bind that layout. The
 * charts screen includes two of these and calls setModel on each with one element of its chart
 * list, which can be null.
 */
package cz.mitalor.feature.charts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.charts.R;
import cz.mitalor.feature.charts.domain.model.ChartPresentationModel;
import cz.mitalor.feature.charts.presentation.ui.view.BeautyPieChartView;

public abstract class ItemChartCardBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setModel; getModel returns whatever was last set, null included.
     */
    @Bindable
    protected ChartPresentationModel mModel;

    @NonNull
    public final BeautyPieChartView chartView;

    /**
     * chartView arrives already resolved; _localFieldCount is how many observable sources the
     * parent can track.
     */
    public ItemChartCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BeautyPieChartView chartView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartView = chartView;
    }

    public abstract void setModel(@Nullable ChartPresentationModel model);

    @Nullable 
    public ChartPresentationModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemChartCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads that take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChartCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemChartCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChartCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<ItemChartCardBinding>inflateInternal(inflater, R.layout.item_chart_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChartCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent null and attach false give a detached card view.
        return ViewDataBinding.<ItemChartCardBinding>inflateInternal(inflater, R.layout.item_chart_card, null, false, component);
    }

    @Deprecated
    public static ItemChartCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_chart_card, since the lookup is keyed
        // by that layout id.
        return (ItemChartCardBinding)bind(component, view, R.layout.item_chart_card);
    }
}
