/*
 * Declares the binding for the colour product list item: final references to eight of its views
 * and one bindable view holder variable. Static inflate and bind factories all resolve to
 * R.layout.item_aa_item_color_product, and the shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). Storing the view holder and updating the views is left to
 * a subclass through setViewHolder.
 */
package cz.mitalor.feature.chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.presentation.ui.MaskableFrameLayout;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.chooser.R;
import cz.mitalor.feature.product.chooser.presentation.ui.viewholder.ColorProductItemViewHolder;

public abstract class ItemAaItemColorProductBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clColorProductWrapper;

  @NonNull
  public final MaskableFrameLayout flColorProductMaskableCircle;

  @NonNull
  public final ImageView ivColorProductHex;

  @NonNull
  public final ImageView ivColorProductUrl;

  @NonNull
  public final ImageView ivSavedMark;

  @NonNull
  public final LinearLayout llColorProductDescription;

  @NonNull
  public final FontedTextView tvColorProductCode;

  @NonNull
  public final BoldFontedTextView tvColorProductColorName;

  /**
   * Written by the subclass's setViewHolder; getViewHolder returns it unchanged, and it is null
   * until a holder is set.
   */
  @Bindable
  protected ColorProductItemViewHolder mViewHolder;

  /**
   * Views come from a subclass that maps the inflated item, and the int is the count of observed
   * local fields, which is passed on to ViewDataBinding.
   */
  public ItemAaItemColorProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clColorProductWrapper,
      MaskableFrameLayout flColorProductMaskableCircle, ImageView ivColorProductHex,
      ImageView ivColorProductUrl, ImageView ivSavedMark,
      LinearLayout llColorProductDescription, FontedTextView tvColorProductCode,
      BoldFontedTextView tvColorProductColorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clColorProductWrapper = clColorProductWrapper;
    this.flColorProductMaskableCircle = flColorProductMaskableCircle;
    this.ivColorProductHex = ivColorProductHex;
    this.ivColorProductUrl = ivColorProductUrl;
    this.ivSavedMark = ivSavedMark;
    this.llColorProductDescription = llColorProductDescription;
    this.tvColorProductCode = tvColorProductCode;
    this.tvColorProductColorName = tvColorProductColorName;
  }

  /**
   * A null holder is accepted, as the annotation states, and getViewHolder then returns null.
   */
  public abstract void setViewHolder(@Nullable ColorProductItemViewHolder viewHolder);

  @Nullable
  public ColorProductItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemAaItemColorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAaItemColorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAaItemColorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns whatever inflateInternal builds for this layout id, cast to this type.
    return ViewDataBinding.<ItemAaItemColorProductBinding>inflateInternal(inflater, R.layout.item_aa_item_color_product, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAaItemColorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the item gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<ItemAaItemColorProductBinding>inflateInternal(inflater, R.layout.item_aa_item_color_product, null, false, bindingComponent);
  }

  /**
   * Binds an item view that was inflated without data binding, using the default component.
   */
  public static ItemAaItemColorProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAaItemColorProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The mapper accepts the view only if its root tag is exactly
    // layout/item_aa_item_color_product_0; a missing tag raises a RuntimeException and a different
    // tag an IllegalArgumentException.
    return (ItemAaItemColorProductBinding)bind(bindingComponent, view, R.layout.item_aa_item_color_product);
  }
}
