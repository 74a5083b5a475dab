/*
 * Declares the binding type for item_legend: the arrow, colour swatch and name views plus the
 * LegendModel variable. setModel is abstract, so a subclass must store the model and schedule the
 * rebind. The static factories inflate or bind item_legend, filling in DataBindingUtil's default
 * component when none is given. The chart card holds two instances of this type as its included
 * rows.
 */
package cz.mitalor.feature.charts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.charts.R;
import cz.mitalor.feature.charts.domain.model.LegendModel;

public abstract class ItemLegendBinding extends ViewDataBinding {
    /**
     * The arrow is passed to the constructor, but ItemLegendBindingImpl's executeBindings never
     * writes to it.
     */
    @NonNull
    public final AppCompatImageView ivArrow;
    @NonNull
    public final ImageView ivLegend;
    @NonNull
    public final BoldFontedTextView tvLegendName;
    @Bindable
    protected LegendModel mModel;

    public ItemLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivArrow, ImageView ivLegend, BoldFontedTextView tvLegendName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivLegend = ivLegend;
        this.tvLegendName = tvLegendName;
    }

    /**
     * Null is accepted; the chart card passes null for a row that has no legend entry.
     */
    public abstract void setModel(@Nullable LegendModel model);

    @Nullable
    public LegendModel getModel() {
        return mModel;
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLegendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload that attaches to a parent ends here with R.layout.item_legend.
        return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching.
        return ViewDataBinding.<ItemLegendBinding>inflateInternal(inflater, R.layout.item_legend, null, false, component);
    }

    @Deprecated
    public static ItemLegendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_legend.
        return (ItemLegendBinding)bind(component, view, R.layout.item_legend);
    }
}
