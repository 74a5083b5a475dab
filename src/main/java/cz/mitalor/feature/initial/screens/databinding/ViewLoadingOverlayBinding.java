/*
 * Declares the binding for the view_loading_overlay layout, which carries one bindable Boolean,
 * visibleOrGone, whose setter subclasses implement. The static methods either inflate the layout
 * or attach to an existing view through bind. The overloads without a component argument pass
 * DataBindingUtil's default component, and the rest end in ViewDataBinding's inflateInternal or
 * bind for that layout id.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.initial.screens.R;

public abstract class ViewLoadingOverlayBinding extends ViewDataBinding {
  @Bindable
  public Boolean mVisibleOrGone;

  public ViewLoadingOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static ViewLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingOverlayBinding>inflateInternal(inflater, R.layout.view_loading_overlay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewLoadingOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return ViewDataBinding.<ViewLoadingOverlayBinding>inflateInternal(inflater, R.layout.view_loading_overlay, null, false, component);
  }

  public static ViewLoadingOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoadingOverlayBinding)bind(component, view, R.layout.view_loading_overlay);
  }
}
