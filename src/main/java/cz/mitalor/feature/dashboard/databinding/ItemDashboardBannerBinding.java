/*
 * Binds the dashboard banner item layout to a DashboardBannerItemViewHolder and exposes the banner
 * ImageView found in that layout. The subclass in ItemDashboardBannerBindingImpl fills ivBanner
 * through this constructor and stores the holder. It also drives the image, the headline and the
 * click wiring. This class sends every inflate and bind overload to item_dashboard_banner, and the
 * overloads without a component pass the library default.
 */
package cz.mitalor.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.dashboard.R;
import cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardBannerItemViewHolder;

public abstract class ItemDashboardBannerBinding extends ViewDataBinding {

    @Bindable
    public DashboardBannerItemViewHolder mViewHolder;

    /**
     * Set once in the constructor from the mapped views; the subclass loads the image into it and
     * attaches the click listener to it.
     */
    @NonNull
    public final ImageView ivBanner;

    public ItemDashboardBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

    @Nullable
    public DashboardBannerItemViewHolder getViewHolder() {
        return mViewHolder;
    }

    /**
     * Implementations mark the holder as changed and request a rebind; with a null holder the next
     * pass clears the headline and passes a null URL to the image loader.
     */
    public abstract void setViewHolder(@Nullable DashboardBannerItemViewHolder viewHolder);

    /**
     * Passing a parent with attachToRoot false gives the card that parent's layout parameters
     * without adding it; the caller attaches it later.
     */
    @NonNull
    public static ItemDashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardBannerBinding>inflateInternal(inflater, R.layout.item_dashboard_banner, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDashboardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDashboardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemDashboardBannerBinding>inflateInternal(inflater, R.layout.item_dashboard_banner, null, false, component);
    }

    /**
     * Wraps an already-inflated banner view rather than inflating a new one.
     */
    public static ItemDashboardBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDashboardBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDashboardBannerBinding)bind(component, view, R.layout.item_dashboard_banner);
    }
}
