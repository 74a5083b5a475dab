/*
 * Gives typed access to the views of the item_aa_item_concept_vertical layout and to the bindable
 * ConceptItemViewHolder that fills them. Static factories either inflate that layout or attach to
 * a view already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those end in
 * ViewDataBinding's internal inflate or bind for this layout id. The abstract setViewHolder is
 * left to a subclass, which must store the holder in mViewHolder for getViewHolder to return it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder;

/**
 * Each view field is final and set once in the constructor, so it points at the same view inside
 * the bound layout for the binding's whole life.
 */
public abstract class ItemAaItemConceptVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clConceptItemContainer;

  @NonNull
  public final CardView cvConcept;

  @NonNull
  public final ImageButton ibAddToWhishlist;

  @NonNull
  public final ImageView ivConcept;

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

  @Bindable
  protected ConceptItemViewHolder mViewHolder;

  /**
   * The views arrive already resolved from the layout and are only stored here; _localFieldCount
   * tells the base class how many observable sources to track.
   */
  public ItemAaItemConceptVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConceptItemContainer, CardView cvConcept,
      ImageButton ibAddToWhishlist, ImageView ivConcept, ImageView ivDiscount,
      LinearLayout llConceptPricesContainer, FontedTextView tvConceptName,
      BoldFontedTextView tvCurrentPrice, FontedTextView tvDefaultPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConceptItemContainer = clConceptItemContainer;
    this.cvConcept = cvConcept;
    this.ibAddToWhishlist = ibAddToWhishlist;
    this.ivConcept = ivConcept;
    this.ivDiscount = ivDiscount;
    this.llConceptPricesContainer = llConceptPricesContainer;
    this.tvConceptName = tvConceptName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDefaultPrice = tvDefaultPrice;
  }

  public abstract void setViewHolder(@Nullable ConceptItemViewHolder viewHolder);

  @Nullable
  public ConceptItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  /**
   * With attachToRoot false, the root only supplies layout params and the returned root view is
   * not yet added to it.
   */
  @NonNull
  public static ItemAaItemConceptVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAaItemConceptVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAaItemConceptVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemConceptVerticalBinding>inflateInternal(inflater, R.layout.item_aa_item_concept_vertical, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAaItemConceptVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemConceptVerticalBinding>inflateInternal(inflater, R.layout.item_aa_item_concept_vertical, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_aa_item_concept_vertical; the two-argument overload
   * casts the base result to this type.
   */
  public static ItemAaItemConceptVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAaItemConceptVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAaItemConceptVerticalBinding)bind(component, view, R.layout.item_aa_item_concept_vertical);
  }
}
