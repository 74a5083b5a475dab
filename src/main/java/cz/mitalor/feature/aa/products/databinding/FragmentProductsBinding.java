/*
 * Defines the typed binding for the fragment_products layout. It holds the bindable view model and
 * offers static inflate and bind entry points. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.fragment_products, and both bind overloads end in
 * ViewDataBinding.bind with that same layout id. The concrete subclass supplies setViewModel. The
 * runtime picks that subclass through the module's mapper, keyed on the layout id and the tag on
 * the root view.
 */
package cz.mitalor.feature.aa.products.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.products.R;
import cz.mitalor.feature.aa.products.presentation.viewmodel.ProductsFragmentViewModel;

public abstract class FragmentProductsBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected ProductsFragmentViewModel mViewModel;

  protected FragmentProductsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable
      ProductsFragmentViewModel viewModel);

  @Nullable
  public ProductsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads that take no component pass DataBindingUtil.getDefaultComponent(), which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates fragment_products and returns the binding the mapper builds for it. When
    // attachToRoot is false, root only supplies layout params and the view is not added to it.
    return DataBindingUtil.<FragmentProductsBinding>inflate(inflater, R.layout.fragment_products, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the inflated view is neither attached nor given layout
    // params from a parent.
    return DataBindingUtil.<FragmentProductsBinding>inflate(inflater, R.layout.fragment_products, null, false, bindingComponent);
  }

  public static FragmentProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the mapper returning a FragmentProductsBinding for this layout id. A root
    // view whose tag the mapper rejects throws inside that lookup.
    return (FragmentProductsBinding)bind(bindingComponent, view, R.layout.fragment_products);
  }
}
