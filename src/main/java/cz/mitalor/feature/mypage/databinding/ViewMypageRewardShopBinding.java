/*
 * Abstract binding for the view_mypage_reward_shop layout, holding the bindable
 * MyPageRewardShopViewModel and static factories that inflate or bind that layout; the view
 * updates are left to the subclass that implements setRewardShopViewModel.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel;

public abstract class ViewMypageRewardShopBinding extends ViewDataBinding {
  /**
   * Only read here, by getRewardShopViewModel; assigning it is left to the subclass's setter.
   */
  @Bindable
  protected MyPageRewardShopViewModel mRewardShopViewModel;

  /**
   * Forwards the observed slot count chosen by the subclass to ViewDataBinding unchanged.
   */
  public ViewMypageRewardShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRewardShopViewModel(
      @Nullable MyPageRewardShopViewModel rewardShopViewModel);

  @Nullable
  public MyPageRewardShopViewModel getRewardShopViewModel() {
    return mRewardShopViewModel;
  }

  @NonNull
  public static ViewMypageRewardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Component-less overloads use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageRewardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // parameters from it.
    return (ViewMypageRewardShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_reward_shop,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewMypageRewardShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMypageRewardShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and the caller adds it.
    return (ViewMypageRewardShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mypage_reward_shop,
        null, false, bindingComponent);
  }

  public static ViewMypageRewardShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMypageRewardShopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must already be the root of this layout; the result is cast to this type.
    return (ViewMypageRewardShopBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_mypage_reward_shop);
  }
}
