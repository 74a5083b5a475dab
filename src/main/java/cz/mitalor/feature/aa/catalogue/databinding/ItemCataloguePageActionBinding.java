/*
 * Defines the abstract data-binding contract for the catalogue page action item layout, which
 * shows an icon and a text. It holds both values in bindable fields, reads them through plain
 * getters, and leaves the setters to a concrete subclass. The static inflate and bind methods
 * create or attach a binding for R.layout.item_catalogue_page_action, and the shorter overloads
 * pass the default binding component.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.catalogue.R;

/**
 * The instance actually returned by the static factories is decided by the data-binding runtime
 * for the layout id.
 */
public abstract class ItemCataloguePageActionBinding extends ViewDataBinding {
  /**
   * Read directly by the subclass's rebind step, so a write here without going through setIcon
   * does not refresh the view.
   */
  @Bindable
  public Drawable mIcon;

  /**
   * Same pattern as mIcon: changes only reach the view when setText marks it dirty.
   */
  @Bindable
  public String mText;

  public ItemCataloguePageActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setText(@Nullable String text);

  /**
   * Inflating with attachToRoot false lets a list adapter add the root view itself later.
   */
  @NonNull
  public static ItemCataloguePageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static ItemCataloguePageActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, passing the fixed layout id to the runtime.
   */
  @Deprecated
  @NonNull
  public static ItemCataloguePageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCataloguePageActionBinding>inflateInternal(inflater, R.layout.item_catalogue_page_action, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemCataloguePageActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCataloguePageActionBinding>inflateInternal(inflater, R.layout.item_catalogue_page_action, null, false, bindingComponent);
  }

  /**
   * Attaches to an already inflated view, which must come from this layout, using the default
   * component.
   */
  public static ItemCataloguePageActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so a view from another layout does not yield a usable
   * binding.
   */
  @Deprecated
  public static ItemCataloguePageActionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemCataloguePageActionBinding)bind(bindingComponent, view, R.layout.item_catalogue_page_action);
  }
}
