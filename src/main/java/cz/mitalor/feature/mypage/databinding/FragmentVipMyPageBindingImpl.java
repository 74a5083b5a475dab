/*
 * Binds one page layout to a set of view models through AndroidX data binding. The static tables
 * say which sub-layouts are included under the root and under the inner list. The constructor
 * casts the mapped views and included bindings into fields and links each included binding to this
 * one. Each variable setter stores its model, sets one bit in mDirtyFlags and requests a rebind,
 * and changes in observed LiveData or included bindings arrive through onFieldChange and set bits
 * of their own. executeBindings later takes and clears those bits, reads the models, re-subscribes
 * to the LiveData they expose, and pushes values only where the bits say something changed; then
 * it runs each included binding.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.mypage.BR;

/**
 * Concrete binding for the layout. The included-binding fields (layout..., ascView) and the
 * view-model fields (m...) it reads and writes are declared in the superclass.
 */
public class FragmentVipMyPageBindingImpl extends FragmentVipMyPageBinding {

    /**
     * Lists the included layouts per parent slot: for each parent binding index, the include tags,
     * the binding indices the included bindings occupy, and their layout resources. mapBindings
     * uses it to create a binding for each included view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no extra views are collected by id alone; every slot of the bindings array comes
     * from binding tags and the includes above.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array, indices 0 to 16, and must match the count passed
        // to mapBindings in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Parent slot 0 is the root RelativeLayout: its two includes, the alert banner and the
        // sticky banner, land at indices 4 and 16. The three arrays are parallel, so entry i of
        // each describes the same include.
        sIncludes.setIncludes(0, 
            new String[] {"view_mypage_alert_banner", "view_stickybanner"},
            new int[] {4, 16},
            new int[] {cz.mitalor.feature.mypage.R.layout.view_mypage_alert_banner,
                cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
        // Parent slot 1 is the inner LinearLayout. Its eleven includes fill indices 5 to 15 in
        // order, so the secondary-row layout used four times gets four separate bindings at 10,
        // 11, 12 and 14, and the section-row layout gets two at 7 and 8; only the index tells them
        // apart.
        sIncludes.setIncludes(1, 
            new String[] {"view_mypage_profile", "view_mypage_reward_shop", "view_item_section_row", "view_item_section_row", "view_follow_us",
                            "view_item_secondary_row", "view_item_secondary_row", "view_item_secondary_row", "view_needhelp", "view_item_secondary_row",
                            "view_footer"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {cz.mitalor.feature.mypage.R.layout.view_mypage_profile,
                cz.mitalor.feature.mypage.R.layout.view_mypage_reward_shop,
                cz.mitalor.feature.mypage.R.layout.view_item_section_row,
                cz.mitalor.feature.mypage.R.layout.view_item_section_row,
                cz.mitalor.presentation.R.layout.view_follow_us,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_needhelp,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_footer});
        // No views need id-only lookup for this layout.
        sViewsWithIds = null;
    }
    /**
     * Root view at index 0; it is parent slot 0 in sIncludes.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * The sticky-banner include at index 16 is held in this class, not the superclass, so this
     * class sets its view model itself and forwards invalidation, pending checks and the lifecycle
     * owner to it by hand.
     */
    @Nullable
    public final cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding mboundView16;
    /**
     * Inner container at index 1 that holds the eleven includes of parent slot 1.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Plain view at index 2 whose visibility follows the sticky banner's visibleOrGone LiveData in
     * executeBindings.
     */
    @NonNull
    public final android.view.View mboundView2;

    /**
     * Entry used when the layout's views already exist: mapBindings walks the root view and
     * returns the 17-slot array that the second constructor unpacks.
     */
    public FragmentVipMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped array. Index 3 is the container view and indices 4 to 15 are included
     * bindings, all passed to the superclass; indices 0, 1, 2 and 16 go into this class's own
     * fields.
     */
    public FragmentVipMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, the local field ids 0 to 15 that onFieldChange
        // switches on and that updateLiveDataRegistration uses. The arguments are not in index
        // order, so each cast has to stay paired with its index when the layout changes.
        super(bindingComponent, root, 16
            , (cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerView) bindings[3]
            , (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[11]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[8]
            , (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[10]
            , (cz.mitalor.presentation.databinding.ViewFollowUsBinding) bindings[9]
            , (cz.mitalor.presentation.databinding.ViewFooterBinding) bindings[15]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) bindings[4]
            , (cz.mitalor.presentation.databinding.ViewNeedhelpBinding) bindings[13]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) bindings[5]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding) bindings[6]
            , (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[12]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[7]
            , (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[14]
            );
        // The binding tag that mapBindings used to find this view is cleared once the view is held
        // in a field.
        this.ascView.setTag(null);
        // Each setContainedBinding links an included binding to this one, so a rebind requested
        // inside a child is routed through this parent rather than scheduled on its own.
        setContainedBinding(this.layoutAscSecondaryRowItem);
        setContainedBinding(this.layoutClaimsSelectionRowItem);
        setContainedBinding(this.layoutEditProfileSecondaryRowItem);
        setContainedBinding(this.layoutFollowUs);
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutMypageAlertBanner);
        setContainedBinding(this.layoutMypageNeedhelp);
        setContainedBinding(this.layoutMypageProfile);
        setContainedBinding(this.layoutMypageRewardShop);
        setContainedBinding(this.layoutNeedhelpSecondaryRowItem);
        setContainedBinding(this.layoutOrderHistorySelectionRowItem);
        setContainedBinding(this.layoutSignoutSecondaryRowItem);
        // Own fields are cast from the same array; a layout whose view types differ would fail
        // here with a ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Index 16 is an included binding, so it too is registered as contained.
        this.mboundView16 = (cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pushes every variable,
        // including those still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters and onFieldChange running on other threads.
        synchronized(this) {
                mDirtyFlags = 0x20000000L;
        }
        layoutMypageAlertBanner.invalidateAll();
        layoutMypageProfile.invalidateAll();
        layoutMypageRewardShop.invalidateAll();
        layoutOrderHistorySelectionRowItem.invalidateAll();
        layoutClaimsSelectionRowItem.invalidateAll();
        layoutFollowUs.invalidateAll();
        layoutEditProfileSecondaryRowItem.invalidateAll();
        layoutAscSecondaryRowItem.invalidateAll();
        layoutNeedhelpSecondaryRowItem.invalidateAll();
        layoutMypageNeedhelp.invalidateAll();
        layoutSignoutSecondaryRowItem.invalidateAll();
        layoutFooter.invalidateAll();
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMypageAlertBanner.hasPendingBindings()) {
            return true;
        }
        if (layoutMypageProfile.hasPendingBindings()) {
            return true;
        }
        if (layoutMypageRewardShop.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderHistorySelectionRowItem.hasPendingBindings()) {
            return true;
        }
        if (layoutClaimsSelectionRowItem.hasPendingBindings()) {
            return true;
        }
        if (layoutFollowUs.hasPendingBindings()) {
            return true;
        }
        if (layoutEditProfileSecondaryRowItem.hasPendingBindings()) {
            return true;
        }
        if (layoutAscSecondaryRowItem.hasPendingBindings()) {
            return true;
        }
        if (layoutNeedhelpSecondaryRowItem.hasPendingBindings()) {
            return true;
        }
        if (layoutMypageNeedhelp.hasPendingBindings()) {
            return true;
        }
        if (layoutSignoutSecondaryRowItem.hasPendingBindings()) {
            return true;
        }
        if (layoutFooter.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.appSuiteRowViewModel == variableId) {
            setAppSuiteRowViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.AppSuiteRowViewModel) variable);
        }
        else if (BR.editProfileViewModel == variableId) {
            setEditProfileViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.signoutRowViewModel == variableId) {
            setSignoutRowViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.stickyBannerModel == variableId) {
            setStickyBannerModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
        }
        else if (BR.appSuiteViewModel == variableId) {
            setAppSuiteViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAppSuiteViewModel) variable);
        }
        else if (BR.needHelpRowViewModel == variableId) {
            setNeedHelpRowViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.profileViewModel == variableId) {
            setProfileViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel) variable);
        }
        else if (BR.needHelpViewModel == variableId) {
            setNeedHelpViewModel((cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel) variable);
        }
        else if (BR.followUsViewModel == variableId) {
            setFollowUsViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel) variable);
        }
        else if (BR.footerViewModel == variableId) {
            setFooterViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel) variable);
        }
        else if (BR.rewardShopViewModel == variableId) {
            setRewardShopViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel) variable);
        }
        else if (BR.mainButtonsViewModel == variableId) {
            setMainButtonsViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel) variable);
        }
        else if (BR.alertViewModel == variableId) {
            setAlertViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppSuiteRowViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.AppSuiteRowViewModel AppSuiteRowViewModel) {
        this.mAppSuiteRowViewModel = AppSuiteRowViewModel;
        synchronized(this) {
            // Bit 16 gates the app-suite row's view model and the list-visible LiveData that this
            // model exposes.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.appSuiteRowViewModel);
        super.requestRebind();
    }
    @Override
    public void setEditProfileViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel EditProfileViewModel) {
        this.mEditProfileViewModel = EditProfileViewModel;
        synchronized(this) {
            // Bit 17 is read only by the edit-profile row's setViewModel in executeBindings.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.editProfileViewModel);
        super.requestRebind();
    }
    @Override
    public void setSignoutRowViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel SignoutRowViewModel) {
        this.mSignoutRowViewModel = SignoutRowViewModel;
        synchronized(this) {
            // Bit 18 is read only by the sign-out row's setViewModel.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.signoutRowViewModel);
        super.requestRebind();
    }
    @Override
    public void setStickyBannerModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel StickyBannerModel) {
        this.mStickyBannerModel = StickyBannerModel;
        synchronized(this) {
            // Bit 19 drives both the sticky banner's view model and the re-subscription to its
            // visibleOrGone LiveData on slot 6.
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }
    @Override
    public void setAppSuiteViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAppSuiteViewModel AppSuiteViewModel) {
        this.mAppSuiteViewModel = AppSuiteViewModel;
        synchronized(this) {
            // Bit 20 controls only the click listener set on the container view.
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.appSuiteViewModel);
        super.requestRebind();
    }
    @Override
    public void setNeedHelpRowViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel NeedHelpRowViewModel) {
        this.mNeedHelpRowViewModel = NeedHelpRowViewModel;
        synchronized(this) {
            // Bit 21 is read only by the need-help row's setViewModel.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.needHelpRowViewModel);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel ProfileViewModel) {
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // Bit 22 is read only by the profile include's setProfileModel.
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }
    @Override
    public void setNeedHelpViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel NeedHelpViewModel) {
        this.mNeedHelpViewModel = NeedHelpViewModel;
        synchronized(this) {
            // Bit 23 reaches furthest: it reloads both need-help LiveData, slots 7 and 14, and
            // rebinds three targets: the need-help include, its root visibility and the need-help
            // row's root visibility.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.needHelpViewModel);
        super.requestRebind();
    }
    @Override
    public void setFollowUsViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel FollowUsViewModel) {
        this.mFollowUsViewModel = FollowUsViewModel;
        synchronized(this) {
            // Bit 24 is read only by the follow-us include.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.followUsViewModel);
        super.requestRebind();
    }
    @Override
    public void setFooterViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel FooterViewModel) {
        this.mFooterViewModel = FooterViewModel;
        synchronized(this) {
            // Bit 25 is read only by the footer include.
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.footerViewModel);
        super.requestRebind();
    }
    @Override
    public void setAlertViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel AlertViewModel) {
        this.mAlertViewModel = AlertViewModel;
        synchronized(this) {
            // Bit 28 (0x10000000); the alert banner's apply mask 0x30000000 is this bit plus bit
            // 29.
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(BR.alertViewModel);
        super.requestRebind();
    }
    @Override
    public void setRewardShopViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel RewardShopViewModel) {
        this.mRewardShopViewModel = RewardShopViewModel;
        synchronized(this) {
            // Bit 26 is read only by the reward-shop include.
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(BR.rewardShopViewModel);
        super.requestRebind();
    }
    @Override
    public void setMainButtonsViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel MainButtonsViewModel) {
        this.mMainButtonsViewModel = MainButtonsViewModel;
        synchronized(this) {
            // Bit 27 makes executeBindings read both the claims and the order-history models from
            // this one view model.
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.mainButtonsViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMypageAlertBanner.setLifecycleOwner(lifecycleOwner);
        layoutMypageProfile.setLifecycleOwner(lifecycleOwner);
        layoutMypageRewardShop.setLifecycleOwner(lifecycleOwner);
        layoutOrderHistorySelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutClaimsSelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutFollowUs.setLifecycleOwner(lifecycleOwner);
        layoutEditProfileSecondaryRowItem.setLifecycleOwner(lifecycleOwner);
        layoutAscSecondaryRowItem.setLifecycleOwner(lifecycleOwner);
        layoutNeedhelpSecondaryRowItem.setLifecycleOwner(lifecycleOwner);
        layoutMypageNeedhelp.setLifecycleOwner(lifecycleOwner);
        layoutSignoutSecondaryRowItem.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAscRowBinding((cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) object, fieldId);
            case 1 :
                return onChangeProfileBinding((cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) object, fieldId);
            case 2 :
                return onChangeEditProfileRowBinding((cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) object, fieldId);
            case 3 :
                return onChangeClaimsSectionRowBinding((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
            case 4 :
                return onChangeAlertBannerBinding((cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) object, fieldId);
            case 5 :
                return onChangeNeedHelpRowBinding((cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) object, fieldId);
            case 6 :
                return onChangeStickyBannerVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNeedHelpSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFollowUsBinding((cz.mitalor.presentation.databinding.ViewFollowUsBinding) object, fieldId);
            case 9 :
                return onChangeFooterBinding((cz.mitalor.presentation.databinding.ViewFooterBinding) object, fieldId);
            case 10 :
                return onChangeSignoutRowBinding((cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) object, fieldId);
            case 11 :
                return onChangeRewardShopBinding((cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding) object, fieldId);
            case 12 :
                return onChangeNeedHelpBinding((cz.mitalor.presentation.databinding.ViewNeedhelpBinding) object, fieldId);
            case 13 :
                return onChangeAppSuiteListVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeNeedHelpExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeOrderHistorySectionRowBinding((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
        }
        // Ids outside 0 to 15 are not observed by this binding.
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the id for a change of the whole object; a
     * more specific property id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeAscRowBinding(cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding AscRowBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProfileBinding(cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding ProfileBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditProfileRowBinding(cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding EditProfileRowBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClaimsSectionRowBinding(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding ClaimsSectionRowBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is listed out of order among the handlers but still maps to bit 15, 0x8000.
     */
    public final boolean onChangeOrderHistorySectionRowBinding(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding OrderHistorySectionRowBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlertBannerBinding(cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding AlertBannerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSignoutRowBinding(cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding SignoutRowBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowUsBinding(cz.mitalor.presentation.databinding.ViewFollowUsBinding FollowUsBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRewardShopBinding(cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding RewardShopBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooterBinding(cz.mitalor.presentation.databinding.ViewFooterBinding FooterBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: a new visibleOrGone value sets 0x40, which falls in 0x20080040, so the visibility of
     * mboundView2 is recomputed without touching the sticky banner's view model.
     */
    public final boolean onChangeStickyBannerVisible(androidx.lifecycle.LiveData<java.lang.Boolean> StickyBannerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, part of 0x20012000, which re-reads the list visibility and applies it
     * to the container view.
     */
    public final boolean onChangeAppSuiteListVisible(androidx.lifecycle.LiveData<java.lang.Boolean> AppSuiteListVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNeedHelpRowBinding(cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding NeedHelpRowBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNeedHelpBinding(cz.mitalor.presentation.databinding.ViewNeedhelpBinding NeedHelpBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000. executeBindings then re-reads only the expanded value, because
     * 0x20800080 does not contain this bit.
     */
    public final boolean onChangeNeedHelpExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> NeedHelpExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which is in 0x20800080 but not in 0x20804000, so only the whole-section
     * visibility is re-read.
     */
    public final boolean onChangeNeedHelpSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> NeedHelpSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter or LiveData change that
        // arrives during this pass sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean appsuiteListVisibleAndroidxLifecycleLiveDataBooleanNull = null;
        // Each variable is copied to a local once, so both phases use the same model even if a
        // setter runs in between.
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAppSuiteViewModel appSuiteViewModel = mAppSuiteViewModel;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel signoutRowViewModel = mSignoutRowViewModel;
        cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.AppSuiteRowViewModel appSuiteRowViewModel = mAppSuiteRowViewModel;
        java.lang.Boolean stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataBooleanNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> appSuiteRowViewModelAppsuiteListVisible = null;
        cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel needHelpViewModel = mNeedHelpViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> needHelpViewModelNeedHelpExpanded = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stickyBannerModelVisibleOrGone = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel mainButtonsViewModel = mMainButtonsViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel mainButtonsViewModelClaimsModel = null;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel needHelpRowViewModel = mNeedHelpRowViewModel;
        cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener appSuiteViewModelAppSuiteListener = null;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel editProfileViewModel = mEditProfileViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel mainButtonsViewModelOrderHistoryModel = null;
        java.lang.Boolean needHelpViewModelWholeSectionVisibleAndroidxLifecycleLiveDataBooleanNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> needHelpViewModelWholeSectionVisible = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel profileViewModel = mProfileViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel followUsViewModel = mFollowUsViewModel;
        java.lang.Boolean needHelpViewModelNeedHelpExpandedAndroidxLifecycleLiveDataBooleanNull = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel footerViewModel = mFooterViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel alertViewModel = mAlertViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel rewardShopViewModel = mRewardShopViewModel;

        // 0x20012000 is bits 29, 16 and 13: invalidate all, a new app-suite row model, or a new
        // value of its list-visible LiveData.
        if ((dirtyFlags & 0x20012000L) != 0) {



                if (appSuiteRowViewModel != null) {
                    // read appSuiteRowViewModel.appsuiteListVisible
                    appSuiteRowViewModelAppsuiteListVisible = appSuiteRowViewModel.getAppsuiteListVisible();
                }
                // Subscribes slot 13 to the LiveData the model now exposes. Passing null, when the
                // model or its LiveData is null, removes the earlier subscription, and a different
                // instance replaces it.
                updateLiveDataRegistration(13, appSuiteRowViewModelAppsuiteListVisible);


                // getValue can be null before the LiveData holds a value; that null Boolean is
                // passed to the binding adapter as is.
                if (appSuiteRowViewModelAppsuiteListVisible != null) {
                    // read appSuiteRowViewModel.appsuiteListVisible.getValue()
                    appsuiteListVisibleAndroidxLifecycleLiveDataBooleanNull = appSuiteRowViewModelAppsuiteListVisible.getValue();
                }
        }
        // Bits 29, 19 and 6: invalidate all, a new sticky banner model, or a change of its
        // visibleOrGone value.
        if ((dirtyFlags & 0x20080040L) != 0) {



                if (stickyBannerModel != null) {
                    // read stickyBannerModel.visibleOrGone
                    stickyBannerModelVisibleOrGone = stickyBannerModel.getVisibleOrGone();
                }
                updateLiveDataRegistration(6, stickyBannerModelVisibleOrGone);


                if (stickyBannerModelVisibleOrGone != null) {
                    // read stickyBannerModel.visibleOrGone.getValue()
                    stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataBooleanNull = stickyBannerModelVisibleOrGone.getValue();
                }
        }
        // Bits 29 and 20; the listener is a plain value with no slot, so it is read only when the
        // app-suite model itself is set.
        if ((dirtyFlags & 0x20100000L) != 0) {



                if (appSuiteViewModel != null) {
                    // read appSuiteViewModel.appSuiteListener
                    appSuiteViewModelAppSuiteListener = appSuiteViewModel.getAppSuiteListener();
                }
        }
        // The outer mask is the union of the two inner ones: bits 29, 23, 14 and 7. Example: a
        // change on slot 14 alone gives dirtyFlags 0x4000, so this block runs, the test against
        // 0x20800080 fails, and only the expanded value is read.
        if ((dirtyFlags & 0x20804080L) != 0) {


            // Bits 29, 23 and 7.
            if ((dirtyFlags & 0x20800080L) != 0) {



                    if (needHelpViewModel != null) {
                        // read needHelpViewModel.wholeSectionVisible
                        needHelpViewModelWholeSectionVisible = needHelpViewModel.getWholeSectionVisible();
                    }
                    // Slot 7 follows whichever wholeSectionVisible LiveData the current model
                    // exposes, or none when the model is null.
                    updateLiveDataRegistration(7, needHelpViewModelWholeSectionVisible);


                    if (needHelpViewModelWholeSectionVisible != null) {
                        // read needHelpViewModel.wholeSectionVisible.getValue()
                        needHelpViewModelWholeSectionVisibleAndroidxLifecycleLiveDataBooleanNull = needHelpViewModelWholeSectionVisible.getValue();
                    }
            }
            // Bits 29, 23 and 14.
            if ((dirtyFlags & 0x20804000L) != 0) {



                    if (needHelpViewModel != null) {
                        // read needHelpViewModel.expanded
                        needHelpViewModelNeedHelpExpanded = needHelpViewModel.getExpanded();
                    }
                    // Slot 14 is re-pointed to the current expanded LiveData.
                    updateLiveDataRegistration(14, needHelpViewModelNeedHelpExpanded);


                    if (needHelpViewModelNeedHelpExpanded != null) {
                        // read needHelpViewModel.expanded.getValue()
                        needHelpViewModelNeedHelpExpandedAndroidxLifecycleLiveDataBooleanNull = needHelpViewModelNeedHelpExpanded.getValue();
                    }
            }
        }
        // Bits 29 and 27. Both nested models come from the same view model and are refreshed
        // together; neither has an observed slot of its own.
        if ((dirtyFlags & 0x28000000L) != 0) {



                if (mainButtonsViewModel != null) {
                    // read mainButtonsViewModel.claimsModel
                    mainButtonsViewModelClaimsModel = mainButtonsViewModel.getClaimsModel();
                    // read mainButtonsViewModel.orderHistoryModel
                    mainButtonsViewModelOrderHistoryModel = mainButtonsViewModel.getOrderHistoryModel();
                }
        }
        // The listener may be null when the app-suite model is null.
        if ((dirtyFlags & 0x20100000L) != 0) {

            cz.mitalor.feature.mypage.presentation.ui.binding.AppSuiteDataBindingAdapterKt.setClickListener(this.ascView, appSuiteViewModelAppSuiteListener);
        }
        // A list-visible change alone (bit 13) reaches this block but not the row's setViewModel
        // below, whose mask 0x20010000 lacks that bit.
        if ((dirtyFlags & 0x20012000L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ascView, appsuiteListVisibleAndroidxLifecycleLiveDataBooleanNull);
        }
        if ((dirtyFlags & 0x20010000L) != 0) {

            this.layoutAscSecondaryRowItem.setViewModel(appSuiteRowViewModel);
        }
        // Both rows are fed from the main-buttons model, so bit 27 rebinds both at once.
        if ((dirtyFlags & 0x28000000L) != 0) {

            this.layoutClaimsSelectionRowItem.setViewModel(mainButtonsViewModelClaimsModel);
            this.layoutOrderHistorySelectionRowItem.setViewModel(mainButtonsViewModelOrderHistoryModel);
        }
        if ((dirtyFlags & 0x20020000L) != 0) {

            this.layoutEditProfileSecondaryRowItem.setViewModel(editProfileViewModel);
        }
        if ((dirtyFlags & 0x21000000L) != 0) {

            this.layoutFollowUs.setViewModel(followUsViewModel);
        }
        if ((dirtyFlags & 0x22000000L) != 0) {

            this.layoutFooter.setFooterViewModel(footerViewModel);
        }
        // 0x30000000 is bit 28 plus bit 29.
        if ((dirtyFlags & 0x30000000L) != 0) {

            this.layoutMypageAlertBanner.setViewModel(alertViewModel);
        }
        if ((dirtyFlags & 0x20800000L) != 0) {

            this.layoutMypageNeedhelp.setViewModel(needHelpViewModel);
        }
        // The need-help include's root visibility follows expanded, while the need-help row's root
        // further down follows wholeSectionVisible.
        if ((dirtyFlags & 0x20804000L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.layoutMypageNeedhelp.getRoot(), needHelpViewModelNeedHelpExpandedAndroidxLifecycleLiveDataBooleanNull);
        }
        if ((dirtyFlags & 0x20400000L) != 0) {

            this.layoutMypageProfile.setProfileModel(profileViewModel);
        }
        if ((dirtyFlags & 0x24000000L) != 0) {

            this.layoutMypageRewardShop.setRewardShopViewModel(rewardShopViewModel);
        }
        if ((dirtyFlags & 0x20200000L) != 0) {

            this.layoutNeedhelpSecondaryRowItem.setViewModel(needHelpRowViewModel);
        }
        // Bits 29, 23 and 7, the same mask as the read of wholeSectionVisible.
        if ((dirtyFlags & 0x20800080L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.layoutNeedhelpSecondaryRowItem.getRoot(), needHelpViewModelWholeSectionVisibleAndroidxLifecycleLiveDataBooleanNull);
        }
        if ((dirtyFlags & 0x20040000L) != 0) {

            this.layoutSignoutSecondaryRowItem.setViewModel(signoutRowViewModel);
        }
        // mboundView16 receives the sticky banner model directly, since it is held by this class.
        if ((dirtyFlags & 0x20080000L) != 0) {

            this.mboundView16.setViewModel(stickyBannerModel);
        }
        // Bits 29, 19 and 6, the same mask as the read of visibleOrGone.
        if ((dirtyFlags & 0x20080040L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataBooleanNull);
        }
        // The children run only after all view models above have been set, so each child binds
        // values pushed in this pass.
        executeBindingsOn(layoutMypageAlertBanner);
        executeBindingsOn(layoutMypageProfile);
        executeBindingsOn(layoutMypageRewardShop);
        executeBindingsOn(layoutOrderHistorySelectionRowItem);
        executeBindingsOn(layoutClaimsSelectionRowItem);
        executeBindingsOn(layoutFollowUs);
        executeBindingsOn(layoutEditProfileSecondaryRowItem);
        executeBindingsOn(layoutAscSecondaryRowItem);
        executeBindingsOn(layoutNeedhelpSecondaryRowItem);
        executeBindingsOn(layoutMypageNeedhelp);
        executeBindingsOn(layoutSignoutSecondaryRowItem);
        executeBindingsOn(layoutFooter);
        executeBindingsOn(mboundView16);
    }
    // dirty flags: bits 0-15 local fields, bits 16-28 variables, bit 29 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
