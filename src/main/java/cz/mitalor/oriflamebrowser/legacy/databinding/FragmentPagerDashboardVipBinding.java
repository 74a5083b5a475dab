/*
 * Offers typed fields for the views of the fragment_pager_dashboard_vip layout and two variables
 * for it: a banners adapter and a page model. Each variable has a public @Bindable field, an
 * abstract setter for a subclass and a getter returning the stored value. The inflate overloads
 * build the view tree from the layout resource, and bind wraps a tree that already exists. The
 * overloads without a component argument use DataBindingUtil's default component, and the others
 * pass the given one through.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.feature.dashboard.presentation.ui.adapter.DashboardBannersAdapter;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.slidingtabs.DashboardVipPageViewModel;

public abstract class FragmentPagerDashboardVipBinding extends ViewDataBinding {

	/**
	 * Adapter supplied through setBannersAdapter; it is null until set, and getBannersAdapter
	 * returns whatever was stored last.
	 */
	@Bindable
	public DashboardBannersAdapter mBannersAdapter;

	/**
	 * Page model kept in its own field, separate from the adapter; it is null until setViewModel
	 * stores one.
	 */
	@Bindable
	public DashboardVipPageViewModel mViewModel;

	@NonNull
	public final HighlightedImageButton ibTopActionbarScannerIcon;

	@NonNull
	public final ProgressBar progressIndeterminate;

	@NonNull
	public final RelativeLayout rlDashboardActionbar;

	@NonNull
	public final RelativeLayout rlLoadingCover;

	@NonNull
	public final RelativeLayout rrPagerDashboard;

	@NonNull
	public final RecyclerView rvDashboardVip;

	/**
	 * Stores the six views located in the inflated tree; the local field count goes to the base
	 * class, which sizes its tracking of observable fields from it.
	 */
	public FragmentPagerDashboardVipBinding(Object _bindingComponent, View _root,
			int _localFieldCount, HighlightedImageButton ibTopActionbarScannerIcon,
			ProgressBar progressIndeterminate, RelativeLayout rlDashboardActionbar,
			RelativeLayout rlLoadingCover, RelativeLayout rrPagerDashboard,
			RecyclerView rvDashboardVip) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ibTopActionbarScannerIcon = ibTopActionbarScannerIcon;
		this.progressIndeterminate = progressIndeterminate;
		this.rlDashboardActionbar = rlDashboardActionbar;
		this.rlLoadingCover = rlLoadingCover;
		this.rrPagerDashboard = rrPagerDashboard;
		this.rvDashboardVip = rvDashboardVip;
	}

	/**
	 * Only declared here; a subclass decides how the adapter reaches the views.
	 */
	public abstract void setBannersAdapter(@Nullable DashboardBannersAdapter bannersAdapter);

	@Nullable
	public DashboardBannersAdapter getBannersAdapter() {
		return mBannersAdapter;
	}

	public abstract void setViewModel(@Nullable DashboardVipPageViewModel viewModel);

	@Nullable
	public DashboardVipPageViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * Uses the default component; with attachToRoot true the inflated tree is added to root,
	 * otherwise root only provides layout params.
	 */
	@NonNull
	public static FragmentPagerDashboardVipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentPagerDashboardVipBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent and does not attach, so the root view has no container until the
	 * caller adds it.
	 */
	@Deprecated
	@NonNull
	public static FragmentPagerDashboardVipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (FragmentPagerDashboardVipBinding)inflateInternal(inflater, R.layout.fragment_pager_dashboard_vip, null, false, component);
	}

	/**
	 * This overload and the parentless one are the two that call inflateInternal, and each casts
	 * the library's result to this binding type.
	 */
	@Deprecated
	@NonNull
	public static FragmentPagerDashboardVipBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentPagerDashboardVipBinding)inflateInternal(inflater, R.layout.fragment_pager_dashboard_vip, root, attachToRoot, component);
	}

	/**
	 * The view must have been inflated from fragment_pager_dashboard_vip, since its layout id is
	 * passed along for the library lookup.
	 */
	public static FragmentPagerDashboardVipBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentPagerDashboardVipBinding bind(@NonNull View view,
			@Nullable Object component) {
		return (FragmentPagerDashboardVipBinding)bind(component, view, R.layout.fragment_pager_dashboard_vip);
	}
}
