/*
 * Holds typed references to the brand header layout's views and its one bindable view-holder
 * variable, and offers static entry points that get an instance either by inflating the layout or
 * by binding a view that is already inflated. The one-argument and three-argument forms pass the
 * library's default binding component to the deprecated overloads. Those overloads cast the result
 * of the base class's bind or inflateInternal to this type. The setter is abstract, so the
 * concrete subclass decides how a new view holder marks the views for rebinding.
 */
package cz.mitalor.feature.aa_brand.databinding;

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
import cz.mitalor.feature.aa.brand.presentation.ui.viewholder.BrandHeaderViewHolder;
import cz.mitalor.feature.aa_brand.R;

public abstract class BrandAaBrandHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBrandHeader;

  @NonNull
  public final ConstraintLayout clBrandImage;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final FontedTextView tvHeaderDesc;

  /**
   * Read back by getViewHolder and written only by the subclass's setter, so the getter returns
   * null until a view holder has been set.
   */
  @Bindable
  protected BrandHeaderViewHolder mViewHolder;

  /**
   * The local field count is passed unchanged to ViewDataBinding, which sizes its table of
   * observed fields from it; the four views are stored as given and never reassigned.
   */
  public BrandAaBrandHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBrandHeader, ConstraintLayout clBrandImage, ImageView ivBrand,
      FontedTextView tvHeaderDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBrandHeader = clBrandHeader;
    this.clBrandImage = clBrandImage;
    this.ivBrand = ivBrand;
    this.tvHeaderDesc = tvHeaderDesc;
  }

  public abstract void setViewHolder(@Nullable BrandHeaderViewHolder viewHolder);

  @Nullable
  public BrandHeaderViewHolder getViewHolder() {
    return mViewHolder;
  }

  public static BrandAaBrandHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrandAaBrandHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BrandAaBrandHeaderViewBinding)bind(component, view, R.layout.brand_aa_brand_header_view);
  }

  @NonNull
  public static BrandAaBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandAaBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrandAaBrandHeaderViewBinding)inflateInternal(inflater, R.layout.brand_aa_brand_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static BrandAaBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrandAaBrandHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (BrandAaBrandHeaderViewBinding)inflateInternal(inflater, R.layout.brand_aa_brand_header_view, null, false, component);
  }
}
