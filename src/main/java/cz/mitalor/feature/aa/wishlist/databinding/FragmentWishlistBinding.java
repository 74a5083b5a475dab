/*
 * Defines the typed binding for the fragment_wishlist layout. It keeps the bindable wishlist view
 * model and exposes static inflate and bind helpers. All of them delegate to
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_wishlist. The concrete
 * subclass implements setViewModel, and the data binding runtime chooses that subclass from the
 * layout id and the tag on the root view.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.wishlist.R;
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel;

public abstract class FragmentWishlistBinding extends ViewDataBinding {

  /**
   * Only the subclass's setViewModel assigns this, so getViewModel returns null until one is set.
   */
  @Bindable
  protected WishlistFragmentViewModel mViewModel;

  protected FragmentWishlistBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable
      WishlistFragmentViewModel viewModel);

  @Nullable
  public WishlistFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-less overloads fall back to DataBindingUtil.getDefaultComponent(), which can
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates fragment_wishlist and returns the binding created for it. When attachToRoot is
    // false, root only provides layout params and does not receive the view.
    return DataBindingUtil.<FragmentWishlistBinding>inflate(inflater, R.layout.fragment_wishlist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false leaves the inflated view unattached and without parent-derived
    // layout params.
    return DataBindingUtil.<FragmentWishlistBinding>inflate(inflater, R.layout.fragment_wishlist, null, false, bindingComponent);
  }

  public static FragmentWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWishlistBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on the runtime producing a FragmentWishlistBinding for this layout id. A
    // root view with a rejected tag throws during that lookup.
    return (FragmentWishlistBinding)bind(bindingComponent, view, R.layout.fragment_wishlist);
  }
}
