/*
 * Typed binding for the activity_browser_host layout that exposes its fragment container as a
 * field. Each static bind and inflate overload fills in the default binding component when none is
 * given. It then hands the layout id to the ViewDataBinding helpers bind or inflateInternal and
 * casts the result to this type. A subclass supplies the actual rebinding logic.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cz.mitalor.feature.browser.R;

@SuppressWarnings("unchecked")
public abstract class ActivityBrowserHostBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navigationBrowserHostFragment;

  public ActivityBrowserHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navigationBrowserHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Held as a final non-null reference so callers can reach the navigation host container
    // directly from the binding.
    this.navigationBrowserHostFragment = navigationBrowserHostFragment;
  }

  public static ActivityBrowserHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library pick the binding class that matches the view,
    // and the cast narrows that result to this type.
    return (ActivityBrowserHostBinding)bind(component, view, R.layout.activity_browser_host);
  }

  @NonNull
  public static ActivityBrowserHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBrowserHostBinding)inflateInternal(inflater, R.layout.activity_browser_host, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy itself.
    return (ActivityBrowserHostBinding)inflateInternal(inflater, R.layout.activity_browser_host, null, false, component);
  }
}
