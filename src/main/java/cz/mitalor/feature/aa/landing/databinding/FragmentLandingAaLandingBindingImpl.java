package cz.mitalor.feature.aa.landing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.landing.BR;

/**
 * Binds the landing fragment layout to a LandingFragmentViewModel, two RecyclerView adapters and a
 * banner view model. A click on any wired view is routed back through the numbered callback source
 * ids.
 */
public class FragmentLandingAaLandingBindingImpl extends FragmentLandingAaLandingBinding implements cz.mitalor.feature.aa.landing.generated.callback.OnClickListener.Listener {

    /**
     * The 33 binding slots are split into three ranges. Indices 0–14 are tagged views, 15–16 are
     * included layouts, and 17–32 are views found only by id. The constructor casts depend on
     * these indices, so moving one means changing every matching index below.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // The included banner takes slot 15 and the error page takes slot 16, both inside the root
        // at slot 0. The two arrays must stay in the same order as the layout names.
        sIncludes.setIncludes(0, 
            new String[] {"view_benefit_banner", "view_error_page"},
            new int[] {15,16},
            new int[] {cz.mitalor.presentation.R.layout.view_benefit_banner,
                cz.mitalor.presentation.R.layout.view_error_page});
        // These views carry no bound expressions; the layout id to slot mapping lets mapBindings
        // place them at slots 17–32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.scrv_landing_page, 17);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_we_recommend_section, 18);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_we_recommend_section_title, 19);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_brands_section, 20);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_brands_section_title, 21);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_landing_video_section, 22);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_landing_video_title, 23);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_help_section, 24);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_help_secion_title, 25);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.v_help_section_title_divider, 26);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_help_section_actions, 27);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_help_secion_description, 28);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_registration_buttons, 29);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_copyright_section, 30);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_copyright_section_description, 31);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_copyright_tou_pp, 32);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mRootLayout;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewBenefitBannerBinding viewBenefitBanner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mHighlightedProductLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedButton mButton;
    @NonNull
    public final android.widget.ImageView mHighlightedProductImage;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mHighlightedProductName;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mErrorLeaveClickListener;
    @Nullable
    public final android.view.View.OnClickListener mSignInClickListener;
    @Nullable
    public final android.view.View.OnClickListener mRefreshClickListener;
    @Nullable
    public final android.view.View.OnClickListener mLeaveClickListener;
    @Nullable
    public final android.view.View.OnClickListener mPhoneClickListener;
    @Nullable
    public final android.view.View.OnClickListener mTermsOfUseClickListener;
    @Nullable
    public final android.view.View.OnClickListener mEmailClickListener;
    @Nullable
    public final android.view.View.OnClickListener mPrivacyPolicyClickListener;
    @Nullable
    public final android.view.View.OnClickListener mHighlightedProductClickListener;
    @Nullable
    public final android.view.View.OnClickListener mPlayClickListener;

    public FragmentLandingAaLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 passed here must equal the IncludedLayouts size and one more than the highest
        // slot used, which is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public FragmentLandingAaLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field ids (0–7) handled in onFieldChange and
        // used in updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[9]
            , (cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (cz.mitalor.app.ui.view.CustomLayoutPlayerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ScrollView) bindings[17]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[21]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[31]
            , (cz.mitalor.app.ui.view.UnderlinedFontedTextView) bindings[13]
            , (cz.mitalor.app.ui.view.UnderlinedFontedTextView) bindings[12]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[28]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[25]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[23]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[11]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[19]
            , (android.view.View) bindings[26]
            );
        // Tags were needed only to locate views during mapping; each bound view has its tag
        // cleared once it is assigned.
        this.btnHelpSectionSignin.setTag(null);
        this.clsvProductsSearch.setTag(null);
        this.ivHelpSectionCall.setTag(null);
        this.ivHelpSectionEmail.setTag(null);
        // The error page is registered as a contained binding so that a change in it reports here
        // as local field id 3.
        setContainedBinding(this.llErrorView);
        // The root is always slot 0, as the includes in the static block are attached under index
        // 0.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.viewBenefitBanner = (cz.mitalor.presentation.databinding.ViewBenefitBannerBinding) bindings[15];
        setContainedBinding(this.viewBenefitBanner);
        this.mHighlightedProductLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mHighlightedProductLayout.setTag(null);
        this.mButton = (cz.mitalor.app.ui.view.BoldFontedButton) bindings[10];
        this.mButton.setTag(null);
        this.mHighlightedProductImage = (android.widget.ImageView) bindings[2];
        this.mHighlightedProductImage.setTag(null);
        this.mHighlightedProductName = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3];
        this.mHighlightedProductName.setTag(null);
        this.pvLandingMediaPlayer.setTag(null);
        this.rvBrandsSectionBrands.setTag(null);
        this.rvWeRecommendConcepts.setTag(null);
        this.tvCopyrightSectionPp.setTag(null);
        this.tvCopyrightSectionTou.setTag(null);
        this.tvVersionNumber.setTag(null);
        // Listeners are created after the views are assigned. invalidateAll then runs last, so the
        // first executeBindings wires every view.
        setRootTag(root);
        // listeners
        mErrorLeaveClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 9);
        mSignInClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 5);
        mRefreshClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 10);
        mLeaveClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 6);
        mPhoneClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 3);
        mTermsOfUseClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 7);
        mEmailClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 4);
        mPrivacyPolicyClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 8);
        mHighlightedProductClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 1);
        mPlayClickListener = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 2);
        // The constructor leaves only the 0x1000 bit set, which forces every branch of the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Marks the whole binding and both included bindings as stale and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, because 0x1000 is part of every mask in
                // executeBindings and so already covers all other flags.
                mDirtyFlags = 0x1000L;
        }
        viewBenefitBanner.invalidateAll();
        llErrorView.invalidateAll();
        requestRebind();
    }

    /**
     * A pending rebind in either included binding also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBenefitBanner.hasPendingBindings()) {
            return true;
        }
        if (llErrorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare. A value of the wrong type for
     * a known id fails on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.benefitBannerViewModel == variableId) {
            setBenefitBannerViewModel((cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel) variable);
        }
        else if (BR.brandItemsAdapter == variableId) {
            setBrandItemsAdapter((cz.mitalor.feature.aa.item.brand.presentation.ui.adapter.BrandItemsAdapter) variable);
        }
        else if (BR.conceptItemsAdapter == variableId) {
            setConceptItemsAdapter((cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptItemsAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the banner view model marks only flag 0x100. That flag reaches only the banner, so
     * other views are not rebound.
     */
    @Override
    public void setBenefitBannerViewModel(@Nullable cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel BenefitBannerViewModel) {
        this.mBenefitBannerViewModel = BenefitBannerViewModel;
        synchronized(this) {
            // The field is written before the flag is set under the lock, so a rebind that sees
            // the flag also sees the new value.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.benefitBannerViewModel);
        super.requestRebind();
    }
    @Override
    public void setBrandItemsAdapter(@Nullable cz.mitalor.feature.aa.item.brand.presentation.ui.adapter.BrandItemsAdapter BrandItemsAdapter) {
        this.mBrandItemsAdapter = BrandItemsAdapter;
        synchronized(this) {
            // Flag 0x200 affects only the brands RecyclerView adapter.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.brandItemsAdapter);
        super.requestRebind();
    }
    @Override
    public void setConceptItemsAdapter(@Nullable cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptItemsAdapter ConceptItemsAdapter) {
        this.mConceptItemsAdapter = ConceptItemsAdapter;
        synchronized(this) {
            // Flag 0x400 affects only the recommended concepts RecyclerView adapter.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.conceptItemsAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x800 is in every view-model mask (0x18xx). For example, 0x800 & 0x1804 is
            // non-zero, so replacing the view model re-reads and re-registers all six LiveData
            // fields.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed on so that LiveData used by the included bindings is observed under the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewBenefitBanner.setLifecycleOwner(lifecycleOwner);
        llErrorView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each localFieldId matches the slot given to updateLiveDataRegistration, and its dirty bit is
     * 1 << id. Id 5, for example, sets 0x20. Unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPbsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPbsPhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLandingVideoUrls((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeLlErrorView((cz.mitalor.presentation.databinding.ViewErrorPageBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEmptyViewVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelHighlightedConcept((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.IconicProductModel>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentVersion((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelScanningEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPbsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPbsEnabled, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Any other fieldId is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPbsPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelPbsPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLandingVideoUrls(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelLandingVideoUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is not tested by any branch in executeBindings. The error page rebinds itself
     * through executeBindingsOn at the end of this class.
     */
    public final boolean onChangeLlErrorView(cz.mitalor.presentation.databinding.ViewErrorPageBinding LlErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHighlightedConcept(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.IconicProductModel> ViewModelHighlightedConcept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentVersion(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelScanningEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScanningEnabled, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A setter or LiveData change that
        // arrives during binding then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel benefitBannerViewModel = mBenefitBannerViewModel;
        cz.mitalor.feature.aa.item.brand.presentation.ui.adapter.BrandItemsAdapter brandItemsAdapter = mBrandItemsAdapter;
        cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptItemsAdapter conceptItemsAdapter = mConceptItemsAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPbsEnabled = null;
        cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelPbsEnabledGetValue = null;
        java.lang.String viewModelPbsPhotoUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPbsPhotoUrl = null;
        com.google.android.exoplayer2.upstream.cache.Cache viewModelExoplayerCache = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelLandingVideoUrls = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelLandingVideoUrlsGetValue = null;
        java.lang.Boolean viewModelEmptyViewVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyViewVisible = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.IconicProductModel> viewModelHighlightedConcept = null;
        cz.mitalor.feature.aa.landing.domain.model.IconicProductModel viewModelHighlightedConceptGetValue = null;
        java.lang.Boolean viewModelScanningEnabledGetValue = null;
        java.lang.String viewModelHighlightedConceptGetValueImageUrl = null;
        java.lang.String viewModelHighlightedConceptGetValueName = null;
        java.lang.String viewModelHighlightedConceptGetValueConceptCode = null;
        java.lang.String viewModelCurrentVersionGetValueTvVersionNumberAndroidStringAaLandingVersionViewModelCurrentVersionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentVersion = null;
        boolean viewModelHighlightedConceptGetValueConceptCodeIsEmpty = false;
        java.lang.String viewModelCurrentVersionGetValue = null;
        boolean viewModelHighlightedConceptVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScanningEnabled = null;

        // 0x18f7 covers invalidateAll, viewModel and LiveData flags 0–2 and 4–7. It leaves out
        // 0x8, the error page, and the three plain variables 0x100, 0x200 and 0x400.
        if ((dirtyFlags & 0x18f7L) != 0) {


            // The video URLs and the ExoPlayer cache are read together. Both go into the same
            // setVideoUrl call, so a change to either one rebinds the player.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exoplayerCache
                        viewModelExoplayerCache = viewModel.getExoplayerCache();
                        // read viewModel.landingVideoUrls
                        viewModelLandingVideoUrls = viewModel.getLandingVideoUrls();
                    }
                    // Registration runs even when viewModel is null, so slot 2 follows the current
                    // view model instead of an earlier LiveData.
                    updateLiveDataRegistration(2, viewModelLandingVideoUrls);


                    if (viewModelLandingVideoUrls != null) {
                        // read viewModel.landingVideoUrls.getValue()
                        viewModelLandingVideoUrlsGetValue = viewModelLandingVideoUrls.getValue();
                    }
            }
            // safeUnbox below turns a null or missing value into false. The search view therefore
            // always receives a non-null Boolean.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pbsEnabled
                        viewModelPbsEnabled = viewModel.getPbsEnabled();
                    }
                    updateLiveDataRegistration(0, viewModelPbsEnabled);


                    if (viewModelPbsEnabled != null) {
                        // read viewModel.pbsEnabled.getValue()
                        viewModelPbsEnabledGetValue = viewModelPbsEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.pbsEnabled.getValue())
                    viewModelPbsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPbsEnabledGetValue);
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pbsPhotoUrl
                        viewModelPbsPhotoUrl = viewModel.getPbsPhotoUrl();
                    }
                    updateLiveDataRegistration(1, viewModelPbsPhotoUrl);


                    if (viewModelPbsPhotoUrl != null) {
                        // read viewModel.pbsPhotoUrl.getValue()
                        viewModelPbsPhotoUrlGetValue = viewModelPbsPhotoUrl.getValue();
                    }
            }
            // A null emptyViewVisible value becomes false, which hides the error page and its
            // second action.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    updateLiveDataRegistration(4, viewModelEmptyViewVisible);


                    if (viewModelEmptyViewVisible != null) {
                        // read viewModel.emptyViewVisible.getValue()
                        viewModelEmptyViewVisibleGetValue = viewModelEmptyViewVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyViewVisible.getValue())
                    viewModelEmptyViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisibleGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightedConcept
                        viewModelHighlightedConcept = viewModel.getHighlightedConcept();
                    }
                    updateLiveDataRegistration(5, viewModelHighlightedConcept);


                    if (viewModelHighlightedConcept != null) {
                        // read viewModel.highlightedConcept.getValue()
                        viewModelHighlightedConceptGetValue = viewModelHighlightedConcept.getValue();
                    }


                    // With no highlighted value, the image URL, name and code all stay null and
                    // are passed on as null.
                    if (viewModelHighlightedConceptGetValue != null) {
                        // read viewModel.highlightedConcept.getValue().getImageUrl()
                        viewModelHighlightedConceptGetValueImageUrl = viewModelHighlightedConceptGetValue.getImageUrl();
                        // read viewModel.highlightedConcept.getValue().getName()
                        viewModelHighlightedConceptGetValueName = viewModelHighlightedConceptGetValue.getName();
                        // read viewModel.highlightedConcept.getValue().getConceptCode()
                        viewModelHighlightedConceptGetValueConceptCode = viewModelHighlightedConceptGetValue.getConceptCode();
                    }


                    // Only an empty concept code hides the highlighted product layout. A null
                    // value or a null code leaves isEmpty false, so the layout stays visible.
                    if (viewModelHighlightedConceptGetValueConceptCode != null) {
                        // read viewModel.highlightedConcept.getValue().getConceptCode().isEmpty()
                        viewModelHighlightedConceptGetValueConceptCodeIsEmpty = viewModelHighlightedConceptGetValueConceptCode.isEmpty();
                    }


                    // read !viewModel.highlightedConcept.getValue().getConceptCode().isEmpty()
                    viewModelHighlightedConceptVisible = !viewModelHighlightedConceptGetValueConceptCodeIsEmpty;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentVersion
                        viewModelCurrentVersion = viewModel.getCurrentVersion();
                    }
                    updateLiveDataRegistration(6, viewModelCurrentVersion);


                    // The label comes from the version string resource followed by one space. A
                    // null version value is appended as the text "null".
                    if (viewModelCurrentVersion != null) {
                        // read viewModel.currentVersion.getValue()
                        viewModelCurrentVersionGetValue = viewModelCurrentVersion.getValue();
                    }


                    // read tvVersionNumber.getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_landing_version) + " " + viewModel.currentVersion.getValue()
                    viewModelCurrentVersionGetValueTvVersionNumberAndroidStringAaLandingVersionViewModelCurrentVersionGetValue = tvVersionNumber.getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_landing_version) + " " + viewModelCurrentVersionGetValue;
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanningEnabled
                        viewModelScanningEnabled = viewModel.getScanningEnabled();
                    }
                    updateLiveDataRegistration(7, viewModelScanningEnabled);


                    if (viewModelScanningEnabled != null) {
                        // read viewModel.scanningEnabled.getValue()
                        viewModelScanningEnabledGetValue = viewModelScanningEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scanningEnabled.getValue())
                    viewModelScanningEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScanningEnabledGetValue);
            }
        }
        // Listeners and fixed resource strings are set only when 0x1000 is present. They depend on
        // no variable, so they are never re-applied on ordinary changes.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnHelpSectionSignin.setOnClickListener(mSignInClickListener);
            this.ivHelpSectionCall.setOnClickListener(mPhoneClickListener);
            this.ivHelpSectionEmail.setOnClickListener(mEmailClickListener);
            // The error page's second action and the leave button use different callback ids, 9
            // and 6, but both report LEAVE_CLICKED.
            this.llErrorView.setOnSecondActionClick(mErrorLeaveClickListener);
            this.llErrorView.setOnTryAgainClicked(mRefreshClickListener);
            this.llErrorView.setSecondActionText(getRoot().getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_leave));
            this.mHighlightedProductLayout.setOnClickListener(mHighlightedProductClickListener);
            this.mButton.setOnClickListener(mLeaveClickListener);
            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.setErrorButtonText(this.pvLandingMediaPlayer,this.pvLandingMediaPlayer.getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_landing_media_player_retry_button));
            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.setErrorText(this.pvLandingMediaPlayer,this.pvLandingMediaPlayer.getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_landing_media_player_error));
            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.onPlay(this.pvLandingMediaPlayer, mPlayClickListener);
            this.tvCopyrightSectionPp.setOnClickListener(mPrivacyPolicyClickListener);
            this.tvCopyrightSectionTou.setOnClickListener(mTermsOfUseClickListener);
        }
        // The setters below run only for their own flag, 0x1000 or 0x800. Each uses a value
        // computed in the matching branch above.
        if ((dirtyFlags & 0x1801L) != 0) {

            this.clsvProductsSearch.setPbsEnabled(viewModelPbsEnabledGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.clsvProductsSearch.setPbsPhotoUrl(viewModelPbsPhotoUrlGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.clsvProductsSearch.setScanningEnabled(viewModelScanningEnabledGetValue);
        }
        // One Boolean drives both the error page's visibility and whether it shows the second
        // action.
        if ((dirtyFlags & 0x1810L) != 0) {

            this.llErrorView.setShouldShowSecondAction(viewModelEmptyViewVisibleGetValue);
            this.llErrorView.setVisibleOrGone(viewModelEmptyViewVisibleGetValue);
        }
        // The banner gets its view model here, before executeBindingsOn below lets the banner bind
        // with it.
        if ((dirtyFlags & 0x1100L) != 0) {

            viewBenefitBanner.setViewModel(benefitBannerViewModel);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mHighlightedProductLayout, viewModelHighlightedConceptVisible);
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrlWithShimmer(this.mHighlightedProductImage, viewModelHighlightedConceptGetValueImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mHighlightedProductName, viewModelHighlightedConceptGetValueName);
        }
        // The cache is passed even when null, so the player adapter receives both values as one
        // pair.
        if ((dirtyFlags & 0x1804L) != 0) {

            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.setVideoUrl(this.pvLandingMediaPlayer, viewModelLandingVideoUrlsGetValue, viewModelExoplayerCache);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvBrandsSectionBrands, brandItemsAdapter);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvWeRecommendConcepts, conceptItemsAdapter);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionNumber, viewModelCurrentVersionGetValueTvVersionNumberAndroidStringAaLandingVersionViewModelCurrentVersionGetValue);
        }
        // Included bindings run after this binding's setters, so they see the listeners, texts and
        // view model assigned above in the same pass.
        executeBindingsOn(viewBenefitBanner);
        executeBindingsOn(llErrorView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // viewModel
        cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel viewModel = mViewModel;



        // mViewModel is read once into a local. Every click is ignored while no view model is set.
        switch(sourceId) {
            // Source ids match the numbers given to the OnClickListener instances in the
            // constructor. Id 9 is the error page's second action.
            case 9: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.LEAVE_CLICKED);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.SIGNIN_CLICKED);
                }
                break;
            }
            case 10: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.REFRESH_CLICKED);
                }
                break;
            }
            // Id 6 is the leave button. It reports the same LEAVE_CLICKED value as id 9.
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.LEAVE_CLICKED);
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.PHONE_CLICKED);
                }
                break;
            }
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.TERMS_OF_USE_CLICKED);
                }
                break;
            }
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.PRIVACY_POLICY_CLICKED);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.EMAIL_CLICKED);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.HIGHLIGHTED_PRODUCT_CLICKED);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.PLAY_CLICKED);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pbsEnabled
        flag 1 (0x2L): viewModel.pbsPhotoUrl
        flag 2 (0x4L): viewModel.landingVideoUrls
        flag 3 (0x8L): llErrorView
        flag 4 (0x10L): viewModel.emptyViewVisible
        flag 5 (0x20L): viewModel.highlightedConcept
        flag 6 (0x40L): viewModel.currentVersion
        flag 7 (0x80L): viewModel.scanningEnabled
        flag 8 (0x100L): benefitBannerViewModel
        flag 9 (0x200L): brandItemsAdapter
        flag 10 (0x400L): conceptItemsAdapter
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidateAll
    */
}
