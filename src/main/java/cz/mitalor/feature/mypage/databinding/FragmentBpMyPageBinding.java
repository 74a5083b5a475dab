/*
 * Holds typed references to the views and nested include bindings of the fragment_bp_my_page
 * layout, together with the view-model variables that layout binds. A caller gets an instance from
 * inflate or bind, then hands in each view model through the abstract setters. A concrete subclass
 * implements those setters to store the value and update the bound views, and the getters here
 * only read the stored fields back. The view fields are fixed in the constructor, while the
 * view-model fields keep Java's default of null until something assigns them.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel;
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel;
import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPagePeriodProgressViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.presentation.databinding.ViewFollowUsBinding;
import cz.mitalor.presentation.databinding.ViewFooterBinding;
import cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding;
import cz.mitalor.presentation.databinding.ViewNeedhelpBinding;

public abstract class FragmentBpMyPageBinding extends ViewDataBinding {
  /**
   * Container that hosts a child fragment inside this layout.
   */
  @NonNull
  public final FragmentContainerView chartsFragment;

  /**
   * Nested binding of an included layout. Two section rows share this type, and three secondary
   * rows share ViewItemSecondaryRowBinding, so only the field names tell them apart.
   */
  @NonNull
  public final ViewItemSectionRowBinding layoutClaimsSelectionRowItem;

  @NonNull
  public final ViewItemSecondaryRowBinding layoutEditProfileSecondaryRowItem;

  @NonNull
  public final ViewFollowUsBinding layoutFollowUs;

  @NonNull
  public final ViewFooterBinding layoutFooter;

  @NonNull
  public final ViewMypageAlertBannerBinding layoutMypageAlertBanner;

  @NonNull
  public final ViewMypageBpKpisBinding layoutMypageBpKpi;

  @NonNull
  public final ViewNeedhelpBinding layoutMypageNeedhelp;

  @NonNull
  public final ViewMypageProfileBinding layoutMypageProfile;

  @NonNull
  public final ViewItemSecondaryRowBinding layoutNeedhelpSecondaryRowItem;

  @NonNull
  public final ViewItemSectionRowBinding layoutOrderHistorySelectionRowItem;

  @NonNull
  public final ViewItemSecondaryRowBinding layoutSignoutSecondaryRowItem;

  /**
   * Linear layout that groups the link rows.
   */
  @NonNull
  public final LinearLayout llMyPageLinks;

  @Bindable
  protected MyPageAlertBannerViewModel mAlertViewModel;

  @Bindable
  protected MyPageBeautyPointsKPIViewModel mBeautyPointsKPIViewModel;

  @Bindable
  protected MyPageProfileViewModel mBpProfileViewModel;

  /**
   * Edit-profile, need-help-row and sign-out rows each get their own SecondaryRowViewModel
   * instance of the same type.
   */
  @Bindable
  protected SecondaryRowViewModel mEditProfileViewModel;

  @Bindable
  protected MyPageFollowUsViewModel mFollowUsViewModel;

  @Bindable
  protected MyPageFooterViewModel mFooterViewModel;

  @Bindable
  protected MyPageMainButtonsViewModel mMainButtonsViewModel;

  @Bindable
  protected SecondaryRowViewModel mNeedHelpRowViewModel;

  /**
   * Has a different type from mNeedHelpRowViewModel, so the two cannot be swapped.
   */
  @Bindable
  protected NeedHelpViewModel mNeedHelpViewModel;

  @Bindable
  protected MyPagePeriodProgressViewModel mPeriodProgressViewModel;

  @Bindable
  protected SecondaryRowViewModel mSignoutRowViewModel;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  /**
   * Receives views that were already inflated and found by id; this constructor only stores them.
   */
  public FragmentBpMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView chartsFragment, ViewItemSectionRowBinding layoutClaimsSelectionRowItem,
      ViewItemSecondaryRowBinding layoutEditProfileSecondaryRowItem, ViewFollowUsBinding layoutFollowUs,
      ViewFooterBinding layoutFooter, ViewMypageAlertBannerBinding layoutMypageAlertBanner,
      ViewMypageBpKpisBinding layoutMypageBpKpi, ViewNeedhelpBinding layoutMypageNeedhelp,
      ViewMypageProfileBinding layoutMypageProfile,
      ViewItemSecondaryRowBinding layoutNeedhelpSecondaryRowItem,
      ViewItemSectionRowBinding layoutOrderHistorySelectionRowItem,
      ViewItemSecondaryRowBinding layoutSignoutSecondaryRowItem, LinearLayout llMyPageLinks) {
    // Must come first; it hands the binding component, root view and local field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartsFragment = chartsFragment;
    this.layoutClaimsSelectionRowItem = layoutClaimsSelectionRowItem;
    this.layoutEditProfileSecondaryRowItem = layoutEditProfileSecondaryRowItem;
    this.layoutFollowUs = layoutFollowUs;
    this.layoutFooter = layoutFooter;
    this.layoutMypageAlertBanner = layoutMypageAlertBanner;
    this.layoutMypageBpKpi = layoutMypageBpKpi;
    this.layoutMypageNeedhelp = layoutMypageNeedhelp;
    this.layoutMypageProfile = layoutMypageProfile;
    this.layoutNeedhelpSecondaryRowItem = layoutNeedhelpSecondaryRowItem;
    this.layoutOrderHistorySelectionRowItem = layoutOrderHistorySelectionRowItem;
    this.layoutSignoutSecondaryRowItem = layoutSignoutSecondaryRowItem;
    this.llMyPageLinks = llMyPageLinks;
  }

  /**
   * Abstract setters accept null and leave it to the concrete subclass how a new model reaches the
   * views.
   */
  public abstract void setAlertViewModel(@Nullable MyPageAlertBannerViewModel alertViewModel);

  public abstract void setBeautyPointsKPIViewModel(
      @Nullable MyPageBeautyPointsKPIViewModel beautyPointsKPIViewModel);

  public abstract void setBpProfileViewModel(@Nullable MyPageProfileViewModel bpProfileViewModel);

  public abstract void setEditProfileViewModel(@Nullable SecondaryRowViewModel editProfileViewModel);

  public abstract void setFollowUsViewModel(@Nullable MyPageFollowUsViewModel followUsViewModel);

  public abstract void setFooterViewModel(@Nullable MyPageFooterViewModel footerViewModel);

  public abstract void setMainButtonsViewModel(
      @Nullable MyPageMainButtonsViewModel mainButtonsViewModel);

  public abstract void setNeedHelpRowViewModel(
      @Nullable SecondaryRowViewModel needHelpRowViewModel);

  public abstract void setNeedHelpViewModel(@Nullable NeedHelpViewModel needHelpViewModel);

  public abstract void setPeriodProgressViewModel(
      @Nullable MyPagePeriodProgressViewModel periodProgressViewModel);

  public abstract void setSignoutRowViewModel(@Nullable SecondaryRowViewModel signoutRowViewModel);

  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

  /**
   * Each getter returns whatever the last matching setter stored, possibly null.
   */
  @Nullable
  public MyPageAlertBannerViewModel getAlertViewModel() {
    return mAlertViewModel;
  }

  @Nullable
  public MyPageBeautyPointsKPIViewModel getBeautyPointsKPIViewModel() {
    return mBeautyPointsKPIViewModel;
  }

  @Nullable
  public MyPageProfileViewModel getBpProfileViewModel() {
    return mBpProfileViewModel;
  }

  @Nullable
  public SecondaryRowViewModel getEditProfileViewModel() {
    return mEditProfileViewModel;
  }

  @Nullable
  public MyPageFollowUsViewModel getFollowUsViewModel() {
    return mFollowUsViewModel;
  }

  @Nullable
  public MyPageFooterViewModel getFooterViewModel() {
    return mFooterViewModel;
  }

  @Nullable
  public MyPageMainButtonsViewModel getMainButtonsViewModel() {
    return mMainButtonsViewModel;
  }

  @Nullable
  public SecondaryRowViewModel getNeedHelpRowViewModel() {
    return mNeedHelpRowViewModel;
  }

  @Nullable
  public NeedHelpViewModel getNeedHelpViewModel() {
    return mNeedHelpViewModel;
  }

  @Nullable
  public MyPagePeriodProgressViewModel getPeriodProgressViewModel() {
    return mPeriodProgressViewModel;
  }

  @Nullable
  public SecondaryRowViewModel getSignoutRowViewModel() {
    return mSignoutRowViewModel;
  }

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  @NonNull
  public static FragmentBpMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBpMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBpMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBpMyPageBinding>inflateInternal(inflater, R.layout.fragment_bp_my_page, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBpMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation of fragment_bp_my_page; attachToRoot decides whether the root is
    // added to root.
    return ViewDataBinding.<FragmentBpMyPageBinding>inflateInternal(inflater, R.layout.fragment_bp_my_page, root, attachToRoot, component);
  }

  public static FragmentBpMyPageBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBpMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding to build for the view, and the result is cast
    // to this type.
    return (FragmentBpMyPageBinding)bind(component, view, R.layout.fragment_bp_my_page);
  }
}
