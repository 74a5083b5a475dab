/*
 * Connects the fragment_pbs_pop_up layout to Java code through fixed references to two included
 * layout bindings (ViewDummyEcDashboardTopbarBinding and ViewDummySearchBinding), a RelativeLayout
 * and an ImageView, plus one bindable PBSPopUpViewModel. The inflate and bind overloads follow the
 * same pattern as the detail binding, and a missing component argument is replaced by the default
 * binding component.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.personalbeautystore.R;
import cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel;

public abstract class FragmentPbsPopUpBinding extends ViewDataBinding {
  @NonNull
  public final ViewDummyEcDashboardTopbarBinding dummyEcTopbar;

  @NonNull
  public final RelativeLayout dummyPlaceholder;

  @NonNull
  public final ViewDummySearchBinding dummySearch;

  @NonNull
  public final ImageView ivTriangle;

  @Bindable
  protected PBSPopUpViewModel mViewModel;

  /**
   * Included layouts are held as their own binding objects, so their views are reached through
   * dummyEcTopbar and dummySearch and not as plain View fields.
   */
  public FragmentPbsPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDummyEcDashboardTopbarBinding dummyEcTopbar, RelativeLayout dummyPlaceholder,
      ViewDummySearchBinding dummySearch, ImageView ivTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dummyEcTopbar = dummyEcTopbar;
    this.dummyPlaceholder = dummyPlaceholder;
    this.dummySearch = dummySearch;
    this.ivTriangle = ivTriangle;
  }

  /**
   * Subclasses are expected to store the value in mViewModel, because getViewModel only returns
   * that field.
   */
  public abstract void setViewModel(@Nullable PBSPopUpViewModel viewModel);

  @Nullable
  public PBSPopUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPbsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPbsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPbsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, both with the fixed
    // fragment_pbs_pop_up layout id.
    return ViewDataBinding.<FragmentPbsPopUpBinding>inflateInternal(inflater, R.layout.fragment_pbs_pop_up, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPbsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPbsPopUpBinding>inflateInternal(inflater, R.layout.fragment_pbs_pop_up, null, false, component);
  }

  public static FragmentPbsPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPbsPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_pbs_pop_up layout.
    return (FragmentPbsPopUpBinding)bind(component, view, R.layout.fragment_pbs_pop_up);
  }
}
