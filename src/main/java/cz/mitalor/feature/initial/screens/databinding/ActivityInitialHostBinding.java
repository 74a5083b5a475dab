/*
 * Typed view binding for the activity_initial_host layout. It exposes the layout's
 * ConstraintLayout container and its FragmentContainerView as final fields. Its static factories
 * either inflate the layout or attach to a view that is already inflated. Each factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind and passes R.layout.activity_initial_host,
 * so the data binding runtime builds the binding that belongs to that layout.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cz.mitalor.feature.initial.screens.R;

public abstract class ActivityInitialHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FragmentContainerView navigationInitialHostFragment;

  /**
   * The subclass passes in views it has already found in the inflated tree, and each field is
   * assigned once here.
   */
  public ActivityInitialHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flContainer, FragmentContainerView navigationInitialHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.navigationInitialHostFragment = navigationInitialHostFragment;
  }

  @NonNull
  public static ActivityInitialHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used, as in the other
    // short overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, root supplies layout params, and the new view is added to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityInitialHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInitialHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInitialHostBinding>inflateInternal(inflater, R.layout.activity_initial_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInitialHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityInitialHostBinding>inflateInternal(inflater, R.layout.activity_initial_host, null, false, component);
  }

  public static ActivityInitialHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInitialHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, which is why the cast to this class holds for views
    // bound through it.
    return (ActivityInitialHostBinding)bind(component, view, R.layout.activity_initial_host);
  }
}
