/*
 * Base type for the onboarding screen's binding. It holds the laid-out views as public final
 * fields and the view model in a bindable field. Its static inflate and bind methods create the
 * binding for R.layout.fragment_onboarding through DataBindingUtil and cast the result to this
 * type; overloads without a DataBindingComponent use the default component.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cz.mitalor.initialscreens.R;
import cz.mitalor.initialscreens.viewmodel.OnboardingViewModel;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final LinearLayout llOnboardingGoToLogin;

  @NonNull
  public final LinearLayout llOnboardingViewPagerIndicatorContainer;

  @NonNull
  public final RelativeLayout rlOnboardingViewPagerIndicatorWrapper;

  @NonNull
  public final TextView twOnboardingGoToLogin;

  @NonNull
  public final ViewPager vpOnboarding;

  @NonNull
  public final View vwOnboardingWhiteDivider;

  /**
   * getViewModel returns this as last stored, and the abstract setViewModel is what writes it and
   * schedules a rebind.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * The views arrive already cast from a bindings array. _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected FragmentOnboardingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imOnboardingBack, LinearLayout llOnboardingGoToLogin,
      LinearLayout llOnboardingViewPagerIndicatorContainer,
      RelativeLayout rlOnboardingViewPagerIndicatorWrapper, TextView twOnboardingGoToLogin,
      ViewPager vpOnboarding, View vwOnboardingWhiteDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imOnboardingBack = imOnboardingBack;
    this.llOnboardingGoToLogin = llOnboardingGoToLogin;
    this.llOnboardingViewPagerIndicatorContainer = llOnboardingViewPagerIndicatorContainer;
    this.rlOnboardingViewPagerIndicatorWrapper = rlOnboardingViewPagerIndicatorWrapper;
    this.twOnboardingGoToLogin = twOnboardingGoToLogin;
    this.vpOnboarding = vpOnboarding;
    this.vwOnboardingWhiteDivider = vwOnboardingWhiteDivider;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the layout resolves to a binding of this type; any other binding
    // type throws ClassCastException.
    return (FragmentOnboardingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_onboarding, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated with no parent and is not attached, so the caller must add the root view
   * to a hierarchy.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnboardingBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_onboarding, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an already inflated fragment_onboarding layout.
   */
  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentOnboardingBinding)bind(bindingComponent, view, R.layout.fragment_onboarding);
  }
}
