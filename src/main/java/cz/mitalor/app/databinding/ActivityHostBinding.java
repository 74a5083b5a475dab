/*
 * Gives typed access to the two views of the activity_host layout: the ConstraintLayout
 * flContainer and the FragmentContainerView navigationHostFragment. Each inflate overload ends in
 * inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil's default component. bind attaches to a view that is already inflated and casts
 * the result to this type.
 */
package cz.mitalor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cz.mitalor.app.R;

/**
 * Abstract, so a concrete subclass supplies the view mapping; callers obtain instances only
 * through inflate or bind.
 */
public abstract class ActivityHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout flContainer;

  @NonNull
  public final FragmentContainerView navigationHostFragment;

  public ActivityHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout flContainer, FragmentContainerView navigationHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.navigationHostFragment = navigationHostFragment;
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostBinding>inflateInternal(inflater, R.layout.activity_host, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any view group,
    // so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityHostBinding>inflateInternal(inflater, R.layout.activity_host, null, false, component);
  }

  public static ActivityHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is made for the activity_host layout id, and the result is cast to this type.
    return (ActivityHostBinding)bind(component, view, R.layout.activity_host);
  }
}
