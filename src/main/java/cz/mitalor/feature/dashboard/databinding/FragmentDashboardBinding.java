/*
 * Declares the typed view of the dashboard fragment layout: five views taken by id, two bindable
 * variables and a set of static factories. The factories inflate or bind through the data binding
 * library, which reaches DataBinderMapperImpl and its tag check. The FragmentDashboardBindingImpl
 * that the mapper builds for this layout supplies the abstract setters.
 */
package cz.mitalor.feature.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.dashboard.R;
import cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;

/**
 * Typed binding for R.layout.fragment_dashboard.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    /**
     * These views come from the layout; each is set once in the constructor and never replaced.
     */
    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ProgressBar progressIndeterminate;

    @NonNull
    public final RelativeLayout rlDashboardActionbar;

    @NonNull
    public final RelativeLayout rlLoadingCover;

    @NonNull
    public final RelativeLayout rrPagerDashboard;

    /**
     * getViewModel returns this field as it is, so it stays null until it is set.
     */
    @Bindable
    public DashboardVipPageViewModel mViewModel;

    /**
     * Follows the same pattern for the sticky banner model, which getStickyBannerModel reads back.
     */
    @Bindable
    public StickyBannerViewModel mStickyBannerModel;

    public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView composeView, ProgressBar progressIndeterminate,
            RelativeLayout rlDashboardActionbar, RelativeLayout rlLoadingCover,
            RelativeLayout rrPagerDashboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
        this.progressIndeterminate = progressIndeterminate;
        this.rlDashboardActionbar = rlDashboardActionbar;
        this.rlLoadingCover = rlLoadingCover;
        this.rrPagerDashboard = rrPagerDashboard;
    }

    public abstract void setViewModel(@Nullable DashboardVipPageViewModel viewModel);

    @Nullable
    public DashboardVipPageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

    @Nullable
    public StickyBannerViewModel getStickyBannerModel() {
        return mStickyBannerModel;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the variants that take a component explicitly are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root is not attached, and the layout parameters from its
        // XML are not applied until the root is added to a parent.
        return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
    }

    public static FragmentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_dashboard and carry the tag
        // layout/fragment_dashboard_0; DataBinderMapperImpl throws for a missing or different tag.
        return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
    }
}
