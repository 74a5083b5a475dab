/*
 * Exposes the brand fragment's toolbar, recycler view and included loading-page binding, with
 * three bindable variables: the list adapter, the sticky-banner view model and the fragment's view
 * model. Instances come from the static bind and inflate methods, which resolve the fragment
 * layout through the base class and cast the result to this type. The plain overloads fill in the
 * library's default component. Each variable has a getter here and an abstract setter that the
 * subclass implements to schedule a rebind.
 */
package cz.mitalor.feature.aa_brand.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.feature.aa.brand.presentation.ui.adapter.BrandDetailAdapter;
import cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel;
import cz.mitalor.feature.aa_brand.R;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

public abstract class FragmentBrandAaBrandBinding extends ViewDataBinding {
  /**
   * The included loading page is held as its own binding, not as a view, so its visibility and
   * variables are driven through that binding's methods.
   */
  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final RecyclerView rvBrandDetail;

  @NonNull
  public final Toolbar tbBrands;

  /**
   * All three bindable fields start as null and stay null until the matching setter is called; the
   * getters simply return them.
   */
  @Bindable
  protected BrandDetailAdapter mBrandDetailAdapter;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  @Bindable
  protected BrandFragmentViewModel mViewModel;

  /**
   * Passes the local field count to ViewDataBinding and keeps the three references for the
   * object's lifetime.
   */
  public FragmentBrandAaBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAaLoadingPageBinding loadingView, RecyclerView rvBrandDetail, Toolbar tbBrands) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.rvBrandDetail = rvBrandDetail;
    this.tbBrands = tbBrands;
  }

  public abstract void setBrandDetailAdapter(@Nullable BrandDetailAdapter brandDetailAdapter);

  @Nullable
  public BrandDetailAdapter getBrandDetailAdapter() {
    return mBrandDetailAdapter;
  }

  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  public abstract void setViewModel(@Nullable BrandFragmentViewModel viewModel);

  @Nullable
  public BrandFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentBrandAaBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandAaBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrandAaBrandBinding)bind(component, view, R.layout.fragment_brand_aa_brand);
  }

  @NonNull
  public static FragmentBrandAaBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrandAaBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBrandAaBrandBinding)inflateInternal(inflater, R.layout.fragment_brand_aa_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandAaBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBrandAaBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBrandAaBrandBinding)inflateInternal(inflater, R.layout.fragment_brand_aa_brand, null, false, component);
  }
}
