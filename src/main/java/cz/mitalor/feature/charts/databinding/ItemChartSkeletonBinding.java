/*
 * Declares the binding type for the item_chart_skeleton layout, exposing its ShimmerLayout. Every
 * static helper ends at ViewDataBinding.inflateInternal or bind with that layout id. The short
 * overloads fill in DataBindingUtil's default component.
 */
package cz.mitalor.feature.charts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.charts.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemChartSkeletonBinding extends ViewDataBinding {
    /**
     * The shimmer view is supplied by the subclass constructor from its binding array.
     */
    @NonNull
    public final ShimmerLayout slShimmer;

    public ItemChartSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShimmerLayout slShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slShimmer = slShimmer;
    }

    /**
     * The inflated layout is attached to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static ItemChartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ItemChartSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static ItemChartSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemChartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemChartSkeletonBinding>inflateInternal(inflater, R.layout.item_chart_skeleton, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemChartSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemChartSkeletonBinding>inflateInternal(inflater, R.layout.item_chart_skeleton, null, false, component);
    }

    @Deprecated
    public static ItemChartSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from item_chart_skeleton.
        return (ItemChartSkeletonBinding)bind(component, view, R.layout.item_chart_skeleton);
    }
}
