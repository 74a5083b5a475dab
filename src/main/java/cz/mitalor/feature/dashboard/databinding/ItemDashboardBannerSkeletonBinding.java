/*
 * Holds the views of the banner skeleton layout, the two ShimmerLayout views slShimmerImage and
 * slShimmerText, and provides inflate and bind entry points for it. No variable is bound; the
 * constructor only stores the shimmer views that the subclass maps from the layout. Every overload
 * resolves to item_dashboard_banner_skeleton, and the ones without a component use the library
 * default.
 */
package cz.mitalor.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.dashboard.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemDashboardBannerSkeletonBinding extends ViewDataBinding {

    /**
     * Found by its resource id rather than by a binding tag; nothing in these bindings starts or
     * stops its shimmer.
     */
    @NonNull
    public final ShimmerLayout slShimmerImage;

    @NonNull
    public final ShimmerLayout slShimmerText;

    /**
     * Receives views already mapped by the subclass, which passes zero local fields because
     * nothing is observed.
     */
    public ItemDashboardBannerSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerLayout slShimmerImage, ShimmerLayout slShimmerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slShimmerImage = slShimmerImage;
        this.slShimmerText = slShimmerText;
    }

    /**
     * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
     * view.
     */
    @NonNull
    public static ItemDashboardBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardBannerSkeletonBinding>inflateInternal(inflater, R.layout.item_dashboard_banner_skeleton, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ItemDashboardBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardBannerSkeletonBinding>inflateInternal(inflater, R.layout.item_dashboard_banner_skeleton, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating one.
     */
    public static ItemDashboardBannerSkeletonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardBannerSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDashboardBannerSkeletonBinding)bind(component, view, R.layout.item_dashboard_banner_skeleton);
    }
}
