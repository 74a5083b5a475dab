/*
 * Gives typed access to the views of the fragment_app_suite layout and to the one model variable
 * it binds. The static inflate overloads build that layout, and bind attaches to a tree already
 * inflated from it. Each passes the layout resource id to the library helpers, and the overloads
 * without a component argument supply DataBindingUtil's default component. The subclass in this
 * package fills the view fields once in the constructor and implements setViewModel, which stores
 * the model and schedules a rebind.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.AppSuiteViewModel;

public abstract class FragmentAppSuiteBinding extends ViewDataBinding {

	@Bindable
	public AppSuiteViewModel mViewModel;

	@NonNull
	public final AppSuiteContainerWithEmptyItemsLabel ascView;

	@NonNull
	public final HighlightedImageButton ibBellIcon;

	@NonNull
	public final HighlightedImageButton ibTopActionbarBackArrow;

	@NonNull
	public final LinearLayout llTopActionbar;

	@NonNull
	public final LinearLayout rlAscFragmentWrapper;

	@NonNull
	public final TextView twBadgeView;

	@NonNull
	public final TextView twTopActionbarTitle;

	/**
	 * Receives the views already found in the inflated tree and keeps them in the final fields;
	 * _localFieldCount is the number of observable fields the base class tracks, and the subclass
	 * passes 0.
	 */
	public FragmentAppSuiteBinding(Object _bindingComponent, View _root,
			int _localFieldCount, AppSuiteContainerWithEmptyItemsLabel ascView,
			HighlightedImageButton ibBellIcon, HighlightedImageButton ibTopActionbarBackArrow,
			LinearLayout llTopActionbar, LinearLayout rlAscFragmentWrapper, TextView twBadgeView,
			TextView twTopActionbarTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ascView = ascView;
		this.ibBellIcon = ibBellIcon;
		this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
		this.llTopActionbar = llTopActionbar;
		this.rlAscFragmentWrapper = rlAscFragmentWrapper;
		this.twBadgeView = twBadgeView;
		this.twTopActionbarTitle = twTopActionbarTitle;
	}

	/**
	 * The subclass stores the model, marks it dirty and requests a rebind, so the model's click
	 * listener reaches the suite view.
	 */
	public abstract void setViewModel(@Nullable AppSuiteViewModel viewModel);

	@Nullable
	public AppSuiteViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * With attachToRoot false, root only lends layout params and the caller must add the returned
	 * root view itself.
	 */
	@NonNull
	public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates with no parent, so the root view gets no layout params from a container until it is
	 * added somewhere.
	 */
	@Deprecated
	@NonNull
	public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return (FragmentAppSuiteBinding)inflateInternal(inflater, R.layout.fragment_app_suite, null, false, component);
	}

	@Deprecated
	@NonNull
	public static FragmentAppSuiteBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (FragmentAppSuiteBinding)inflateInternal(inflater, R.layout.fragment_app_suite, root, attachToRoot, component);
	}

	/**
	 * The view must come from fragment_app_suite, since the layout id is what the library uses to
	 * choose the binding class.
	 */
	public static FragmentAppSuiteBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentAppSuiteBinding bind(@NonNull View view, @Nullable Object component) {
		return (FragmentAppSuiteBinding)bind(component, view, R.layout.fragment_app_suite);
	}
}
