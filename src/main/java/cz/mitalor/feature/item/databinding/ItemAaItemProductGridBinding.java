/*
 * Binds the product grid item layout, whose only held view is a nested LayoutProductItemBinding
 * for an included layout, together with the bindable ProductGridItemViewHolder. Static inflate and
 * bind overloads without a component pass DataBindingUtil's default one on. The overloads that
 * take a component end in ViewDataBinding's internal inflate or bind for
 * item_aa_item_product_grid. setViewHolder is abstract; getViewHolder returns what the subclass
 * stored in mViewHolder, or null before that.
 */
package cz.mitalor.feature.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder;

public abstract class ItemAaItemProductGridBinding extends ViewDataBinding {
  /**
   * A binding, not a view, so the product item's views are reached through its own fields.
   */
  @NonNull
  public final LayoutProductItemBinding clProductContainer;

  @Bindable
  protected ProductGridItemViewHolder mViewHolder;

  /**
   * Only stores the nested binding; _localFieldCount goes to the base class to size its observable
   * slots.
   */
  public ItemAaItemProductGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutProductItemBinding clProductContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductContainer = clProductContainer;
  }

  public abstract void setViewHolder(@Nullable ProductGridItemViewHolder viewHolder);

  @Nullable
  public ProductGridItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemAaItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAaItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAaItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemProductGridBinding>inflateInternal(inflater, R.layout.item_aa_item_product_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAaItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemProductGridBinding>inflateInternal(inflater, R.layout.item_aa_item_product_grid, null, false, component);
  }

  /**
   * Expects a view inflated from item_aa_item_product_grid; the two-argument overload casts the
   * base result to this type.
   */
  public static ItemAaItemProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAaItemProductGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAaItemProductGridBinding)bind(component, view, R.layout.item_aa_item_product_grid);
  }
}
