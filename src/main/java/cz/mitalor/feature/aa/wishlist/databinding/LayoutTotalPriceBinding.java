/*
 * Declares the abstract binding for the total price layout: a container, an amount text view, a
 * label text view and one TotalPriceViewHolder variable. Its inflate and bind factories mirror the
 * fragment binding's, each resolving R.layout.layout_total_price, with the default component
 * filled in when none is given. LayoutTotalPriceBindingImpl stores the holder and keeps the amount
 * text in step with it.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.wishlist.R;
import cz.mitalor.feature.aa.wishlist.presentation.ui.viewholder.TotalPriceViewHolder;

public abstract class LayoutTotalPriceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTotalPriceContainer;

  @NonNull
  public final BoldFontedTextView tvTotalPriceAmount;

  @NonNull
  public final BoldFontedTextView tvTotalPriceLabel;

  /**
   * Null until setViewHolder runs; LayoutTotalPriceBindingImpl reads the holder's total price from
   * this field when it executes bindings.
   */
  @Bindable
  protected TotalPriceViewHolder mViewHolder;

  /**
   * Receives views already found by the subclass, in the order container, amount, label.
   */
  public LayoutTotalPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTotalPriceContainer, BoldFontedTextView tvTotalPriceAmount,
      BoldFontedTextView tvTotalPriceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTotalPriceContainer = llTotalPriceContainer;
    this.tvTotalPriceAmount = tvTotalPriceAmount;
    this.tvTotalPriceLabel = tvTotalPriceLabel;
  }

  /**
   * Implemented in LayoutTotalPriceBindingImpl, which marks the binding dirty and requests a
   * rebind so the amount text follows the new holder.
   */
  public abstract void setViewHolder(@Nullable TotalPriceViewHolder viewHolder);

  @Nullable
  public TotalPriceViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static LayoutTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTotalPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root stays detached from any view group.
    return ViewDataBinding.<LayoutTotalPriceBinding>inflateInternal(inflater, R.layout.layout_total_price, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTotalPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTotalPriceBinding>inflateInternal(inflater, R.layout.layout_total_price, root, attachToRoot, component);
  }

  public static LayoutTotalPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view whose root tag is "layout/layout_total_price_0"; any other tag makes
   * DataBinderMapperImpl throw IllegalArgumentException.
   */
  @Deprecated
  public static LayoutTotalPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTotalPriceBinding)bind(component, view, R.layout.layout_total_price);
  }
}
