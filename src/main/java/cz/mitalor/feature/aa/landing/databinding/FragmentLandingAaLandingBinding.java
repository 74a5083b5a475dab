/*
 * Gives typed access to the views of the fragment_landing_aa_landing layout and holds thirteen
 * bindable variables: view models for the page's sections and banners, the fragment's
 * LandingFragmentViewModel, and adapters for the brand and concept lists. Instances come from the
 * static inflate methods, which build the layout from its resource id, or from bind, which wraps a
 * view that already exists, and each of these routes ends in ViewDataBinding. Each variable goes
 * in through an abstract setter that a concrete subclass implements and comes out through a getter
 * that just returns the stored field.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.CustomLayoutPlayerView;
import cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel;
import cz.mitalor.app.ui.viewmodel.components.FooterViewModel;
import cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel;
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel;
import cz.mitalor.feature.aa.item.brand.presentation.ui.adapter.BrandItemsAdapter;
import cz.mitalor.feature.aa.landing.R;
import cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView;
import cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel;
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFollowUsViewModel;
import cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel;
import cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptItemsAdapter;
import cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;

/**
 * Abstract because every setter below has no body, so any instance returned by inflate or bind is
 * of some concrete subclass.
 */
public abstract class FragmentLandingAaLandingBinding extends ViewDataBinding {
  @NonNull
  public final CustomLayoutSearchView clsvProductsSearch;

  @NonNull
  public final LinearLayout llBrandsSection;

  /**
   * Holds the binding of an included layout, not a View, so the error page's inner views are
   * reached through the fields of that binding object.
   */
  @NonNull
  public final ViewErrorPageBinding llErrorView;

  @NonNull
  public final LinearLayout llLandingVideoSection;

  @NonNull
  public final LinearLayout llNovage;

  @NonNull
  public final LinearLayout llWeRecommendSection;

  @NonNull
  public final CustomLayoutPlayerView pvLandingMediaPlayer;

  /**
   * The two lists are plain RecyclerView references; the adapters stored further down are separate
   * variables, and nothing in this class pairs an adapter with a list.
   */
  @NonNull
  public final RecyclerView rvBrandsSectionBrands;

  @NonNull
  public final RecyclerView rvWeRecommendConcepts;

  @NonNull
  public final ScrollView scrvLandingPage;

  @NonNull
  public final BoldFontedTextView tvBrandsSectionTitle;

  @NonNull
  public final BoldFontedTextView tvLandingVideoTitle;

  @NonNull
  public final BoldFontedTextView tvNovage;

  @NonNull
  public final BoldFontedTextView tvWeRecommendSectionTitle;

  /**
   * Every bindable field is null until a value has been stored, so any getter can return null even
   * after inflation.
   */
  @Bindable
  protected BenefitBannerViewModel mBenefitBannerViewModel;

  @Bindable
  protected BrandItemsAdapter mBrandItemsAdapter;

  @Bindable
  protected ConceptItemsAdapter mConceptItemsAdapter;

  @Bindable
  protected AAFollowUsViewModel mFollowUsViewModel;

  @Bindable
  protected FooterViewModel mFooterViewModel;

  /**
   * mLeaveViewModel, mNeedHelpRowViewModel and mSignInViewModel share the SecondaryRowViewModel
   * type, so handing a model to the wrong one of their setters compiles without complaint.
   */
  @Bindable
  protected SecondaryRowViewModel mLeaveViewModel;

  @Bindable
  protected SecondaryRowViewModel mNeedHelpRowViewModel;

  @Bindable
  protected NeedHelpViewModel mNeedHelpViewModel;

  @Bindable
  protected NovAgeBannerViewModel mNovageViewModel;

  @Bindable
  protected AARegisterViewModel mRegisterViewModel;

  @Bindable
  protected SecondaryRowViewModel mSignInViewModel;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  @Bindable
  protected LandingFragmentViewModel mViewModel;

  /**
   * Stores the fourteen view and nested-binding references supplied by the subclass, one per final
   * field, after handing the first three arguments to ViewDataBinding unchanged.
   */
  public FragmentLandingAaLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLayoutSearchView clsvProductsSearch, LinearLayout llBrandsSection,
      ViewErrorPageBinding llErrorView, LinearLayout llLandingVideoSection, LinearLayout llNovage,
      LinearLayout llWeRecommendSection, CustomLayoutPlayerView pvLandingMediaPlayer,
      RecyclerView rvBrandsSectionBrands, RecyclerView rvWeRecommendConcepts,
      ScrollView scrvLandingPage, BoldFontedTextView tvBrandsSectionTitle,
      BoldFontedTextView tvLandingVideoTitle, BoldFontedTextView tvNovage,
      BoldFontedTextView tvWeRecommendSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clsvProductsSearch = clsvProductsSearch;
    this.llBrandsSection = llBrandsSection;
    this.llErrorView = llErrorView;
    this.llLandingVideoSection = llLandingVideoSection;
    this.llNovage = llNovage;
    this.llWeRecommendSection = llWeRecommendSection;
    this.pvLandingMediaPlayer = pvLandingMediaPlayer;
    this.rvBrandsSectionBrands = rvBrandsSectionBrands;
    this.rvWeRecommendConcepts = rvWeRecommendConcepts;
    this.scrvLandingPage = scrvLandingPage;
    this.tvBrandsSectionTitle = tvBrandsSectionTitle;
    this.tvLandingVideoTitle = tvLandingVideoTitle;
    this.tvNovage = tvNovage;
    this.tvWeRecommendSectionTitle = tvWeRecommendSectionTitle;
  }

  /**
   * Each setter here is abstract, so whether a new value also refreshes the bound views depends on
   * the subclass; the paired getter only reads the field.
   */
  public abstract void setBenefitBannerViewModel(
      @Nullable BenefitBannerViewModel benefitBannerViewModel);

  @Nullable
  public BenefitBannerViewModel getBenefitBannerViewModel() {
    return mBenefitBannerViewModel;
  }

  public abstract void setBrandItemsAdapter(@Nullable BrandItemsAdapter brandItemsAdapter);

  @Nullable
  public BrandItemsAdapter getBrandItemsAdapter() {
    return mBrandItemsAdapter;
  }

  public abstract void setConceptItemsAdapter(@Nullable ConceptItemsAdapter conceptItemsAdapter);

  @Nullable
  public ConceptItemsAdapter getConceptItemsAdapter() {
    return mConceptItemsAdapter;
  }

  public abstract void setFollowUsViewModel(@Nullable AAFollowUsViewModel followUsViewModel);

  @Nullable
  public AAFollowUsViewModel getFollowUsViewModel() {
    return mFollowUsViewModel;
  }

  public abstract void setFooterViewModel(@Nullable FooterViewModel footerViewModel);

  @Nullable
  public FooterViewModel getFooterViewModel() {
    return mFooterViewModel;
  }

  public abstract void setLeaveViewModel(@Nullable SecondaryRowViewModel leaveViewModel);

  @Nullable
  public SecondaryRowViewModel getLeaveViewModel() {
    return mLeaveViewModel;
  }

  public abstract void setNeedHelpRowViewModel(
      @Nullable SecondaryRowViewModel needHelpRowViewModel);

  @Nullable
  public SecondaryRowViewModel getNeedHelpRowViewModel() {
    return mNeedHelpRowViewModel;
  }

  public abstract void setNeedHelpViewModel(@Nullable NeedHelpViewModel needHelpViewModel);

  @Nullable
  public NeedHelpViewModel getNeedHelpViewModel() {
    return mNeedHelpViewModel;
  }

  public abstract void setNovageViewModel(@Nullable NovAgeBannerViewModel novageViewModel);

  @Nullable
  public NovAgeBannerViewModel getNovageViewModel() {
    return mNovageViewModel;
  }

  public abstract void setRegisterViewModel(@Nullable AARegisterViewModel registerViewModel);

  @Nullable
  public AARegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  public abstract void setSignInViewModel(@Nullable SecondaryRowViewModel signInViewModel);

  @Nullable
  public SecondaryRowViewModel getSignInViewModel() {
    return mSignInViewModel;
  }

  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  /**
   * Takes the fragment's own LandingFragmentViewModel, kept apart from the section view models
   * above; getViewModel returns whatever mViewModel holds, null before it is set.
   */
  public abstract void setViewModel(@Nullable LandingFragmentViewModel viewModel);

  @Nullable
  public LandingFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload, where
   * the layout id is fixed.
   */
  @NonNull
  public static FragmentLandingAaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Chains through the two-argument overload to inflateInternal with a null root and attachToRoot
   * false, so the root comes back unattached and without parent layout parameters; the caller has
   * to add it to a hierarchy for it to show.
   */
  @NonNull
  public static FragmentLandingAaLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view rather than inflating one, using the default component.
   */
  public static FragmentLandingAaLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLandingAaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths meet here, passing R.layout.fragment_landing_aa_landing so the inflated
    // view matches the fields of this class.
    return ViewDataBinding.<FragmentLandingAaLandingBinding>inflateInternal(inflater, R.layout.fragment_landing_aa_landing, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLandingAaLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLandingAaLandingBinding>inflateInternal(inflater, R.layout.fragment_landing_aa_landing, null, false, component);
  }

  @Deprecated
  public static FragmentLandingAaLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the cast expects the result to
    // belong to this class, so the view must come from that layout.
    return (FragmentLandingAaLandingBinding)bind(component, view, R.layout.fragment_landing_aa_landing);
  }
}
