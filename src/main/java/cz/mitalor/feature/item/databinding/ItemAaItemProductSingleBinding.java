/*
 * Abstract binding for the single product item layout. It holds final references to the layout's
 * views, which a subclass constructor passes in, and a bindable ProductItemViewHolder whose setter
 * subclasses implement. Every static inflate and bind factory resolves to
 * R.layout.item_aa_item_product_single through ViewDataBinding. Overloads without a component use
 * DataBindingUtil's default component.
 */
package cz.mitalor.feature.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder;

public abstract class ItemAaItemProductSingleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSingleProductContainer;

  @NonNull
  public final CardView cvSingleProductImage;

  @NonNull
  public final LinearLayoutCompat ibAddToShoppingBag;

  @NonNull
  public final ImageView ivMinusQuantityRight;

  @NonNull
  public final ImageView ivSingleProductImage;

  @NonNull
  public final LinearLayout llProductPricesContainer;

  @NonNull
  public final LinearLayout llSingleProductImageSelectableContainer;

  @NonNull
  public final LinearLayout llSingleProductSelectedOverlay;

  @NonNull
  public final FontedTextView tvBasePrice;

  @NonNull
  public final BoldFontedTextView tvCurrentPrice;

  @NonNull
  public final FontedTextView tvSingleProductName;

  @NonNull
  public final ImageView tvSingleProductSelectedMark;

  /**
   * Protected so that the subclass setter can store the holder. getViewHolder returns whatever was
   * last stored, or null.
   */
  @Bindable
  protected ProductItemViewHolder mViewHolder;

  public ItemAaItemProductSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSingleProductContainer, CardView cvSingleProductImage,
      LinearLayoutCompat ibAddToShoppingBag, ImageView ivMinusQuantityRight, ImageView ivSingleProductImage,
      LinearLayout llProductPricesContainer, LinearLayout llSingleProductImageSelectableContainer,
      LinearLayout llSingleProductSelectedOverlay, FontedTextView tvBasePrice,
      BoldFontedTextView tvCurrentPrice, FontedTextView tvSingleProductName,
      ImageView tvSingleProductSelectedMark) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed on
    // to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSingleProductContainer = clSingleProductContainer;
    this.cvSingleProductImage = cvSingleProductImage;
    this.ibAddToShoppingBag = ibAddToShoppingBag;
    this.ivMinusQuantityRight = ivMinusQuantityRight;
    this.ivSingleProductImage = ivSingleProductImage;
    this.llProductPricesContainer = llProductPricesContainer;
    this.llSingleProductImageSelectableContainer = llSingleProductImageSelectableContainer;
    this.llSingleProductSelectedOverlay = llSingleProductSelectedOverlay;
    this.tvBasePrice = tvBasePrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSingleProductName = tvSingleProductName;
    this.tvSingleProductSelectedMark = tvSingleProductSelectedMark;
  }

  public abstract void setViewHolder(@Nullable ProductItemViewHolder viewHolder);

  @Nullable
  public ProductItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemAaItemProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. When attachToRoot is true, the inflated view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAaItemProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ItemAaItemProductSingleBinding>inflateInternal(inflater, R.layout.item_aa_item_product_single, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAaItemProductSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAaItemProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned detached, and its root
    // layout params are not resolved against any parent.
    return ViewDataBinding.<ItemAaItemProductSingleBinding>inflateInternal(inflater, R.layout.item_aa_item_product_single, null, false, component);
  }

  public static ItemAaItemProductSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAaItemProductSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view. The cast assumes the view came from
    // item_aa_item_product_single.
    return (ItemAaItemProductSingleBinding)bind(component, view, R.layout.item_aa_item_product_single);
  }
}
