/*
 * Holds typed references to the views of a two-column product card, with one left and one right
 * set of card, image, wishlist button, discount badge, name, current price and default price, plus
 * the current ConceptPairItemViewHolder. Callers obtain an instance through the static inflate or
 * bind methods, and every one of them resolves R.layout.item_aa_item_concept_pair through
 * ViewDataBinding. ItemAaItemConceptPairBindingImpl supplies setViewHolder and the logic that
 * writes values into these views. The view fields are fixed at construction, while mViewHolder
 * changes with each setViewHolder call.
 */
package cz.mitalor.feature.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptPairItemViewHolder;

public abstract class ItemAaItemConceptPairBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvConceptLeft;

  @NonNull
  public final CardView cvConceptRight;

  @NonNull
  public final ImageButton ibAddToWhishlistLeft;

  @NonNull
  public final ImageButton ibAddToWhishlistRight;

  @NonNull
  public final ImageView ivConceptLeft;

  @NonNull
  public final ImageView ivConceptRight;

  @NonNull
  public final ImageView ivDiscountLeft;

  @NonNull
  public final ImageView ivDiscountRight;

  @NonNull
  public final LinearLayout llConceptPricesContainerLeft;

  @NonNull
  public final LinearLayout llConceptPricesContainerRight;

  @NonNull
  public final FontedTextView tvConceptNameLeft;

  @NonNull
  public final FontedTextView tvConceptNameRight;

  @NonNull
  public final BoldFontedTextView tvCurrentPriceLeft;

  @NonNull
  public final BoldFontedTextView tvCurrentPriceRight;

  @NonNull
  public final FontedTextView tvDefaultPriceLeft;

  @NonNull
  public final FontedTextView tvDefaultPriceRight;

  @Bindable
  protected ConceptPairItemViewHolder mViewHolder;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 3. The views arrive already cast, in the order the subclass reads them from its
   * bindings array, and each one is stored as given.
   */
  public ItemAaItemConceptPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvConceptLeft, CardView cvConceptRight, ImageButton ibAddToWhishlistLeft,
      ImageButton ibAddToWhishlistRight, ImageView ivConceptLeft, ImageView ivConceptRight,
      ImageView ivDiscountLeft, ImageView ivDiscountRight,
      LinearLayout llConceptPricesContainerLeft, LinearLayout llConceptPricesContainerRight,
      FontedTextView tvConceptNameLeft, FontedTextView tvConceptNameRight,
      BoldFontedTextView tvCurrentPriceLeft, BoldFontedTextView tvCurrentPriceRight,
      FontedTextView tvDefaultPriceLeft, FontedTextView tvDefaultPriceRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConceptLeft = cvConceptLeft;
    this.cvConceptRight = cvConceptRight;
    this.ibAddToWhishlistLeft = ibAddToWhishlistLeft;
    this.ibAddToWhishlistRight = ibAddToWhishlistRight;
    this.ivConceptLeft = ivConceptLeft;
    this.ivConceptRight = ivConceptRight;
    this.ivDiscountLeft = ivDiscountLeft;
    this.ivDiscountRight = ivDiscountRight;
    this.llConceptPricesContainerLeft = llConceptPricesContainerLeft;
    this.llConceptPricesContainerRight = llConceptPricesContainerRight;
    this.tvConceptNameLeft = tvConceptNameLeft;
    this.tvConceptNameRight = tvConceptNameRight;
    this.tvCurrentPriceLeft = tvCurrentPriceLeft;
    this.tvCurrentPriceRight = tvCurrentPriceRight;
    this.tvDefaultPriceLeft = tvDefaultPriceLeft;
    this.tvDefaultPriceRight = tvDefaultPriceRight;
  }

  /**
   * Implementations store the holder, mark it dirty and schedule a rebind. Null is accepted, and
   * then no LiveData is observed.
   */
  public abstract void setViewHolder(
      @Nullable ConceptPairItemViewHolder viewHolder);

  @Nullable
  public ConceptPairItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * Uses the default binding component. With attachToRoot false the parent, if any, only supplies
   * layout parameters, and the caller adds the view itself.
   */
  @NonNull
  public static ItemAaItemConceptPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, which suits a view that a list adapter will
   * place later.
   */
  @NonNull
  public static ItemAaItemConceptPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next are the two that reach inflateInternal. Each passes the same layout
   * resource, so changing the layout name here changes every inflate path.
   */
  @Deprecated
  @NonNull
  public static ItemAaItemConceptPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemConceptPairBinding>inflateInternal(inflater, R.layout.item_aa_item_concept_pair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAaItemConceptPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemConceptPairBinding>inflateInternal(inflater, R.layout.item_aa_item_concept_pair, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated instead of inflating a new one. The result is
   * cast to this type, so the view must come from item_aa_item_concept_pair.
   */
  public static ItemAaItemConceptPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAaItemConceptPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAaItemConceptPairBinding)bind(component, view, R.layout.item_aa_item_concept_pair);
  }
}
