/*
 * Declares the binding for the activity_initial layout: it exposes the frame, the background image
 * and the background video view as final fields and keeps the InitialViewModel the layout reads.
 * Subclasses supply setViewModel and the binding logic. Every static inflate and bind overload
 * ends in DataBindingUtil or ViewDataBinding.bind with activity_initial, using the default binding
 * component when none is passed.
 */
package cz.mitalor.initialscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.initialscreens.R;
import cz.mitalor.initialscreens.view.BackgroundTextureView;
import cz.mitalor.initialscreens.viewmodel.InitialViewModel;

public abstract class ActivityInitialBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVideoActivity;

  @NonNull
  public final ImageView ivBackgroundImage;

  @NonNull
  public final BackgroundTextureView tvBackgroundVideo;

  /**
   * Set through the subclass's setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected InitialViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the three views must
   * already be found in the inflated tree.
   */
  protected ActivityInitialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVideoActivity, ImageView ivBackgroundImage,
      BackgroundTextureView tvBackgroundVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoActivity = flVideoActivity;
    this.ivBackgroundImage = ivBackgroundImage;
    this.tvBackgroundVideo = tvBackgroundVideo;
  }

  public abstract void setViewModel(@Nullable InitialViewModel viewModel);

  @Nullable
  public InitialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null, as in the
   * overloads without it, which pass null and false.
   */
  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInitialBinding>inflate(inflater, R.layout.activity_initial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityInitialBinding>inflate(inflater, R.layout.activity_initial, null, false, component);
  }

  public static ActivityInitialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast to
   * this type.
   */
  public static ActivityInitialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityInitialBinding)bind(component, view, R.layout.activity_initial);
  }
}
