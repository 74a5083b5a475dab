/*
 * Typed holder for the fragment_pdp_aa_pdp layout, exposing seven views, two bindings of included
 * layouts for the error and loading views, and three bindable variables: a ProductCirclesAdapter,
 * a StickyBannerViewModel and a PdpFragmentViewModel. A concrete subclass implements the three
 * setters and applies the values to the views; this class only stores them for the getters. The
 * inflate overloads build the tree from the layout resource, and the bind overloads wrap a tree
 * already built from it, using the default component when none is passed.
 */
package cz.mitalor.feature.aa.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.AnimatedButton;
import cz.mitalor.feature.aa.pdp.R;
import cz.mitalor.feature.aa.pdp.presentation.ui.adapter.ProductCirclesAdapter;
import cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpFragmentViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;

public abstract class FragmentPdpAaPdpBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedButton bvAddToBasket;

  /**
   * A binding of an included layout rather than a View; its own views and root are reached through
   * it.
   */
  @NonNull
  public final ViewErrorPageBinding errorView;

  @NonNull
  public final ImageButton ibAddToWhishlist;

  @NonNull
  public final ImageView ivConceptImage;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final LinearLayout llPdpHowtouse;

  @NonNull
  public final LinearLayout llPdpIngredients;

  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final Toolbar tbProductDetail;

  /**
   * The three variables stay null until the matching setter runs; each getter returns whatever was
   * stored last.
   */
  @Bindable
  protected ProductCirclesAdapter mCirclesAdapter;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  @Bindable
  protected PdpFragmentViewModel mViewModel;

  /**
   * Arguments land one to one in the final fields, so a subclass must pass them in this exact
   * order; _localFieldCount sizes the base's table of observed fields.
   */
  public FragmentPdpAaPdpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedButton bvAddToBasket, ViewErrorPageBinding errorView, ImageButton ibAddToWhishlist,
      ImageView ivConceptImage, ImageView ivDiscount, LinearLayout llPdpHowtouse,
      LinearLayout llPdpIngredients, ViewAaLoadingPageBinding loadingView, Toolbar tbProductDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvAddToBasket = bvAddToBasket;
    this.errorView = errorView;
    this.ibAddToWhishlist = ibAddToWhishlist;
    this.ivConceptImage = ivConceptImage;
    this.ivDiscount = ivDiscount;
    this.llPdpHowtouse = llPdpHowtouse;
    this.llPdpIngredients = llPdpIngredients;
    this.loadingView = loadingView;
    this.tbProductDetail = tbProductDetail;
  }

  public abstract void setCirclesAdapter(@Nullable ProductCirclesAdapter circlesAdapter);

  public abstract void setViewModel(@Nullable PdpFragmentViewModel viewModel);

  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

  @Nullable
  public ProductCirclesAdapter getCirclesAdapter() {
    return mCirclesAdapter;
  }

  @Nullable
  public PdpFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  @NonNull
  public static FragmentPdpAaPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdpAaPdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpAaPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdpAaPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp_aa_pdp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdpAaPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the returned
    // root has no parent and gets no layout parameters from one.
    return ViewDataBinding.<FragmentPdpAaPdpBinding>inflateInternal(inflater, R.layout.fragment_pdp_aa_pdp, null, false, component);
  }

  public static FragmentPdpAaPdpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpAaPdpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pdp_aa_pdp, since the layout id
    // decides which binding class is created.
    return (FragmentPdpAaPdpBinding)bind(component, view, R.layout.fragment_pdp_aa_pdp);
  }
}
