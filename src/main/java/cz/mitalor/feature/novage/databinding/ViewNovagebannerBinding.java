/*
 * Plays the same role for the view_novagebanner layout as ItemNovageBinding does for item_novage:
 * it holds the arrow and image views, a NovAgeBannerViewModel slot and the inflate and bind entry
 * points. All overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.view_novagebanner, filling in DataBindingUtil's default component when none is passed.
 * DataBinderMapperImpl creates the concrete ViewNovagebannerBindingImpl once the root tag reads
 * layout/view_novagebanner_0.
 */
package cz.mitalor.feature.novage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.novage.R;
import cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel;

public abstract class ViewNovagebannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivNovage;

  /**
   * Null until setViewModel runs in the concrete subclass; getViewModel returns this field without
   * any check.
   */
  @Bindable
  protected NovAgeBannerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public ViewNovagebannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, ImageView ivNovage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivNovage = ivNovage;
  }

  public abstract void setViewModel(@Nullable NovAgeBannerViewModel viewModel);

  @Nullable
  public NovAgeBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewNovagebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNovagebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNovagebannerBinding>inflateInternal(inflater, R.layout.view_novagebanner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNovagebannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is inflated detached, since the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNovagebannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNovagebannerBinding>inflateInternal(inflater, R.layout.view_novagebanner, null, false, component);
  }

  public static ViewNovagebannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the view, taking the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewNovagebannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's tag naming view_novagebanner; DataBinderMapperImpl throws
    // IllegalArgumentException for any other tag under that layout id.
    return (ViewNovagebannerBinding)bind(component, view, R.layout.view_novagebanner);
  }
}
