/*
 * Declares the abstract binding for the wishlist fragment layout: it holds final references to the
 * layout's views and the two view model variables that a concrete subclass binds. The static
 * inflate overloads inflate R.layout.fragment_wishlist_aa_wishlist through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view; both forms without a component
 * pass DataBindingUtil.getDefaultComponent to the component forms. The concrete binding is chosen
 * by the registered mappers, which for this layout means DataBinderMapperImpl checking the root
 * tag "layout/fragment_wishlist_aa_wishlist_0". Setters for the two variables are left to the
 * subclass, while the getters here return the stored fields.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.wishlist.R;
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentSelectModeViewModel;
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;

/**
 * Each view field is final and set once in the constructor, so it stays valid for the life of the
 * binding.
 */
public abstract class FragmentWishlistAaWishlistBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedTextView btnSelectModeDeselectAll;

  @NonNull
  public final BoldFontedTextView btnSelectModeSelectAll;

  @NonNull
  public final BoldFontedButton btnSelectNext;

  @NonNull
  public final BoldFontedButton btnWishlistDiscoverProducts;

  @NonNull
  public final ConstraintLayout clWishlistSavedProductsContainer;

  @NonNull
  public final ConstraintLayout clWishlistToolbar;

  @NonNull
  public final AppCompatImageButton ibDisplayGridView;

  @NonNull
  public final AppCompatImageButton ibDisplayListView;

  /**
   * Not a raw view but the nested binding of the included error page, so its own views are reached
   * through this object.
   */
  @NonNull
  public final ViewErrorPageBinding llErrorView;

  @NonNull
  public final LinearLayout llSelectModeBottomLayoutContainer;

  @NonNull
  public final LinearLayout llWishlistEmptyView;

  /**
   * Also a nested binding, for the included loading page; its views are reached through it, like
   * llErrorView.
   */
  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final RelativeLayout rlWishlistSavedProductsView;

  @NonNull
  public final RecyclerView rvSavedProducts;

  @NonNull
  public final BoldFontedTextView tvSelectModeDelete;

  @NonNull
  public final BoldFontedTextView tvWishlistToolbarTitle;

  @NonNull
  public final View viewSelectModeAdditionalBottomPadding;

  @Bindable
  protected WishlistFragmentSelectModeViewModel mSelectModeViewModel;

  /**
   * Filled only by the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected WishlistFragmentViewModel mViewModel;

  /**
   * The subclass supplies the views it has already located; _localFieldCount tells ViewDataBinding
   * how many observable fields the binding may register for change callbacks.
   */
  public FragmentWishlistAaWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedTextView btnSelectModeDeselectAll, BoldFontedTextView btnSelectModeSelectAll,
      BoldFontedButton btnSelectNext, BoldFontedButton btnWishlistDiscoverProducts,
      ConstraintLayout clWishlistSavedProductsContainer, ConstraintLayout clWishlistToolbar,
      AppCompatImageButton ibDisplayGridView, AppCompatImageButton ibDisplayListView,
      ViewErrorPageBinding llErrorView, LinearLayout llSelectModeBottomLayoutContainer,
      LinearLayout llWishlistEmptyView, ViewAaLoadingPageBinding loadingView,
      RelativeLayout rlWishlistSavedProductsView, RecyclerView rvSavedProducts,
      BoldFontedTextView tvSelectModeDelete, BoldFontedTextView tvWishlistToolbarTitle,
      View viewSelectModeAdditionalBottomPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectModeDeselectAll = btnSelectModeDeselectAll;
    this.btnSelectModeSelectAll = btnSelectModeSelectAll;
    this.btnSelectNext = btnSelectNext;
    this.btnWishlistDiscoverProducts = btnWishlistDiscoverProducts;
    this.clWishlistSavedProductsContainer = clWishlistSavedProductsContainer;
    this.clWishlistToolbar = clWishlistToolbar;
    this.ibDisplayGridView = ibDisplayGridView;
    this.ibDisplayListView = ibDisplayListView;
    this.llErrorView = llErrorView;
    this.llSelectModeBottomLayoutContainer = llSelectModeBottomLayoutContainer;
    this.llWishlistEmptyView = llWishlistEmptyView;
    this.loadingView = loadingView;
    this.rlWishlistSavedProductsView = rlWishlistSavedProductsView;
    this.rvSavedProducts = rvSavedProducts;
    this.tvSelectModeDelete = tvSelectModeDelete;
    this.tvWishlistToolbarTitle = tvWishlistToolbarTitle;
    this.viewSelectModeAdditionalBottomPadding = viewSelectModeAdditionalBottomPadding;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value in mViewModel; a
   * null argument is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable WishlistFragmentViewModel viewModel);

  @Nullable
  public WishlistFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding in the same way as setViewModel, storing into
   * mSelectModeViewModel.
   */
  public abstract void setSelectModeViewModel(@Nullable WishlistFragmentSelectModeViewModel selectModeViewModel);

  @Nullable
  public WishlistFragmentSelectModeViewModel getSelectModeViewModel() {
    return mSelectModeViewModel;
  }

  /**
   * Delegates to the component overload with the default component; with attachToRoot false, root
   * is used only for layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentWishlistAaWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and carries no parent layout parameters.
   */
  @NonNull
  public static FragmentWishlistAaWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistAaWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false explicitly, matching the single-argument
    // overload above.
    return ViewDataBinding.<FragmentWishlistAaWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist_aa_wishlist, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWishlistAaWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWishlistAaWishlistBinding>inflateInternal(inflater, R.layout.fragment_wishlist_aa_wishlist, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the view's tag must be
   * "layout/fragment_wishlist_aa_wishlist_0" or DataBinderMapperImpl throws
   * IllegalArgumentException.
   */
  public static FragmentWishlistAaWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishlistAaWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning FragmentWishlistAaWishlistBindingImpl for this
    // layout id, which DataBinderMapperImpl does when the tag check passes.
    return (FragmentWishlistAaWishlistBinding)bind(component, view, R.layout.fragment_wishlist_aa_wishlist);
  }
}
