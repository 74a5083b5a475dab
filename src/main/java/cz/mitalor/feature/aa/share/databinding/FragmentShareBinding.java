/*
 * Declares the public face of the fragment_share binding: the views that have ids, the bound
 * ShareFragmentViewModel, and static factories. Each inflate overload ends in inflateInternal with
 * the fragment_share layout, and the overloads without a component pass DataBindingUtil's default
 * component. bind does the same for a view that is already inflated. Subclasses supply
 * setViewModel, which has to store the model in mViewModel so that getViewModel returns it.
 */
package cz.mitalor.feature.aa.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

public abstract class FragmentShareBinding extends ViewDataBinding {

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final RelativeLayout rlWishlistSavedProductsView;

  /**
   * Written by the subclass's setViewModel. getViewModel only reads it back, so it returns null
   * until a model is set.
   */
  @Bindable
  public ShareFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The three views come
   * from the subclass's mapped binding array.
   */
  public FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar detailToolbar, ViewAaLoadingPageBinding loadingView,
      RelativeLayout rlWishlistSavedProductsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailToolbar = detailToolbar;
    this.loadingView = loadingView;
    this.rlWishlistSavedProductsView = rlWishlistSavedProductsView;
  }

  public abstract void setViewModel(@Nullable ShareFragmentViewModel viewModel);

  @Nullable
  public ShareFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, cz.mitalor.feature.aa.share.R.layout.fragment_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, cz.mitalor.feature.aa.share.R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_share layout.
    return (FragmentShareBinding)bind(component, view, cz.mitalor.feature.aa.share.R.layout.fragment_share);
  }
}
