/*
 * Defines the typed handle for the item_brand_aa_banner layout. It exposes the brand image view
 * and three bindable values: a brand model, a click callback that takes a String, and a flag that
 * controls visibility. Callers get an instance through inflate or bind, which pass the layout
 * resource to the data binding library. They then push values through the abstract setters, and
 * the concrete subclass stores them and applies them to the views on the next binding pass. Each
 * getter returns the value last stored by its setter.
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
import cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

abstract public class ItemBrandAaBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBrand;

  @Bindable
  protected BrandItemModel mBrandModel;

  @Bindable
  protected Function1<String, Unit> mOnBrandClicked;

  @Bindable
  protected boolean mVisibleOrGone;

  public ItemBrandAaBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrand = ivBrand;
  }

  /**
   * Abstract so the concrete class can also mark the value dirty and ask for a rebind; assigning
   * the field alone would leave the views unchanged.
   */
  public abstract void setBrandModel(@Nullable BrandItemModel brandModel);

  @Nullable
  public BrandItemModel getBrandModel() {
    return mBrandModel;
  }

  public abstract void setOnBrandClicked(@Nullable Function1<String, Unit> onBrandClicked);

  @Nullable
  public Function1<String, Unit> getOnBrandClicked() {
    return mOnBrandClicked;
  }

  public abstract void setVisibleOrGone(boolean visibleOrGone);

  public boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static ItemBrandAaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its global default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandAaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemBrandAaBannerBinding>inflateInternal(inflater, R.layout.item_brand_aa_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandAaBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandAaBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the returned view has no parent and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemBrandAaBannerBinding>inflateInternal(inflater, R.layout.item_brand_aa_banner, null, false, component);
  }

  public static ItemBrandAaBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandAaBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from item_brand_aa_banner, since bind resolves the
    // binding class from that layout id.
    return (ItemBrandAaBannerBinding)bind(component, view, R.layout.item_brand_aa_banner);
  }
}
