/*
 * Defines the typed handle for the item_brand_aa_item_brand layout. It exposes the brand image
 * view and one bindable value, a BrandItemViewHolder, from which the layout reads all of its data
 * and to which clicks are sent. inflate and bind create the binding through the data binding
 * library or attach it to an existing view.
 */
package cz.mitalor.feature.aa.item.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.item.brand.R;
import cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder;

abstract public class ItemBrandAaItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrand;

  @Bindable
  protected BrandItemViewHolder mViewHolder;

  public ItemBrandAaItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrand = ivBrand;
  }

  /**
   * Abstract so the concrete class can mark the holder dirty and schedule a rebind; it also
   * subscribes again to the holder's brand LiveData on the next pass.
   */
  public abstract void setViewHolder(@Nullable BrandItemViewHolder viewHolder);

  @Nullable
  public BrandItemViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemBrandAaItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandAaItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemBrandAaItemBrandBinding>inflateInternal(inflater, R.layout.item_brand_aa_item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandAaItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandAaItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no container layout parameters.
    return ViewDataBinding.<ItemBrandAaItemBrandBinding>inflateInternal(inflater, R.layout.item_brand_aa_item_brand, null, false, component);
  }

  public static ItemBrandAaItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandAaItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_brand_aa_item_brand.
    return (ItemBrandAaItemBrandBinding)bind(component, view, R.layout.item_brand_aa_item_brand);
  }
}
