/*
 * Binds the product launch pop-up layout to a ProductLaunchPopUpViewModel. The static inflate and
 * bind overloads all resolve to the same layout resource: they either inflate it or attach to an
 * existing view, and return the concrete binding, whose setFragmentViewModel drives the view
 * updates. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the ones that take it.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.landing.R;
import cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductLaunchPopUpViewModel;

public abstract class FragmentProductLaunchPopUpBinding extends ViewDataBinding {
  @NonNull
  public final CardView popup;

  @Bindable
  public ProductLaunchPopUpViewModel mFragmentViewModel;

  public FragmentProductLaunchPopUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView popup) {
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
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductLaunchPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductLaunchPopUpBinding>inflateInternal(inflater, R.layout.fragment_product_launch_pop_up, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProductLaunchPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductLaunchPopUpBinding>inflateInternal(inflater, R.layout.fragment_product_launch_pop_up, root, attachToRoot, component);
  }

  public static FragmentProductLaunchPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductLaunchPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already holds this layout rather than inflating a new one, and casts the
    // generic ViewDataBinding result to this type.
    return (FragmentProductLaunchPopUpBinding)bind(component, view, R.layout.fragment_product_launch_pop_up);
  }
}
