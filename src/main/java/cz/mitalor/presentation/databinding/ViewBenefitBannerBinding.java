/*
 * Declares the binding type for the benefit banner layout. It holds the bound
 * BenefitBannerViewModel and offers static factories that either inflate
 * R.layout.view_benefit_banner or attach to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one, and those
 * hand the layout id to ViewDataBinding. The concrete subclass supplies setViewModel and the view
 * updates.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel;
import cz.mitalor.presentation.R;

abstract public class ViewBenefitBannerBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel; getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected BenefitBannerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed through
   * unchanged.
   */
  public ViewBenefitBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(
      @Nullable BenefitBannerViewModel viewModel);

  @Nullable
  public BenefitBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBenefitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBenefitBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBenefitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the banner layout and returns its binding; when attachToRoot is true the inflated
    // view is also added to root.
    return ViewDataBinding.<ViewBenefitBannerBinding>inflateInternal(inflater, R.layout.view_benefit_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBenefitBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBenefitBannerBinding>inflateInternal(inflater, R.layout.view_benefit_banner, null, false, component);
  }

  public static ViewBenefitBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBenefitBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewBenefitBannerBinding)bind(component, view, R.layout.view_benefit_banner);
  }
}
