/*
 * Declares the binding for the VIP my-page fragment layout. It holds one container view and the
 * bindings of the included sub-layouts (profile, reward shop, alert banner, section and secondary
 * rows, follow-us, need-help, footer) as final fields, plus thirteen bindable view-model slots.
 * Each slot pairs a protected field with a public getter and an abstract setter, so a concrete
 * subclass decides how assigning a view model updates the views. Static inflate and bind factories
 * resolve the fragment_vip_my_page layout and hand creation to ViewDataBinding, returning the
 * concrete binding typed as this class.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel;
import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel;
import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAppSuiteViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel;
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.AppSuiteRowViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerView;
import cz.mitalor.presentation.databinding.ViewFollowUsBinding;
import cz.mitalor.presentation.databinding.ViewFooterBinding;
import cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding;
import cz.mitalor.presentation.databinding.ViewNeedhelpBinding;

/**
 * Being abstract, this type is never created directly; callers get a concrete subclass through the
 * factories below and work with it through this type.
 */
public abstract class FragmentVipMyPageBinding extends ViewDataBinding {
    /**
     * The one plain view kept here; every other final field is the binding of an included layout,
     * so those child views are reached through their own bindings.
     */
    @NonNull
    public final AppSuiteContainerView ascView;
    /**
     * Four fields share the ViewItemSecondaryRowBinding type (app suite, edit profile, need help,
     * sign out) and are told apart only by field name, so a caller must pick the right one.
     */
    @NonNull
    public final ViewItemSecondaryRowBinding layoutAscSecondaryRowItem;
    /**
     * ViewItemSectionRowBinding comes from this package and is used twice, for the claims and the
     * order-history rows.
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
    public final ViewNeedhelpBinding layoutMypageNeedhelp;
    @NonNull
    public final ViewMypageProfileBinding layoutMypageProfile;
    @NonNull
    public final ViewMypageRewardShopBinding layoutMypageRewardShop;
    @NonNull
    public final ViewItemSecondaryRowBinding layoutNeedhelpSecondaryRowItem;
    @NonNull
    public final ViewItemSectionRowBinding layoutOrderHistorySelectionRowItem;
    @NonNull
    public final ViewItemSecondaryRowBinding layoutSignoutSecondaryRowItem;
    @Bindable
    protected MyPageAlertBannerViewModel mAlertViewModel;
    @Bindable
    protected AppSuiteRowViewModel mAppSuiteRowViewModel;
    @Bindable
    protected MyPageAppSuiteViewModel mAppSuiteViewModel;
    /**
     * Three slots take SecondaryRowViewModel (edit profile, need-help row, sign out); handing a
     * model to the wrong setter compiles without complaint because the types match.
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
     * Kept in its own slot, separate from the need-help row's SecondaryRowViewModel and of a
     * different type.
     */
    @Bindable
    protected NeedHelpViewModel mNeedHelpViewModel;
    @Bindable
    protected MyPageProfileViewModel mProfileViewModel;
    @Bindable
    protected MyPageRewardShopViewModel mRewardShopViewModel;
    @Bindable
    protected SecondaryRowViewModel mSignoutRowViewModel;
    /**
     * The only slot whose type comes from the sticky-banner feature package rather than the
     * my-page one.
     */
    @Bindable
    protected StickyBannerViewModel mStickyBannerModel;

    /**
     * Receives the already mapped views and included bindings in the order a subclass passes them;
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * uses.
     */
    public FragmentVipMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppSuiteContainerView ascView, ViewItemSecondaryRowBinding layoutAscSecondaryRowItem,
                                       ViewItemSectionRowBinding layoutClaimsSelectionRowItem,
                                       ViewItemSecondaryRowBinding layoutEditProfileSecondaryRowItem,
                                       ViewFollowUsBinding layoutFollowUs, ViewFooterBinding layoutFooter,
                                       ViewMypageAlertBannerBinding layoutMypageAlertBanner,
                                       ViewNeedhelpBinding layoutMypageNeedhelp,
                                       ViewMypageProfileBinding layoutMypageProfile,
                                       ViewMypageRewardShopBinding layoutMypageRewardShop,
                                       ViewItemSecondaryRowBinding layoutNeedhelpSecondaryRowItem,
                                       ViewItemSectionRowBinding layoutOrderHistorySelectionRowItem,
                                       ViewItemSecondaryRowBinding layoutSignoutSecondaryRowItem) {
        // Java requires the superclass constructor to run before the final fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ascView = ascView;
        this.layoutAscSecondaryRowItem = layoutAscSecondaryRowItem;
        this.layoutClaimsSelectionRowItem = layoutClaimsSelectionRowItem;
        this.layoutEditProfileSecondaryRowItem = layoutEditProfileSecondaryRowItem;
        this.layoutFollowUs = layoutFollowUs;
        this.layoutFooter = layoutFooter;
        this.layoutMypageAlertBanner = layoutMypageAlertBanner;
        this.layoutMypageNeedhelp = layoutMypageNeedhelp;
        this.layoutMypageProfile = layoutMypageProfile;
        this.layoutMypageRewardShop = layoutMypageRewardShop;
        this.layoutNeedhelpSecondaryRowItem = layoutNeedhelpSecondaryRowItem;
        this.layoutOrderHistorySelectionRowItem = layoutOrderHistorySelectionRowItem;
        this.layoutSignoutSecondaryRowItem = layoutSignoutSecondaryRowItem;
    }

    /**
     * The setters are abstract, so how a new value reaches the views is left to the concrete
     * subclass.
     */
    public abstract void setAlertViewModel(@Nullable MyPageAlertBannerViewModel alertViewModel);

    /**
     * Returns the stored field with no copy or check, so it is null until something assigns it.
     */
    @Nullable
    public MyPageAlertBannerViewModel getAlertViewModel() {
        return mAlertViewModel;
    }

    public abstract void setAppSuiteRowViewModel(@Nullable AppSuiteRowViewModel appSuiteRowViewModel);

    @Nullable
    public AppSuiteRowViewModel getAppSuiteRowViewModel() {
        return mAppSuiteRowViewModel;
    }

    public abstract void setAppSuiteViewModel(@Nullable MyPageAppSuiteViewModel appSuiteViewModel);

    @Nullable
    public MyPageAppSuiteViewModel getAppSuiteViewModel() {
        return mAppSuiteViewModel;
    }

    public abstract void setEditProfileViewModel(@Nullable SecondaryRowViewModel editProfileViewModel);

    @Nullable
    public SecondaryRowViewModel getEditProfileViewModel() {
        return mEditProfileViewModel;
    }

    public abstract void setFollowUsViewModel(@Nullable MyPageFollowUsViewModel followUsViewModel);

    @Nullable
    public MyPageFollowUsViewModel getFollowUsViewModel() {
        return mFollowUsViewModel;
    }

    public abstract void setFooterViewModel(@Nullable MyPageFooterViewModel footerViewModel);

    @Nullable
    public MyPageFooterViewModel getFooterViewModel() {
        return mFooterViewModel;
    }

    public abstract void setMainButtonsViewModel(@Nullable MyPageMainButtonsViewModel mainButtonsViewModel);

    @Nullable
    public MyPageMainButtonsViewModel getMainButtonsViewModel() {
        return mMainButtonsViewModel;
    }

    public abstract void setNeedHelpRowViewModel(@Nullable SecondaryRowViewModel needHelpRowViewModel);

    @Nullable
    public SecondaryRowViewModel getNeedHelpRowViewModel() {
        return mNeedHelpRowViewModel;
    }

    public abstract void setNeedHelpViewModel(@Nullable NeedHelpViewModel needHelpViewModel);

    @Nullable
    public NeedHelpViewModel getNeedHelpViewModel() {
        return mNeedHelpViewModel;
    }

    public abstract void setProfileViewModel(@Nullable MyPageProfileViewModel profileViewModel);

    @Nullable
    public MyPageProfileViewModel getProfileViewModel() {
        return mProfileViewModel;
    }

    public abstract void setRewardShopViewModel(@Nullable MyPageRewardShopViewModel rewardShopViewModel);

    @Nullable
    public MyPageRewardShopViewModel getRewardShopViewModel() {
        return mRewardShopViewModel;
    }

    public abstract void setSignoutRowViewModel(@Nullable SecondaryRowViewModel signoutRowViewModel);

    @Nullable
    public SecondaryRowViewModel getSignoutRowViewModel() {
        return mSignoutRowViewModel;
    }

    public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

    @Nullable
    public StickyBannerViewModel getStickyBannerModel() {
        return mStickyBannerModel;
    }

    /**
     * Convenience overload that passes DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentVipMyPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component as a plain Object; the other overloads funnel DataBindingUtil's
     * default component into this one.
     */
    @Deprecated
    @NonNull
    public static FragmentVipMyPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates fragment_vip_my_page and returns its binding; attachToParent
        // decides whether the root is added to parent.
        return ViewDataBinding.<FragmentVipMyPageBinding>inflateInternal(inflater, R.layout.fragment_vip_my_page, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentVipMyPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentVipMyPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the root comes back detached and gets no
        // layout params from a parent.
        return ViewDataBinding.<FragmentVipMyPageBinding>inflateInternal(inflater, R.layout.fragment_vip_my_page, null, false, component);
    }

    /**
     * Meant for a view already inflated from fragment_vip_my_page, such as a fragment's root view.
     */
    public static FragmentVipMyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVipMyPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_vip_my_page, the layout id given to
        // ViewDataBinding.bind.
        return (FragmentVipMyPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_vip_my_page);
    }

}
