/*
 * Typed holder for the item_product_circle_aa_pdp layout, exposing the flMaskableCircle frame and
 * a ProductCirclesViewHolder variable that a concrete subclass applies through setViewHolder. The
 * inflate overloads build the item's view tree from the layout, and the bind overloads wrap a tree
 * already built from it, using the default component unless one is passed.
 */
package cz.mitalor.feature.aa.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.presentation.ui.MaskableFrameLayout;
import cz.mitalor.feature.aa.pdp.R;
import cz.mitalor.feature.aa.pdp.presentation.ui.viewholder.ProductCirclesViewHolder;

public abstract class ItemProductCircleAaPdpBinding extends ViewDataBinding {
  @NonNull
  public final MaskableFrameLayout flMaskableCircle;

  /**
   * Stored view holder, null until setViewHolder runs; getViewHolder returns it unchanged.
   */
  @Bindable
  protected ProductCirclesViewHolder mViewHolder;

  public ItemProductCircleAaPdpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaskableFrameLayout flMaskableCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMaskableCircle = flMaskableCircle;
  }

  public abstract void setViewHolder(@Nullable ProductCirclesViewHolder viewHolder);

  @Nullable
  public ProductCirclesViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemProductCircleAaPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item's root layout parameters from that
    // parent without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProductCircleAaPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCircleAaPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCircleAaPdpBinding>inflateInternal(inflater, R.layout.item_product_circle_aa_pdp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProductCircleAaPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductCircleAaPdpBinding>inflateInternal(inflater, R.layout.item_product_circle_aa_pdp, null, false, component);
  }

  public static ItemProductCircleAaPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductCircleAaPdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_product_circle_aa_pdp for the cast to hold, since the layout id
    // picks the binding class.
    return (ItemProductCircleAaPdpBinding)bind(component, view, R.layout.item_product_circle_aa_pdp);
  }
}
