/*
 * Declares the binding type for the fragment_initial_onboarding_main layout. It holds the back
 * arrow, the go-to-login row and its label, the pager indicators, the ViewPager2 and the divider,
 * plus a MainOnboardingFragmentViewModel variable. Each static inflate and bind overload reaches
 * ViewDataBinding, and those without a component supply the default one first. setViewModel is
 * abstract, so the subclass decides how assigning a view model schedules a view update.
 */
package cz.mitalor.feature.is_onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.PagerIndicatorsView;
import cz.mitalor.feature.initial.onboarding.presentation.viewmodel.MainOnboardingFragmentViewModel;
import cz.mitalor.feature.is_onboarding.R;

public abstract class FragmentInitialOnboardingMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final LinearLayout llOnboardingGoToLogin;

  @NonNull
  public final PagerIndicatorsView pagerIndicators;

  @NonNull
  public final BoldFontedTextView twOnboardingGoToLogin;

  @NonNull
  public final ViewPager2 vpIsOnboarding;

  @NonNull
  public final View vwOnboardingWhiteDivider;

  /**
   * Stays null until setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected MainOnboardingFragmentViewModel mViewModel;

  /**
   * The views are matched to the fields by position, and vwOnboardingWhiteDivider is typed only as
   * View, so any view would be accepted there without a compile error.
   */
  public FragmentInitialOnboardingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imOnboardingBack, LinearLayout llOnboardingGoToLogin,
      PagerIndicatorsView pagerIndicators, BoldFontedTextView twOnboardingGoToLogin,
      ViewPager2 vpIsOnboarding, View vwOnboardingWhiteDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imOnboardingBack = imOnboardingBack;
    this.llOnboardingGoToLogin = llOnboardingGoToLogin;
    this.pagerIndicators = pagerIndicators;
    this.twOnboardingGoToLogin = twOnboardingGoToLogin;
    this.vpIsOnboarding = vpIsOnboarding;
    this.vwOnboardingWhiteDivider = vwOnboardingWhiteDivider;
  }

  public abstract void setViewModel(@Nullable MainOnboardingFragmentViewModel viewModel);

  @Nullable
  public MainOnboardingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInitialOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInitialOnboardingMainBinding>inflateInternal(inflater, R.layout.fragment_initial_onboarding_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInitialOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view is returned with no parent.
    return ViewDataBinding.<FragmentInitialOnboardingMainBinding>inflateInternal(inflater, R.layout.fragment_initial_onboarding_main, null, false, component);
  }

  public static FragmentInitialOnboardingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialOnboardingMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_initial_onboarding_main layout id, so view should
    // be the root of that layout.
    return (FragmentInitialOnboardingMainBinding)bind(component, view, R.layout.fragment_initial_onboarding_main);
  }
}
