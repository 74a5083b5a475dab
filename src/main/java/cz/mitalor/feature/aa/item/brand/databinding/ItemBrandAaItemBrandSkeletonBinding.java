/*
 * Defines the typed handle for the item_brand_aa_item_brand_skeleton layout, whose only mapped
 * view is a ShimmerLayout exposed as slShimmer. The layout declares no variables, so it carries no
 * data. The binding only inflates the layout and gives callers access to the shimmer view.
 */
package cz.mitalor.feature.aa.item.brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.item.brand.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

abstract public class ItemBrandAaItemBrandSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerLayout slShimmer;

  public ItemBrandAaItemBrandSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerLayout slShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set from index 0 of the mapped views, which is the layout root.
    this.slShimmer = slShimmer;
  }

  @NonNull
  public static ItemBrandAaItemBrandSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandAaItemBrandSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<ItemBrandAaItemBrandSkeletonBinding>inflateInternal(inflater, R.layout.item_brand_aa_item_brand_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandAaItemBrandSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandAaItemBrandSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no container layout parameters.
    return ViewDataBinding.<ItemBrandAaItemBrandSkeletonBinding>inflateInternal(inflater, R.layout.item_brand_aa_item_brand_skeleton, null, false, component);
  }

  public static ItemBrandAaItemBrandSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandAaItemBrandSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_brand_aa_item_brand_skeleton.
    return (ItemBrandAaItemBrandSkeletonBinding)bind(component, view, R.layout.item_brand_aa_item_brand_skeleton);
  }
}
