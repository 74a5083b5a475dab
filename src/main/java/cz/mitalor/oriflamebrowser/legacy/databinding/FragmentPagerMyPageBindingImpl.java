/*
 * Binds the My Page fragment layout: it copies a view model's child models, texts and callbacks
 * into its own views and into six included sub-layout bindings. State is tracked as bits in
 * mDirtyFlags: setViewModel, invalidateAll and LiveData or child-binding changes each set one bit.
 * executeBindings then reads and clears those bits and re-applies only the view groups whose mask
 * matches. Each of the four clickable views gets a listener carrying a numeric id, and every click
 * comes back through _internalCallbackOnClick, which calls the view model that is current at click
 * time.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.mypage.R;
import cz.mitalor.oriflamebrowser.legacy.BR;

/**
 * Implementing the callback Listener interface lets the four OnClickListener wrappers created in
 * the constructor call back into this object, so a click always reaches the view model set at that
 * moment rather than the one present when the listener was attached.
 */
public class FragmentPagerMyPageBindingImpl extends FragmentPagerMyPageBinding implements cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener.Listener {

    /**
     * Describes which of the 14 binding slots are filled by included layouts rather than by plain
     * tagged views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 14 must equal the count passed to mapBindings in the constructor, because
        // both describe the same bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Root slot 0 hosts one include, the alert banner, which lands in bindings[8].
        sIncludes.setIncludes(0, 
            new String[] {"view_mypage_alert_banner"},
            new int[] {8},
            new int[] {R.layout.view_mypage_alert_banner});
        // Slot 1 hosts five includes in slots 9 to 13; the section-row layout appears twice, so
        // two separate ViewItemSectionRowBinding instances are created.
        sIncludes.setIncludes(1, 
            new String[] {"view_mypage_profile", "view_mypage_reward_shop", "view_item_section_row", "view_item_section_row", "view_mypage_needhelp"},
            new int[] {9, 10, 11, 12, 13},
            new int[] {R.layout.view_mypage_profile, R.layout.view_mypage_reward_shop,
                R.layout.view_item_section_row, R.layout.view_item_section_row, R.layout.view_mypage_needhelp});
        // With no id-only lookups, every slot is found either through a view tag or through
        // sIncludes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton btnSignOut;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView tvVersionLabel;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView tvCopyright;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener privacyPolicyClickListener;
    @Nullable
    public final android.view.View.OnClickListener versionLabelClickListener;
    @Nullable
    public final android.view.View.OnClickListener termsOfUseClickListener;
    @Nullable
    public final android.view.View.OnClickListener signOutClickListener;

    /**
     * Walks the inflated tree once, collecting the 14 tagged views and include bindings into an
     * array, then hands that array to the main constructor.
     */
    public FragmentPagerMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentPagerMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields; it matches the ids 0 to 8 handled in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerGridView) bindings[2]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[12]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) bindings[8]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageNeedhelpBinding) bindings[13]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) bindings[9]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding) bindings[10]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[11]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[7]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find each view, once that view has been stored
        // in a field.
        this.ascView.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.llContent = (android.widget.LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.btnSignOut = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[3];
        this.btnSignOut.setTag(null);
        this.tvVersionLabel = (cz.mitalor.app.ui.view.FontedTextView) bindings[4];
        this.tvVersionLabel.setTag(null);
        this.tvCopyright = (cz.mitalor.app.ui.view.FontedTextView) bindings[5];
        this.tvCopyright.setTag(null);
        this.tvPrivacyPolicy.setTag(null);
        this.tvTermsOfUse.setTag(null);
        // Marks the root view with this binding.
        setRootTag(root);
        // listeners
        privacyPolicyClickListener = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 4);
        versionLabelClickListener = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 2);
        termsOfUseClickListener = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 3);
        signOutClickListener = new cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to run every block, including the one-time listener
        // setup that is guarded by bit 0x400.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400, which replaces the all-ones initial value. Every mask tested
     * in executeBindings (0x600, 0x608, 0x610, 0x620, 0x400) contains 0x400, so a full rebind
     * follows. The includes are invalidated as well, so their own views refresh too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        layoutMypageAlertBanner.invalidateAll();
        layoutMypageProfile.invalidateAll();
        layoutMypageRewardShop.invalidateAll();
        layoutOrderHistorySelectionRowItem.invalidateAll();
        layoutClaimsSelectionRowItem.invalidateAll();
        layoutMypageNeedhelp.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true as soon as this binding's flags are non-zero or any included binding still has
     * work, checking its own flags under the lock first.
     */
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
        if (layoutMypageNeedhelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then schedules a rebind; the model's contents are read later, in
     * executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of masks 0x600, 0x608, 0x610 and 0x620, so a new view model
            // refreshes every block except the one-time listener block (0x400). For example, 0x200
            // & 0x608 = 0x200, which is non-zero.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to every include, so LiveData observed inside them follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMypageAlertBanner.setLifecycleOwner(lifecycleOwner);
        layoutMypageProfile.setLifecycleOwner(lifecycleOwner);
        layoutMypageRewardShop.setLifecycleOwner(lifecycleOwner);
        layoutOrderHistorySelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutClaimsSelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutMypageNeedhelp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by local field id. Ids 0–2 and 6–8 are the included child
     * bindings, and ids 3–5 are the LiveData fields registered in executeBindings; unknown ids
     * return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileChanged((cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) object, fieldId);
            case 1 :
                return onClaimsRowChanged((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
            case 2 :
                return onAlertBannerChanged((cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) object, fieldId);
            case 3 :
                return onVersionLabelClickEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onTranslatedTextsChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel>) object, fieldId);
            case 5 :
                return onVersionLabelTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onRewardShopChanged((cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding) object, fieldId);
            case 7 :
                return onNeedHelpChanged((cz.mitalor.feature.mypage.databinding.ViewMypageNeedhelpBinding) object, fieldId);
            case 8 :
                return onOrderHistoryRowChanged((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Child and LiveData handlers react only to BR._all, meaning a whole-object change. They set
     * their own bit (0x4 here) and return true so a rebind is requested; any other fieldId sets
     * nothing and returns false.
     */
    public final boolean onAlertBannerChanged(cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding AlertBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProfileChanged(cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding Profile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onRewardShopChanged(cz.mitalor.feature.mypage.databinding.ViewMypageRewardShopBinding RewardShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOrderHistoryRowChanged(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding OrderHistoryRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClaimsRowChanged(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding ClaimsRow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNeedHelpChanged(cz.mitalor.feature.mypage.databinding.ViewMypageNeedhelpBinding NeedHelp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x8, 0x10 and 0x20 correspond to the LiveData fields and are the extra bits in masks
     * 0x608, 0x610 and 0x620. A change to the version-enabled LiveData therefore re-runs only the
     * enabled-state blocks.
     */
    public final boolean onVersionLabelClickEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VersionLabelClickEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTranslatedTextsChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel> TranslatedTexts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVersionLabelTextChanged(androidx.lifecycle.LiveData<java.lang.String> VersionLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the values for each dirty group first, then writes them to views, then flushes the
     * includes. Bits such as 0x10 alone (translated texts changed) skip the 0x600 block, so the
     * child view models are not pushed again.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock; a change that arrives
        // during the pass sets fresh bits and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local, so every later read in this pass sees the same
        // instance.
        cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel viewModel = mViewModel;
        java.lang.String greetings = null;
        boolean versionLabelClickEnabledViewModelValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> versionLabelClickEnabledLiveData = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel> translatedTextsLiveData = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel rewardShopViewModelRewardShop = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel orderHistoryModelOrderHistoryViewModelOrderHistoryRow = null;
        java.lang.String versionLabelValue = null;
        java.lang.String copyright = null;
        java.lang.String contact = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel alertViewModel = null;
        java.lang.String needHelp = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel profileModel = null;
        cz.mitalor.feature.mypage.domain.model.TranslatedTextsModel translatedTextsValue = null;
        java.lang.Boolean versionLabelClickEnabledValue = null;
        androidx.lifecycle.LiveData<java.lang.String> versionLabelTextLiveData = null;
        java.lang.String privacyPolicy = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel claimsModel = null;
        java.lang.String termsOfUse = null;
        cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteGridClickListener appSuiteGridClickListenerViewModel = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onEmailClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> onPhoneClick = null;

        // 0x600 is 0x200 | 0x400: the child models are read only when the view model changes or on
        // a full invalidation, and stay null if the view model is null.
        if ((dirtyFlags & 0x600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.appSuiteGridClickListener
                    appSuiteGridClickListenerViewModel = viewModel.getAppSuiteGridClickListener();
                    // read viewModel.claimsModel
                    claimsModel = viewModel.getClaimsModel();
                    // read viewModel.profileModel
                    profileModel = viewModel.getProfileModel();
                    // read viewModel.onPhoneClick
                    onPhoneClick = viewModel.getOnPhoneClick();
                    // read viewModel.alertViewModel
                    alertViewModel = viewModel.getAlertViewModel();
                    // read viewModel.onEmailClick
                    onEmailClick = viewModel.getOnEmailClick();
                    // read viewModel.rewardShopModel
                    rewardShopViewModelRewardShop = viewModel.getRewardShopModel();
                    // read viewModel.orderHistoryModel
                    orderHistoryModelOrderHistoryViewModelOrderHistoryRow = viewModel.getOrderHistoryModel();
                }
        }
        // Re-runs when the view model changes (0x200), on a full invalidation (0x400), or when the
        // enabled LiveData emits (0x8).
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVersionLabelClickEnabled()
                    versionLabelClickEnabledLiveData = viewModel.getVersionLabelClickEnabled();
                }
                // Observes this LiveData under local field id 3, replacing any earlier
                // registration; when the view model is null this passes null, which drops the
                // observation.
                updateLiveDataRegistration(3, versionLabelClickEnabledLiveData);


                if (versionLabelClickEnabledLiveData != null) {
                    // read viewModel.getVersionLabelClickEnabled().getValue()
                    versionLabelClickEnabledValue = versionLabelClickEnabledLiveData.getValue();
                }


                // read viewModel.getVersionLabelClickEnabled().getValue()
                versionLabelClickEnabledViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(versionLabelClickEnabledValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getTranslatedTexts()
                    translatedTextsLiveData = viewModel.getTranslatedTexts();
                }
                // Registers the translated-texts LiveData as field 4, so its emissions arrive
                // through onTranslatedTextsChanged and set bit 0x10.
                updateLiveDataRegistration(4, translatedTextsLiveData);


                if (translatedTextsLiveData != null) {
                    // read viewModel.getTranslatedTexts().getValue()
                    translatedTextsValue = translatedTextsLiveData.getValue();
                }


                // With no value yet, all six strings stay null and the views below receive null
                // text. greetings is read here but is not written to any view in this method.
                if (translatedTextsValue != null) {
                    // read viewModel.getTranslatedTexts().getValue().getGreetings()
                    greetings = translatedTextsValue.getGreetings();
                    // read viewModel.getTranslatedTexts().getValue().getPrivacyPolicy()
                    privacyPolicy = translatedTextsValue.getPrivacyPolicy();
                    // read viewModel.getTranslatedTexts().getValue().getTermsOfUse()
                    termsOfUse = translatedTextsValue.getTermsOfUse();
                    // read viewModel.getTranslatedTexts().getValue().getCopyright()
                    copyright = translatedTextsValue.getCopyright();
                    // read viewModel.getTranslatedTexts().getValue().getNeedHelp()
                    needHelp = translatedTextsValue.getNeedHelp();
                    // read viewModel.getTranslatedTexts().getValue().getContact()
                    contact = translatedTextsValue.getContact();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getVersionLabelText()
                    versionLabelTextLiveData = viewModel.getVersionLabelText();
                }
                // Registers the version-text LiveData as field 5; its emissions set bit 0x20.
                updateLiveDataRegistration(5, versionLabelTextLiveData);


                if (versionLabelTextLiveData != null) {
                    // read viewModel.getVersionLabelText().getValue()
                    versionLabelValue = versionLabelTextLiveData.getValue();
                }
        }
        // Pushes the child models and phone and email callbacks into the includes; they take
        // effect when executeBindingsOn runs at the end of this method.
        if ((dirtyFlags & 0x600L) != 0) {

            cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter.setAppSuiteGridListener(this.ascView, appSuiteGridClickListenerViewModel);
            this.layoutClaimsSelectionRowItem.setViewModel(claimsModel);
            this.layoutMypageAlertBanner.setViewModel(alertViewModel);
            this.layoutMypageNeedhelp.setOnEmailClick(onEmailClick);
            this.layoutMypageNeedhelp.setOnPhoneClick(onPhoneClick);
            this.layoutMypageProfile.setProfileModel(profileModel);
            this.layoutMypageRewardShop.setRewardShopViewModel(rewardShopViewModelRewardShop);
            this.layoutOrderHistorySelectionRowItem.setViewModel(orderHistoryModelOrderHistoryViewModelOrderHistoryRow);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.layoutMypageNeedhelp.setContact(contact);
            this.layoutMypageNeedhelp.setNeedHelp(needHelp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCopyright, copyright);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivacyPolicy, privacyPolicy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsOfUse, termsOfUse);
        }
        // Only invalidateAll sets 0x400, so the click listeners and underlines are applied once
        // and not again on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnSignOut.setOnClickListener(this.signOutClickListener);
            this.tvVersionLabel.setOnClickListener(this.versionLabelClickListener);
            this.tvPrivacyPolicy.setOnClickListener(this.privacyPolicyClickListener);
            this.tvTermsOfUse.setOnClickListener(this.termsOfUseClickListener);
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setUnderlined(this.tvPrivacyPolicy, true);
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setUnderlined(this.tvTermsOfUse, true);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The version text is set through an HTML text adapter rather than plain setText, so
            // markup in the string is interpreted.
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setHtmlTextBindingAdapter(this.tvVersionLabel, versionLabelValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A disabled label ignores clicks, so listener id 2 fires only while the LiveData
            // holds true.
            this.tvVersionLabel.setEnabled(versionLabelClickEnabledViewModelValue);
        }
        // Includes are flushed after this binding has set their variables, so they render the
        // values assigned in this same pass.
        executeBindingsOn(layoutMypageAlertBanner);
        executeBindingsOn(layoutMypageProfile);
        executeBindingsOn(layoutMypageRewardShop);
        executeBindingsOn(layoutOrderHistorySelectionRowItem);
        executeBindingsOn(layoutClaimsSelectionRowItem);
        executeBindingsOn(layoutMypageNeedhelp);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel viewModel = mViewModel;
        // sourceId comes from the id given to each OnClickListener in the constructor; unknown ids
        // fall through and do nothing.
        switch(sourceId) {
            case 1: {
                // If no view model is set, the click is dropped silently; this null check is
                // repeated for every case.
                if (viewModel != null) {
                    viewModel.onSignOutClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onVersionLabelClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.openTermsOfUse();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
