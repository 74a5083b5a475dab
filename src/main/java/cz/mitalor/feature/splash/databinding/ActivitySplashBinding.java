/*
 * Abstract binding for the activity_splash layout. It exposes the layout's root ConstraintLayout
 * and the bound SplashActivityViewModel, and its static inflate and bind methods all resolve to
 * the activity_splash layout id. The overloads without a component argument pass DataBindingUtil's
 * default component and delegate to those that take one. getViewModel simply returns the field
 * that a subclass's setViewModel stores.
 */
package cz.mitalor.feature.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.splash.presentation.viewmodel.SplashActivityViewModel;

/**
 * Holds the id-bearing views of activity_splash. ActivitySplashBindingImpl supplies setViewModel.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * The layout's root view, passed in by the subclass's constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout splashLayout;

  @Bindable
  protected SplashActivityViewModel mViewModel;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout splashLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashLayout = splashLayout;
  }

  /**
   * Passing null clears the view model.
   */
  public abstract void setViewModel(@Nullable SplashActivityViewModel viewModel);

  @Nullable
  public SplashActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_splash and returns the binding attached to it.
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, cz.mitalor.feature.splash.R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, cz.mitalor.feature.splash.R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_splash and casts it to this
    // type.
    return (ActivitySplashBinding)bind(component, view, cz.mitalor.feature.splash.R.layout.activity_splash);
  }
}
