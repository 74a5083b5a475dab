package cz.mitalor.feature.aa.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.onboarding.R;

/**
 * Binding for the third onboarding page layout. It has no named views and no variables.
 */
public abstract class ViewOnboardingPage3Binding extends ViewDataBinding {
  public ViewOnboardingPage3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewOnboardingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. This overload and the deprecated ones resolve to
    // view_onboarding_page3.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOnboardingPage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ViewOnboardingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the same layout id. A null root with attachToRoot false
    // leaves the view unattached.
    return ViewDataBinding.<ViewOnboardingPage3Binding>inflateInternal(inflater, R.layout.view_onboarding_page3, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated.
   */
  @NonNull
  @Deprecated
  public static ViewOnboardingPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOnboardingPage3Binding>inflateInternal(inflater, R.layout.view_onboarding_page3, null, false, component);
  }

  /**
   * Binds to a view that was already inflated. The cast assumes the view came from
   * view_onboarding_page3.
   */
  public static ViewOnboardingPage3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. This method is deprecated.
   */
  @Deprecated
  public static ViewOnboardingPage3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOnboardingPage3Binding)bind(component, view, R.layout.view_onboarding_page3);
  }
}
