/*
 * Declares typed handles for the views of the item_aa_item_concept layout, plus the static
 * factories that inflate or bind that layout. The constructor fills the nine view fields once, and
 * nothing reassigns them afterwards. The ConceptItemViewHolder variable lives in mViewHolder, and
 * the implementing subclass must define setViewHolder to store it and refresh the views. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_aa_item_concept, using the default binding component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemAaItemConceptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConceptItemContainer;

  @NonNull
  public final ImageButton ibAddToWhishlist;

  @NonNull
  public final ImageView ivConcept;

  @NonNull
  public final ShimmerLayout ivConceptWrapper;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout llConceptPricesContainer;

  @NonNull
  public final FontedTextView tvConceptName;

  @NonNull
  public final BoldFontedTextView tvCurrentPrice;

  @NonNull
  public final FontedTextView tvDefaultPrice;

  /**
   * Read through getViewHolder and written only by the subclass's setViewHolder; it may be null
   * before a holder is set.
   */
  @Bindable
  protected ConceptItemViewHolder mViewHolder;

  /**
   * _localFieldCount tells the base class how many observable values the binding tracks. The view
   * arguments arrive already resolved from the inflated layout.
   */
  public ItemAaItemConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clConceptItemContainer, ImageButton ibAddToWhishlist, ImageView ivConcept,
      ShimmerLayout ivConceptWrapper, ImageView ivDiscount, LinearLayout llConceptPricesContainer,
      FontedTextView tvConceptName, BoldFontedTextView tvCurrentPrice,
      FontedTextView tvDefaultPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConceptItemContainer = clConceptItemContainer;
    this.ibAddToWhishlist = ibAddToWhishlist;
    this.ivConcept = ivConcept;
    this.ivConceptWrapper = ivConceptWrapper;
    this.ivDiscount = ivDiscount;
    this.llConceptPricesContainer = llConceptPricesContainer;
    this.tvConceptName = tvConceptName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDefaultPrice = tvDefaultPrice;
  }

  /**
   * Implementations must store the holder and schedule a rebind so that the views reflect it.
   */
  public abstract void setViewHolder(@Nullable ConceptItemViewHolder viewHolder);

  @Nullable
  public ConceptItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * The root supplies layout parameters for the inflated view; when attachToRoot is true, the view
   * is also added to root.
   */
  @NonNull
  public static ItemAaItemConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAaItemConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemConceptBinding>inflateInternal(inflater, R.layout.item_aa_item_concept, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no parent-specific layout
   * parameters.
   */
  @NonNull
  public static ItemAaItemConceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAaItemConceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemConceptBinding>inflateInternal(inflater, R.layout.item_aa_item_concept, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast below assumes that view came from
   * item_aa_item_concept.
   */
  public static ItemAaItemConceptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAaItemConceptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAaItemConceptBinding)bind(component, view, R.layout.item_aa_item_concept);
  }
}
