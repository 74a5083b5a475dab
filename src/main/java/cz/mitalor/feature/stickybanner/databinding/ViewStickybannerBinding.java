/*
 * Declares typed references to the sticky banner's views and a slot for its view model, and leaves
 * setViewModel to a subclass. The static inflate and bind methods create instances through
 * ViewDataBinding and DataBindingUtil, which resolve the layout to a concrete binding. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package cz.mitalor.feature.stickybanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.stickybanner.R;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;

public abstract class ViewStickybannerBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton bvAction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlStickybanner;

  @NonNull
  public final FontedTextView tvBody;

  @NonNull
  public final BoldFontedTextView tvTitle;

  /**
   * Protected so that the subclass's setViewModel can store the model that getViewModel returns.
   */
  @Bindable
  protected StickyBannerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass reserves for LiveData
   * fields.
   */
  public ViewStickybannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton bvAction, ImageView ivIcon, RelativeLayout rlStickybanner,
      FontedTextView tvBody, BoldFontedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvAction = bvAction;
    this.ivIcon = ivIcon;
    this.rlStickybanner = rlStickybanner;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable StickyBannerViewModel viewModel);

  @Nullable
  public StickyBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewStickybannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStickybannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewStickybannerBinding>inflateInternal(inflater, R.layout.view_stickybanner, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStickybannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStickybannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without layout parameters from a
    // container.
    return ViewDataBinding.<ViewStickybannerBinding>inflateInternal(inflater, R.layout.view_stickybanner, null, false, component);
  }

  public static ViewStickybannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStickybannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Goes through the layout mapper, which checks the view's tag against this layout before it
    // builds a binding; the cast expects the result to be this layout's binding type.
    return (ViewStickybannerBinding)bind(component, view, R.layout.view_stickybanner);
  }
}
