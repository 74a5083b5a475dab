/*
 * Declares the typed binding for the fragment_product_launch_pop_up layout. It exposes the popup
 * card view and holds the ProductLaunchPopUpViewModel the layout reads, while a concrete subclass
 * performs the view updates. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and uses
 * DataBindingUtil's default component when the caller gives none.
 */
package cz.mitalor.feature.product.launch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.product.launch.R;
import cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel;

public abstract class FragmentProductLaunchPopUpBinding extends ViewDataBinding {
  @NonNull
  public final CardView popup;

  /**
   * Written by the subclass's setFragmentViewModel, which also schedules a rebind;
   * getFragmentViewModel only reads it.
   */
  @Bindable
  protected ProductLaunchPopUpViewModel mFragmentViewModel;

  public FragmentProductLaunchPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView popup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popup = popup;
  }

  public abstract void setFragmentViewModel(@Nullable ProductLaunchPopUpViewModel fragmentViewModel);

  @Nullable
  public ProductLaunchPopUpViewModel getFragmentViewModel() {
    return mFragmentViewModel;
  }

  @NonNull
  public static FragmentProductLaunchPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductLaunchPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as calling the four-argument form
    // with null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductLaunchPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductLaunchPopUpBinding>inflateInternal(inflater, R.layout.fragment_product_launch_pop_up, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductLaunchPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductLaunchPopUpBinding>inflateInternal(inflater, R.layout.fragment_product_launch_pop_up, root, attachToRoot, component);
  }

  public static FragmentProductLaunchPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductLaunchPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to carry this layout's binding tag, so the mapper returns the
    // popup binding for it.
    return (FragmentProductLaunchPopUpBinding)bind(component, view, R.layout.fragment_product_launch_pop_up);
  }
}
