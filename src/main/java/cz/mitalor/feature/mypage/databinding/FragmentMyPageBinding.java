/*
 * Declares the typed handle for the fragment_my_page layout. It holds the app-suite grid, seven
 * bindings of included sub-layouts, two bold text views and a single bindable MyPageViewModel.
 * Included sections are exposed as their own binding objects, so callers reach their inner views
 * through those bindings. The views are fixed at construction. The view model is assigned through
 * the abstract setViewModel, and instances come from the static inflate or bind factories.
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

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel;
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerGridView;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
    @NonNull
    public final AppSuiteContainerGridView ascView;

    /**
     * Each layout* field holds the binding of an included layout rather than a plain view, and its
     * inner views are reached through that binding's own fields.
     */
    @NonNull
    public final ViewMypageBussinesappTeaserBinding layoutBusinessappTeaser;

    /**
     * This field and layoutOrderHistorySelectionRowItem share the ViewItemSectionRowBinding type.
     * The same row layout is included twice, and each field holds its own separate binding.
     */
    @NonNull
    public final ViewItemSectionRowBinding layoutClaimsSelectionRowItem;

    @NonNull
    public final ViewMypageAlertBannerBinding layoutMypageAlertBanner;

    @NonNull
    public final ViewMypageNeedhelpBinding layoutMypageNeedhelp;

    @NonNull
    public final ViewMypageProfileBinding layoutMypageProfile;

    @NonNull
    public final ViewMypageRewardShopBinding layoutMypageRewardShop;

    @NonNull
    public final ViewItemSectionRowBinding layoutOrderHistorySelectionRowItem;

    @NonNull
    public final BoldFontedTextView tvPrivacyPolicy;

    @NonNull
    public final BoldFontedTextView tvTermsOfUse;

    /**
     * Null until setViewModel stores a value, and getViewModel returns this field as it stands.
     */
    @Bindable
    public MyPageViewModel mViewModel;

    /**
     * Receives every view already resolved from the inflated tree and only stores them. The
     * observable field count goes to the base class.
     */
    public FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppSuiteContainerGridView ascView, ViewMypageBussinesappTeaserBinding layoutBusinessappTeaser,
        ViewItemSectionRowBinding layoutClaimsSelectionRowItem,
        ViewMypageAlertBannerBinding layoutMypageAlertBanner,
        ViewMypageNeedhelpBinding layoutMypageNeedhelp, ViewMypageProfileBinding layoutMypageProfile,
        ViewMypageRewardShopBinding layoutMypageRewardShop,
        ViewItemSectionRowBinding layoutOrderHistorySelectionRowItem,
        BoldFontedTextView tvPrivacyPolicy, BoldFontedTextView tvTermsOfUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ascView = ascView;
        this.layoutBusinessappTeaser = layoutBusinessappTeaser;
        this.layoutClaimsSelectionRowItem = layoutClaimsSelectionRowItem;
        this.layoutMypageAlertBanner = layoutMypageAlertBanner;
        this.layoutMypageNeedhelp = layoutMypageNeedhelp;
        this.layoutMypageProfile = layoutMypageProfile;
        this.layoutMypageRewardShop = layoutMypageRewardShop;
        this.layoutOrderHistorySelectionRowItem = layoutOrderHistorySelectionRowItem;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfUse = tvTermsOfUse;
    }

    /**
     * Abstract so a subclass can mark the view model as changed and schedule a rebind when it is
     * set.
     */
    public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

    @Nullable
    public MyPageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false the root only supplies layout parameters. With true the inflated
     * view is also added to the root.
     */
    @NonNull
    public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentMyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view inflated from fragment_my_page, using the default binding component.
     */
    public static FragmentMyPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyPageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
    }
}
