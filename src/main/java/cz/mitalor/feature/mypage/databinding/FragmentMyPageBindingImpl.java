/*
 * Binds the my-page fragment layout to a MyPageViewModel. It maps the inflated view tree into 17
 * slots, wires seven included sub-layout bindings and refreshes the views from the model. Calls to
 * setViewModel and changes in observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the values whose masks match,
 * pushes them into views and included bindings, and then runs the includes' own bindings. Every
 * mask contains the static bit 0x1000, so a full invalidation refreshes everything, while click
 * listeners route back through one callback that dispatches by source id to view-model actions.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.mypage.BR;

/**
 * Implements the callback Listener interface so that the four click listeners built in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentMyPageBindingImpl extends FragmentMyPageBinding implements cz.mitalor.feature.mypage.generated.callback.OnClickListener.Listener {

    /**
     * Describes which layouts are included under which slot. 17 is the total slot count that
     * mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The alert banner is included under slot 0, the root, and its binding lands in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"view_mypage_alert_banner"},
            new int[] {10},
            new int[] {cz.mitalor.feature.mypage.R.layout.view_mypage_alert_banner});
        // Six layouts are included under slot 1 and land in slots 11 to 16. view_item_section_row
        // appears twice, so the two section-row bindings differ only by slot, 13 and 14, and the
        // casts in the constructor decide which field gets which.
        sIncludes.setIncludes(1, 
            new String[] {"view_mypage_profile", "view_mypage_reward_shop", "view_item_section_row", "view_item_section_row", "view_mypage_bussinesapp_teaser", "view_mypage_needhelp"},
            new int[] {11, 12, 13, 14, 15, 16},
            new int[] {cz.mitalor.feature.mypage.R.layout.view_mypage_profile,
                cz.mitalor.feature.mypage.R.layout.view_mypage_reward_shop,
                cz.mitalor.feature.mypage.R.layout.view_item_section_row,
                cz.mitalor.feature.mypage.R.layout.view_item_section_row,
                cz.mitalor.feature.mypage.R.layout.view_mypage_bussinesapp_teaser,
                cz.mitalor.feature.mypage.R.layout.view_mypage_needhelp});
        // No id-only lookup table is used, so mapBindings reaches views only through tagged slots
        // and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.LinearLayout vipCustomerLayout;
    /**
     * Text comes from the translated-texts model, and it is rewritten whenever the 0x1840 block of
     * executeBindings runs.
     */
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView tallaviaAppsText;
    /**
     * Its text comes from translated texts. Its click listener, source id 1, is attached only on
     * the static pass.
     */
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton signOutButton;
    /**
     * Shows HTML text from getVersionLabelText. setEnabled follows getVersionLabelClickEnabled, so
     * while the label is disabled its clicks never reach onVersionLabelClick.
     */
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView versionLabel;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView copyrightText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener privacyPolicyClickListener;
    /**
     * Each listener field carries a fixed source id that _internalCallbackOnClick switches on:
     * privacy 4, version 2, terms 3, sign out 1. The constructor and the switch must agree on
     * these ids.
     */
    @Nullable
    public final android.view.View.OnClickListener versionLabelClickListener;
    @Nullable
    public final android.view.View.OnClickListener termsOfUseClickListener;
    @Nullable
    public final android.view.View.OnClickListener signOutClickListener;

    /**
     * Entry point for an inflated root. mapBindings walks the tree using sIncludes and returns 17
     * slots, and the next constructor unpacks them.
     */
    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable local fields, ids 0 to 10, and it matches the cases of
        // onFieldChange. Each slot is cast to the type this layout places there, so a view tree
        // from another layout would throw ClassCastException here.
        super(bindingComponent, root, 11
            , (cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerGridView) bindings[4]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageBussinesappTeaserBinding) bindings[15]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[14]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) bindings[10]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageNeedhelpBinding) bindings[16]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) bindings[11]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding) bindings[12]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[13]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[9]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[8]
            );
        // The tags used to locate views while mapping are cleared, leaving each view's tag
        // property free afterwards.
        this.ascView.setTag(null);
        // Registering each include as contained ties its rebind requests to this binding, so a
        // change inside an include schedules a pass here.
        setContainedBinding(this.layoutBusinessappTeaser);
        setContainedBinding(this.layoutClaimsSelectionRowItem);
        setContainedBinding(this.layoutMypageAlertBanner);
        setContainedBinding(this.layoutMypageNeedhelp);
        setContainedBinding(this.layoutMypageProfile);
        setContainedBinding(this.layoutMypageRewardShop);
        setContainedBinding(this.layoutOrderHistorySelectionRowItem);
        // Slot 0 is the root view of the layout. The other plain views come from slots 1 to 7.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.vipCustomerLayout = (android.widget.LinearLayout) bindings[2];
        this.vipCustomerLayout.setTag(null);
        this.tallaviaAppsText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.tallaviaAppsText.setTag(null);
        this.signOutButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[5];
        this.signOutButton.setTag(null);
        this.versionLabel = (cz.mitalor.app.ui.view.FontedTextView) bindings[6];
        this.versionLabel.setTag(null);
        this.copyrightText = (cz.mitalor.app.ui.view.FontedTextView) bindings[7];
        this.copyrightText.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfUse.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        privacyPolicyClickListener = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 4);
        // The listeners are created before invalidateAll, so the static pass it schedules attaches
        // non-null listeners.
        versionLabelClickListener = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 2);
        termsOfUseClickListener = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 3);
        signOutClickListener = new cz.mitalor.feature.mypage.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass. Without it, nothing would be bound until a model arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because executeBindings reads and clears the same field on its own thread of
        // call.
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value. The 0x1000 bit
                // alone selects every block in executeBindings, for example 0x1000 & 0x1802 =
                // 0x1000, which is nonzero.
                mDirtyFlags = 0x1000L;
        }
        // The includes are invalidated too, so their own executeBindings, run at the end of this
        // class's pass, refresh every view they own.
        layoutMypageAlertBanner.invalidateAll();
        layoutMypageProfile.invalidateAll();
        layoutMypageRewardShop.invalidateAll();
        layoutOrderHistorySelectionRowItem.invalidateAll();
        layoutClaimsSelectionRowItem.invalidateAll();
        layoutBusinessappTeaser.invalidateAll();
        layoutMypageNeedhelp.invalidateAll();
        // Only schedules the pass; views change when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, under the same lock the writers use, then each
        // include. It returns true as soon as any of them has work, and false only when all eight
        // are clean.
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
        if (layoutBusinessappTeaser.hasPendingBindings()) {
            return true;
        }
        if (layoutMypageNeedhelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // this binding has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException at this cast; null passes
            // and clears the model.
            setViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel ViewModel) {
        // Bit 0x800 is in every model-derived mask (0x1800, 0x1802, 0x1820, 0x1840, 0x1880), so a
        // new model, or null, recomputes all of them in the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding's properties know that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so that the LiveData they observe follows the same lifecycle.
        // LiveData bound without an owner does not push updates to views.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMypageAlertBanner.setLifecycleOwner(lifecycleOwner);
        layoutMypageProfile.setLifecycleOwner(lifecycleOwner);
        layoutMypageRewardShop.setLifecycleOwner(lifecycleOwner);
        layoutOrderHistorySelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutClaimsSelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutBusinessappTeaser.setLifecycleOwner(lifecycleOwner);
        layoutMypageNeedhelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id an object was registered under. LiveData ids 1, 5, 6 and 7 are
        // registered in executeBindings, and the other ids belong to includes. Returning true
        // makes the base class request a rebind, and any unknown id returns false.
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on each id always being registered with the same object
                // type.
                return onChangeBusinessAppTeaser((cz.mitalor.feature.mypage.databinding.ViewMypageBussinesappTeaserBinding) object, fieldId);
            case 1 :
                return onChangeVipCustomer((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeProfile((cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) object, fieldId);
            case 3 :
                return onChangeClaimsRow((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
            case 4 :
                return onChangeAlertBanner((cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) object, fieldId);
            case 5 :
                return onChangeVersionLabelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeTranslatedTexts((androidx.lifecycle.LiveData<cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel>) object, fieldId);
            case 7 :
                return onChangeVersionLabelText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeRewardShop((cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding) object, fieldId);
            case 9 :
                return onChangeNeedHelp((cz.mitalor.feature.mypage.databinding.ViewMypageNeedhelpBinding) object, fieldId);
            case 10 :
                return onChangeOrderHistoryRow((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, BR._all, marks bit 0x1. A change reported for a single property
     * returns false and leaves the bits alone.
     */
    public final boolean onChangeBusinessAppTeaser(cz.mitalor.feature.mypage.databinding.ViewMypageBussinesappTeaserBinding ViewBusinessAppTeaser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, so each emission of isVipCustomer sets 0x2 and reruns
     * the 0x1802 block, which updates the layout's visibility.
     */
    public final boolean onChangeVipCustomer(androidx.lifecycle.LiveData<java.lang.Boolean> VipCustomer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the profile include, with bit 0x4.
     */
    public final boolean onChangeProfile(cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding Profile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for one of the two section-row includes; the order-history row uses 0x400 below.
     */
    public final boolean onChangeClaimsRow(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding ClaimsRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 for the alert banner include.
     */
    public final boolean onChangeAlertBanner(cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding AlertBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each emission sets 0x20, which reruns the 0x1820 block and re-applies setEnabled on the
     * version label.
     */
    public final boolean onChangeVersionLabelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VersionLabelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each emission sets 0x40, which reruns the 0x1840 block so that all eight translated strings
     * are read again from the new value.
     */
    public final boolean onChangeTranslatedTexts(androidx.lifecycle.LiveData<cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel> TranslatedTexts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each emission sets 0x80, which reruns the 0x1880 block and re-renders the version label's
     * HTML.
     */
    public final boolean onChangeVersionLabelText(androidx.lifecycle.LiveData<java.lang.String> VersionLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 for the reward shop include.
     */
    public final boolean onChangeRewardShop(cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding RewardShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 for the need-help include.
     */
    public final boolean onChangeNeedHelp(cz.mitalor.feature.mypage.databinding.ViewMypageNeedhelpBinding NeedHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 for the order-history row include.
     */
    public final boolean onChangeOrderHistoryRow(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding OrderHistoryRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals default to null or false. When viewModel is null, every selected block still
        // runs and pushes these defaults into views and includes.
        cz.mitalor.feature.mypage.presentation.viewmodel.MyPageBusinessAppTeaserViewModel viewModelBusinessAppTeaserViewModel = null;
        cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteGridClickListener viewModelAppSuiteGridClickListener = null;
        // mViewModel is read once, so the whole pass works from one model even if setViewModel
        // runs meanwhile.
        cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVipCustomer = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVersionLabelClickEnabled = false;
        cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel viewModelTranslatedTextsGetValue = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel viewModelProfileModel = null;
        java.lang.String viewModelVersionLabelTextGetValue = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel viewModelClaimsModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnEmailClick = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel viewModelAlertViewModel = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel viewModelRewardShopModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVersionLabelClickEnabled = null;
        java.lang.String viewModelTranslatedTextsGetTermsOfUse = null;
        java.lang.String viewModelTranslatedTextsGetGreetings = null;
        java.lang.String viewModelTranslatedTextsGetCopyright = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel> viewModelTranslatedTexts = null;
        java.lang.String viewModelTranslatedTextsGetPrivacyPolicy = null;
        java.lang.Boolean viewModelVipCustomerGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnPhoneClick = null;
        java.lang.String viewModelTranslatedTextsGetTallaviaApps = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersionLabelText = null;
        java.lang.String viewModelTranslatedTextsGetSignOut = null;
        java.lang.String viewModelTranslatedTextsGetContact = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel viewModelOrderHistoryModel = null;
        java.lang.String viewModelTranslatedTextsGetNeedHelp = null;

        // 0x1800 is the viewModel bit plus the static bit. These getters are read once per model
        // and are not observed, so a changed return value only shows after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getAppSuiteGridClickListener()
                    viewModelAppSuiteGridClickListener = viewModel.getAppSuiteGridClickListener();
                    // read viewModel.getClaimsModel()
                    viewModelClaimsModel = viewModel.getClaimsModel();
                    // read viewModel.getBusinessAppTeaserViewModel()
                    viewModelBusinessAppTeaserViewModel = viewModel.getBusinessAppTeaserViewModel();
                    // read viewModel.getProfileModel()
                    viewModelProfileModel = viewModel.getProfileModel();
                    // read viewModel.getOnPhoneClick()
                    viewModelOnPhoneClick = viewModel.getOnPhoneClick();
                    // read viewModel.getAlertViewModel()
                    viewModelAlertViewModel = viewModel.getAlertViewModel();
                    // read viewModel.getOnEmailClick()
                    viewModelOnEmailClick = viewModel.getOnEmailClick();
                    // read viewModel.getRewardShopModel()
                    viewModelRewardShopModel = viewModel.getRewardShopModel();
                    // read viewModel.getOrderHistoryModel()
                    viewModelOrderHistoryModel = viewModel.getOrderHistoryModel();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVipCustomer()
                    viewModelVipCustomer = viewModel.isVipCustomer();
                }
                // Observes this LiveData under local id 1 and replaces any instance observed
                // earlier. Passing null drops the earlier registration.
                updateLiveDataRegistration(1, viewModelVipCustomer);


                // The LiveData may hold no value yet, and then the visibility adapter receives
                // null.
                if (viewModelVipCustomer != null) {
                    // read viewModel.isVipCustomer().getValue()
                    viewModelVipCustomerGetValue = viewModelVipCustomer.getValue();
                }
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVersionLabelClickEnabled()
                    viewModelVersionLabelClickEnabled = viewModel.getVersionLabelClickEnabled();
                }
                // Observed under local id 5, which onFieldChange maps to
                // onChangeVersionLabelEnabled.
                updateLiveDataRegistration(5, viewModelVersionLabelClickEnabled);


                if (viewModelVersionLabelClickEnabled != null) {
                    // read viewModel.getVersionLabelClickEnabled().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVersionLabelClickEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVersionLabelClickEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTranslatedTexts()
                    viewModelTranslatedTexts = viewModel.getTranslatedTexts();
                }
                // Observed under local id 6, which onFieldChange maps to onChangeTranslatedTexts.
                updateLiveDataRegistration(6, viewModelTranslatedTexts);


                if (viewModelTranslatedTexts != null) {
                    // read viewModel.getTranslatedTexts().getValue()
                    viewModelTranslatedTextsGetValue = viewModelTranslatedTexts.getValue();
                }


                // With no model value yet, all eight strings stay null and are still pushed to the
                // views below.
                if (viewModelTranslatedTextsGetValue != null) {
                    // read viewModel.getTranslatedTexts().getValue().getPrivacyPolicy()
                    viewModelTranslatedTextsGetPrivacyPolicy = viewModelTranslatedTextsGetValue.getPrivacyPolicy();
                    // read viewModel.getTranslatedTexts().getValue().getNeedHelp()
                    viewModelTranslatedTextsGetNeedHelp = viewModelTranslatedTextsGetValue.getNeedHelp();
                    // read viewModel.getTranslatedTexts().getValue().getSignOut()
                    viewModelTranslatedTextsGetSignOut = viewModelTranslatedTextsGetValue.getSignOut();
                    // read viewModel.getTranslatedTexts().getValue().getContact()
                    viewModelTranslatedTextsGetContact = viewModelTranslatedTextsGetValue.getContact();
                    // read viewModel.getTranslatedTexts().getValue().getTermsOfUse()
                    viewModelTranslatedTextsGetTermsOfUse = viewModelTranslatedTextsGetValue.getTermsOfUse();
                    // read viewModel.getTranslatedTexts().getValue().getTallaviaApps()
                    viewModelTranslatedTextsGetTallaviaApps = viewModelTranslatedTextsGetValue.getTallaviaApps();
                    // read viewModel.getTranslatedTexts().getValue().getGreetings()
                    viewModelTranslatedTextsGetGreetings = viewModelTranslatedTextsGetValue.getGreetings();
                    // read viewModel.getTranslatedTexts().getValue().getCopyright()
                    viewModelTranslatedTextsGetCopyright = viewModelTranslatedTextsGetValue.getCopyright();
                }
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVersionLabelText()
                    viewModelVersionLabelText = viewModel.getVersionLabelText();
                }
                // Observed under local id 7, which onFieldChange maps to onChangeVersionLabelText.
                updateLiveDataRegistration(7, viewModelVersionLabelText);


                if (viewModelVersionLabelText != null) {
                    // read viewModel.getVersionLabelText().getValue()
                    viewModelVersionLabelTextGetValue = viewModelVersionLabelText.getValue();
                }
        }
        // Sub-models and click lambdas are handed to the includes here, and the includes apply
        // them in their own bindings at the end of this method.
        if ((dirtyFlags & 0x1800L) != 0) {

            cz.mitalor.feature.mypage.presentation.ui.binding.AppSuiteDataBindingAdapterKt.setAppSuiteGridListener(this.ascView, viewModelAppSuiteGridClickListener);
            this.layoutBusinessappTeaser.setViewModel(viewModelBusinessAppTeaserViewModel);
            this.layoutClaimsSelectionRowItem.setViewModel(viewModelClaimsModel);
            this.layoutMypageAlertBanner.setViewModel(viewModelAlertViewModel);
            this.layoutMypageNeedhelp.setOnEmailClick(viewModelOnEmailClick);
            this.layoutMypageNeedhelp.setOnPhoneClick(viewModelOnPhoneClick);
            this.layoutMypageProfile.setProfileModel(viewModelProfileModel);
            this.layoutMypageRewardShop.setRewardShopViewModel(viewModelRewardShopModel);
            this.layoutOrderHistorySelectionRowItem.setViewModel(viewModelOrderHistoryModel);
        }
        // Runs for a new model, new translated texts or the static pass. Two of the strings go to
        // the need-help include and five go directly to text views.
        if ((dirtyFlags & 0x1840L) != 0) {

            this.layoutMypageNeedhelp.setContact(viewModelTranslatedTextsGetContact);
            this.layoutMypageNeedhelp.setNeedHelp(viewModelTranslatedTextsGetNeedHelp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tallaviaAppsText, viewModelTranslatedTextsGetTallaviaApps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signOutButton, viewModelTranslatedTextsGetSignOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightText, viewModelTranslatedTextsGetCopyright);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyPolicy, viewModelTranslatedTextsGetPrivacyPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsOfUse, viewModelTranslatedTextsGetTermsOfUse);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The vip layout's visibility follows the possibly null Boolean read above.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.vipCustomerLayout, viewModelVipCustomerGetValue);
        }
        // Runs only when bit 0x1000 is set, meaning after invalidateAll. Listeners need no refresh
        // per model because they read mViewModel at click time.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.signOutButton.setOnClickListener(signOutClickListener);
            this.versionLabel.setOnClickListener(versionLabelClickListener);
            this.tvPrivacyPolicy.setOnClickListener(privacyPolicyClickListener);
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setUnderlined(this.tvPrivacyPolicy, true);
            this.tvTermsOfUse.setOnClickListener(termsOfUseClickListener);
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setUnderlined(this.tvTermsOfUse, true);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // The version text is rendered as HTML rather than set as plain text.
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.versionLabel, viewModelVersionLabelTextGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The false default from safeUnbox keeps the label disabled while there is no model or
            // no value.
            this.versionLabel.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVersionLabelClickEnabled);
        }
        // The includes run last, so they bind with the models set above in this same pass.
        executeBindingsOn(layoutMypageAlertBanner);
        executeBindingsOn(layoutMypageProfile);
        executeBindingsOn(layoutMypageRewardShop);
        executeBindingsOn(layoutOrderHistorySelectionRowItem);
        executeBindingsOn(layoutClaimsSelectionRowItem);
        executeBindingsOn(layoutBusinessappTeaser);
        executeBindingsOn(layoutMypageNeedhelp);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each listener in the constructor. mViewModel is
        // read at click time, so a null model makes the click do nothing, and ids outside 1 to 4
        // are ignored.
        switch(sourceId) {
            case 4: {
                // viewModel
                cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivacyPolicy();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onVersionLabelClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTermsOfUse();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignOutClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBusinessappTeaser
        flag 1 (0x2L): vipCustomer
        flag 2 (0x4L): layoutMypageProfile
        flag 3 (0x8L): layoutClaimsSelectionRowItem
        flag 4 (0x10L): layoutMypageAlertBanner
        flag 5 (0x20L): versionLabelClickEnabled
        flag 6 (0x40L): translatedTexts
        flag 7 (0x80L): versionLabelText
        flag 8 (0x100L): layoutMypageRewardShop
        flag 9 (0x200L): layoutMypageNeedhelp
        flag 10 (0x400L): layoutOrderHistorySelectionRowItem
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): static bindings
    flag mapping end*/
}
