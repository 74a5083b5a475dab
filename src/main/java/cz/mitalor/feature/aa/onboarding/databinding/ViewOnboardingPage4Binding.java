/*
 * Typed data-binding holder for the fourth onboarding page layout. It exposes the start button and
 * holds an OnboardingFragmentViewModel, the same model type that the fragment binding uses. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_onboarding_page4, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and the rebinding,
 * while getViewModel only returns the stored field.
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

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.feature.aa.onboarding.R;
import cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel;

public abstract class ViewOnboardingPage4Binding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnStart;

  @Bindable
  protected OnboardingFragmentViewModel mViewModel;

  /**
   * btnStart arrives already resolved by the subclass from the mapped layout; _localFieldCount
   * sets how many observable slots the base class tracks.
   */
  public ViewOnboardingPage4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  /**
   * Left abstract so the implementation can mark the model as changed and request a rebind along
   * with storing it.
   */
  public abstract void setViewModel(@Nullable OnboardingFragmentViewModel viewModel);

  @Nullable
  public OnboardingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewOnboardingPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOnboardingPage4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ViewOnboardingPage4Binding>inflateInternal(inflater, R.layout.view_onboarding_page4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewOnboardingPage4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ViewOnboardingPage4Binding>inflateInternal(inflater, R.layout.view_onboarding_page4, null, false, component);
  }

  public static ViewOnboardingPage4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOnboardingPage4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ViewOnboardingPage4Binding)bind(component, view, R.layout.view_onboarding_page4);
  }
}
