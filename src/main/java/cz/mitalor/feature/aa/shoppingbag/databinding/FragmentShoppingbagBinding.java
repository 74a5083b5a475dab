/*
 * Declares the typed binding for the fragment_shoppingbag layout: it exposes the toolbar and
 * ShoppingBagWebView views, holds the bindable view model and offers static inflate and bind entry
 * points. Each entry point without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. That overload then
 * calls ViewDataBinding.inflateInternal or bind with R.layout.fragment_shoppingbag.
 * FragmentShoppingbagBindingImpl supplies the body of setViewModel.
 */
package cz.mitalor.feature.aa.shoppingbag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.shoppingbag.R;
import cz.mitalor.feature.aa.shoppingbag.presentation.ui.view.ShoppingBagWebView;
import cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel;

public abstract class FragmentShoppingbagBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShoppingBagWebView webview;

  @Bindable
  protected ShoppingbagFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   * FragmentShoppingbagBindingImpl passes 2, one for the url and one for the loading LiveData.
   */
  public FragmentShoppingbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ShoppingBagWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  public abstract void setViewModel(@Nullable ShoppingbagFragmentViewModel viewModel);

  @Nullable
  public ShoppingbagFragmentViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentShoppingbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentShoppingbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these entry points can only build a binding for
    // fragment_shoppingbag.
    return ViewDataBinding.<FragmentShoppingbagBinding>inflateInternal(inflater, R.layout.fragment_shoppingbag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated on its own and not attached, with attachToRoot set to
    // false.
    return ViewDataBinding.<FragmentShoppingbagBinding>inflateInternal(inflater, R.layout.fragment_shoppingbag, null, false, component);
  }

  @Deprecated
  public static FragmentShoppingbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. For fragment_shoppingbag,
    // DataBinderMapperImpl builds FragmentShoppingbagBindingImpl when the root tag matches and
    // throws otherwise.
    return (FragmentShoppingbagBinding)bind(component, view, R.layout.fragment_shoppingbag);
  }
}
