/*
 * Typed holder for the R.layout.item_catalogue_page_aa_catalogue_skeleton layout. It stores a
 * shimmer container, two page containers, four image placeholders and a progressBar view as final
 * fields. It declares no bindable variables, so its content is fixed by the layout and by the
 * subclass's one-time aspect-ratio setup. The static inflate and bind factories all route to
 * ViewDataBinding with this layout's id, and the shorter overloads use DataBindingUtil's default
 * component.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.catalogue.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemCataloguePageAaCatalogueSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPages;

  @NonNull
  public final ConstraintLayout clPages2;

  @NonNull
  public final View leftImage;

  @NonNull
  public final View leftImage2;

  /**
   * Typed only as View, so callers cannot use progress-bar specific methods without casting.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final View rightImage;

  @NonNull
  public final View rightImage2;

  @NonNull
  public final ShimmerLayout slShimmer;

  /**
   * Only assigns the views that the Impl subclass found in the inflated tree. No view setup
   * happens here.
   */
  public ItemCataloguePageAaCatalogueSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPages, ConstraintLayout clPages2, View leftImage,
      View leftImage2, View progressBar, View rightImage, View rightImage2,
      ShimmerLayout slShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPages = clPages;
    this.clPages2 = clPages2;
    this.leftImage = leftImage;
    this.leftImage2 = leftImage2;
    this.progressBar = progressBar;
    this.rightImage = rightImage;
    this.rightImage2 = rightImage2;
    this.slShimmer = slShimmer;
  }

  @NonNull
  public static ItemCataloguePageAaCatalogueSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCataloguePageAaCatalogueSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemCataloguePageAaCatalogueSkeletonBinding>inflateInternal(inflater, R.layout.item_catalogue_page_aa_catalogue_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCataloguePageAaCatalogueSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCataloguePageAaCatalogueSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ItemCataloguePageAaCatalogueSkeletonBinding>inflateInternal(inflater, R.layout.item_catalogue_page_aa_catalogue_skeleton, null, false, component);
  }

  public static ItemCataloguePageAaCatalogueSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCataloguePageAaCatalogueSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the skeleton layout for the cast to hold.
    return (ItemCataloguePageAaCatalogueSkeletonBinding)bind(component, view, R.layout.item_catalogue_page_aa_catalogue_skeleton);
  }
}
