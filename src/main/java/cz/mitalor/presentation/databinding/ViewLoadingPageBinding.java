/*
 * Inflates or binds the view_loading_page layout and exposes one nullable Boolean variable,
 * visibleOrGone, on the resulting binding. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 * Subclasses implement the setter.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.presentation.R;

public abstract class ViewLoadingPageBinding extends ViewDataBinding {
  @Bindable
  public Boolean mVisibleOrGone;

  public ViewLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the view
   * updates on the next binding pass rather than at once.
   */
  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static ViewLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewLoadingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a view_loading_page layout.
    return (ViewLoadingPageBinding)bind(component, view, R.layout.view_loading_page);
  }

  @Deprecated
  @NonNull
  public static ViewLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewLoadingPageBinding)inflateInternal(inflater, R.layout.view_loading_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new root detached, and the caller
    // must add it to a hierarchy.
    return (ViewLoadingPageBinding)inflateInternal(inflater, R.layout.view_loading_page, null, false, component);
  }
}
