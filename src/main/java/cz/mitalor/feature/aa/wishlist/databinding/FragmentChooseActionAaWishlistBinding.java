/*
 * Declares the typed binding for the fragment_choose_action_aa_wishlist layout. It exposes the
 * toolbar, a loading page binding and five card fields, each a ChooseActionCardBinding with its
 * own text, icon, click and visibility variables, plus a single bindable ChooseActionViewModel. A
 * subclass supplies setViewModel, while getViewModel returns the stored field. The static inflate
 * and bind overloads resolve to ViewDataBinding.inflateInternal or bind with this layout id, using
 * the default binding component when none is passed.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.wishlist.R;
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.ChooseActionViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

public abstract class FragmentChooseActionAaWishlistBinding extends ViewDataBinding {
  /**
   * Each card field is a separate ChooseActionCardBinding, so its text, icon, click action and
   * visibility are set through that binding, not through this one.
   */
  @NonNull
  public final ChooseActionCardBinding cdBuy;

  @NonNull
  public final ChooseActionCardBinding cdRegister;

  @NonNull
  public final ChooseActionCardBinding cdRegisterAsVip;

  @NonNull
  public final ChooseActionCardBinding cdShare;

  @NonNull
  public final ChooseActionCardBinding cdSignin;

  /**
   * Binding of the loading page layout included in this screen, reached through this field.
   */
  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only bindable variable declared here; it stays null until setViewModel is called.
   */
  @Bindable
  public ChooseActionViewModel mViewModel;

  public FragmentChooseActionAaWishlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChooseActionCardBinding cdBuy, ChooseActionCardBinding cdRegister,
      ChooseActionCardBinding cdRegisterAsVip, ChooseActionCardBinding cdShare,
      ChooseActionCardBinding cdSignin, ViewAaLoadingPageBinding loadingView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdBuy = cdBuy;
    this.cdRegister = cdRegister;
    this.cdRegisterAsVip = cdRegisterAsVip;
    this.cdShare = cdShare;
    this.cdSignin = cdSignin;
    this.loadingView = loadingView;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding class supplies the body that stores the view model for the layout's
   * expressions.
   */
  public abstract void setViewModel(@Nullable ChooseActionViewModel viewModel);

  @Nullable
  public ChooseActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseActionAaWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseActionAaWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseActionAaWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates for the inflated view.
    return ViewDataBinding.<FragmentChooseActionAaWishlistBinding>inflateInternal(inflater, R.layout.fragment_choose_action_aa_wishlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseActionAaWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseActionAaWishlistBinding>inflateInternal(inflater, R.layout.fragment_choose_action_aa_wishlist, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentChooseActionAaWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseActionAaWishlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseActionAaWishlistBinding)bind(component, view, R.layout.fragment_choose_action_aa_wishlist);
  }
}
