/*
 * Typed data-binding holder for the onboarding fragment layout. It exposes the skip button, the
 * page indicator view and the view pager as final fields, and it holds the bound
 * OnboardingFragmentViewModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_onboarding_aa_onboarding, and the
 * shorter overloads pass DataBindingUtil.getDefaultComponent() as the component. A concrete
 * subclass implements setViewModel and the rebinding, while getViewModel only reads the stored
 * field.
 */
package cz.mitalor.feature.aa.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cz.mitalor.app.ui.view.FontedButton;
import cz.mitalor.app.ui.view.PagerIndicatorsView;
import cz.mitalor.feature.aa.onboarding.R;
import cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel;

public abstract class FragmentOnboardingAaOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final FontedButton bOnboardingSkip;

  @NonNull
  public final PagerIndicatorsView pagerIndicators;

  @NonNull
  public final ViewPager vpOnboardingPager;

  @Bindable
  protected OnboardingFragmentViewModel mViewModel;

  /**
   * The three views arrive already resolved by the subclass from the mapped layout;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public FragmentOnboardingAaOnboardingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontedButton bOnboardingSkip, PagerIndicatorsView pagerIndicators,
      ViewPager vpOnboardingPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bOnboardingSkip = bOnboardingSkip;
    this.pagerIndicators = pagerIndicators;
    this.vpOnboardingPager = vpOnboardingPager;
  }

  /**
   * Abstract because the implementation must also mark the model as changed and schedule a rebind,
   * not just store it.
   */
  public abstract void setViewModel(@Nullable OnboardingFragmentViewModel viewModel);

  @Nullable
  public OnboardingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnboardingAaOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: with attachToRoot false, a non-null root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingAaOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAaOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingAaOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding_aa_onboarding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAaOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<FragmentOnboardingAaOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding_aa_onboarding, null, false, component);
  }

  public static FragmentOnboardingAaOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingAaOnboardingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (FragmentOnboardingAaOnboardingBinding)bind(component, view, R.layout.fragment_onboarding_aa_onboarding);
  }
}
