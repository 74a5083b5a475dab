/*
 * Typed holder for the views of the R.layout.item_catalogue_page_aa_catalogue layout. It exposes
 * the page container, divider, two page images and two page-number labels, and it keeps the
 * CataloguePagesViewHolder variable that the Impl subclass binds. Every static inflate and bind
 * factory ends in ViewDataBinding's inflateInternal or bind, called with this layout's id. The
 * shorter overloads supply DataBindingUtil's default component. The constructor only stores views
 * that the subclass has already found in the inflated tree.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.aa.catalogue.R;
import cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder.CataloguePagesViewHolder;

public abstract class ItemCataloguePageAaCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPages;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLeftPage;

  @NonNull
  public final ImageView ivRightPage;

  @NonNull
  public final FontedTextView tvItemCatalogueLeftPage;

  @NonNull
  public final FontedTextView tvItemCatalogueRightPage;

  /**
   * Holds the bound holder. Only the subclass's setViewHolder assigns it, and the getter returns
   * it unchanged, null included.
   */
  @Bindable
  public CataloguePagesViewHolder mViewHolder;

  public ItemCataloguePageAaCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPages, View divider, ImageView ivLeftPage,
      ImageView ivRightPage, FontedTextView tvItemCatalogueLeftPage,
      FontedTextView tvItemCatalogueRightPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPages = clPages;
    this.divider = divider;
    this.ivLeftPage = ivLeftPage;
    this.ivRightPage = ivRightPage;
    this.tvItemCatalogueLeftPage = tvItemCatalogueLeftPage;
    this.tvItemCatalogueRightPage = tvItemCatalogueRightPage;
  }

  /**
   * The Impl must store the holder, mark it dirty and request a rebind. Otherwise the views keep
   * showing the previous holder's data.
   */
  public abstract void setViewHolder(@Nullable CataloguePagesViewHolder viewHolder);

  @Nullable
  public CataloguePagesViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemCataloguePageAaCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCataloguePageAaCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ItemCataloguePageAaCatalogueBinding>inflateInternal(inflater, R.layout.item_catalogue_page_aa_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCataloguePageAaCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCataloguePageAaCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemCataloguePageAaCatalogueBinding>inflateInternal(inflater, R.layout.item_catalogue_page_aa_catalogue, null, false, component);
  }

  public static ItemCataloguePageAaCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCataloguePageAaCatalogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this type cannot succeed.
    return (ItemCataloguePageAaCatalogueBinding)bind(component, view, R.layout.item_catalogue_page_aa_catalogue);
  }
}
