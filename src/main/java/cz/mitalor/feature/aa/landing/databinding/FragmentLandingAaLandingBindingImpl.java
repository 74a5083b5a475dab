/*
 * Keeps the landing screen's views and its eleven included child bindings in step with thirteen
 * bound variables, led by a LandingFragmentViewModel. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values the bits point at, re-registers LiveData observers and pushes the
 * results into views and child bindings. Bit 0x400000, set by invalidateAll, is part of every
 * mask, so it forces every section to run. Four click listeners all route into
 * _internalCallbackOnClick, which forwards to whichever view model is set at click time.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.landing.BR;

/**
 * Binds the landing layout: the search bar, the header video, the highlighted product, the
 * recommended concepts and brands lists, and the included rows (benefit banner, register, follow
 * us, need help, sign in, leave, footer, NovAge and sticky banners), each handed its own view
 * model.
 */
public class FragmentLandingAaLandingBindingImpl extends FragmentLandingAaLandingBinding implements cz.mitalor.feature.aa.landing.generated.callback.OnClickListener.Listener {

    /**
     * Describes which included layouts sit under which parent slot of the 29-slot bindings array
     * that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the total slot count, indices 0 to 28. The constructor passes the same number to
        // mapBindings, and every bindings[n] cast in the constructor must stay inside that range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // The three arrays are parallel, so the nth tag, slot and layout belong together. Here the
        // root, slot 0, hosts the error page in slot 19 and the sticky banner in slot 20.
        sIncludes.setIncludes(0, 
            new String[] {"view_error_page", "view_stickybanner"},
            new int[] {19, 20},
            new int[] {cz.mitalor.presentation.R.layout.view_error_page,
                cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
        // The container in slot 2 hosts eight rows in slots 10 to 17. view_item_secondary_row
        // appears three times: slot 13 is later bound to needHelpRowViewModel, slot 15 to
        // signInViewModel and slot 16 to leaveViewModel.
        sIncludes.setIncludes(2, 
            new String[] {"view_benefit_banner", "view_register", "view_follow_us", "view_item_secondary_row", "view_needhelp", "view_item_secondary_row", "view_item_secondary_row", "view_footer"},
            new int[] {10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {cz.mitalor.presentation.R.layout.view_benefit_banner,
                cz.mitalor.feature.aa.landing.R.layout.view_register,
                cz.mitalor.presentation.R.layout.view_follow_us,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_needhelp,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_footer});
        // Slot 9, which the constructor passes to the base class and later clears as llNovage,
        // hosts the NovAge banner binding in slot 18.
        sIncludes.setIncludes(9, 
            new String[] {"view_novagebanner"},
            new int[] {18},
            new int[] {cz.mitalor.feature.novage.R.layout.view_novagebanner});
        // Views that carry an id but no expression get slots 21 to 28. This lets the constructor
        // hand them to the base class as fields: the scroll view, the section containers and their
        // titles.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.scrv_landing_page, 21);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_landing_video_section, 22);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_landing_video_title, 23);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_we_recommend_section, 24);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_we_recommend_section_title, 25);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.ll_brands_section, 26);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_brands_section_title, 27);
        sViewsWithIds.put(cz.mitalor.feature.aa.landing.R.id.tv_novage, 28);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView mboundView6;
    /**
     * Each included row's binding is kept here. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each walk these fields one by one, so any include
     * added to the layout needs a line in all four.
     */
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewBenefitBannerBinding mboundView10;
    @Nullable
    public final cz.mitalor.feature.aa.landing.databinding.ViewRegisterBinding mboundView11;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewFollowUsBinding mboundView12;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding mboundView13;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewNeedhelpBinding mboundView14;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding mboundView15;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding mboundView16;
    @Nullable
    public final cz.mitalor.presentation.databinding.ViewFooterBinding mboundView17;
    @Nullable
    public final cz.mitalor.feature.novage.databinding.ViewNovagebannerBinding mboundView18;
    @Nullable
    public final cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding mboundView20;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated tree once, filling a 29-slot array from sIncludes and
     * sViewsWithIds, and the three-argument constructor then unpacks that array.
     */
    public FragmentLandingAaLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentLandingAaLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of locally observed fields, matching ids 0 to 9 in onFieldChange.
        // The casts must follow the base constructor's parameter order and the slot numbers
        // assigned in the static block.
        super(bindingComponent, root, 10
            , (cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (cz.mitalor.presentation.databinding.ViewErrorPageBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (cz.mitalor.app.ui.view.CustomLayoutPlayerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[21]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[27]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[23]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[28]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[25]
            );
        // Tags on bound views were only used by mapBindings to find them, so each bound view's tag
        // is reset to null once it is held in a field.
        this.clsvProductsSearch.setTag(null);
        // Registers the included error page as a child of this binding, the same step taken for
        // every other include slot.
        setContainedBinding(this.llErrorView);
        this.llNovage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6];
        this.mboundView6.setTag(null);
        // The slot numbers here match the static block: 10 benefit banner, 11 register, 12 follow
        // us, 13/15/16 secondary rows, 14 need help, 17 footer, 18 NovAge banner, 20 sticky
        // banner.
        this.mboundView10 = (cz.mitalor.presentation.databinding.ViewBenefitBannerBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (cz.mitalor.feature.aa.landing.databinding.ViewRegisterBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (cz.mitalor.presentation.databinding.ViewFollowUsBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (cz.mitalor.presentation.databinding.ViewNeedhelpBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (cz.mitalor.presentation.databinding.ViewFooterBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (cz.mitalor.feature.novage.databinding.ViewNovagebannerBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView20 = (cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.pvLandingMediaPlayer.setTag(null);
        this.rvBrandsSectionBrands.setTag(null);
        this.rvWeRecommendConcepts.setTag(null);
        // Stores this binding on the root view so it can be found again from the view; it comes
        // after all fields are assigned.
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 1);
        // Each listener is built with this binding and a source id that _internalCallbackOnClick
        // switches on: 1 the highlighted product card, 2 the player's play action, 3 the error
        // page's second action, 4 the error page's try again action.
        mCallback2 = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 2);
        mCallback3 = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 3);
        mCallback4 = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 4);
        // Runs last so every field and listener exists before the first pass is requested. It also
        // replaces the all-ones starting value of mDirtyFlags with the single bit 0x400000.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing 0x400000 is enough because every mask in executeBindings
     * contains that bit. For example 0x600001 & 0x400000 is nonzero, so the search bar's pbs value
     * is re-read. Each child binding is invalidated as well, then requestRebind schedules one
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        llErrorView.invalidateAll();
        mboundView20.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits under the same lock that writers use, then asks each child in
     * turn, returning true at the first one with pending work. It returns false only when all
     * eleven children and this binding are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (llErrorView.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each BR id to its typed setter. A value of the wrong type fails at the cast with
     * ClassCastException. An id this layout does not declare leaves variableSet false, so the
     * caller can tell the variable was not used here.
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
        else if (BR.followUsViewModel == variableId) {
            setFollowUsViewModel((cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFollowUsViewModel) variable);
        }
        else if (BR.footerViewModel == variableId) {
            setFooterViewModel((cz.mitalor.app.ui.viewmodel.components.FooterViewModel) variable);
        }
        else if (BR.leaveViewModel == variableId) {
            setLeaveViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.needHelpRowViewModel == variableId) {
            setNeedHelpRowViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.needHelpViewModel == variableId) {
            setNeedHelpViewModel((cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel) variable);
        }
        else if (BR.novageViewModel == variableId) {
            setNovageViewModel((cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel) variable);
        }
        else if (BR.registerViewModel == variableId) {
            setRegisterViewModel((cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel) variable);
        }
        else if (BR.signInViewModel == variableId) {
            setSignInViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.stickyBannerModel == variableId) {
            setStickyBannerModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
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
     * Each setter follows the same steps: store the reference, OR in its own bit (flags 9 to 21),
     * notify observers of this binding, and schedule a rebind. There is no comparison with the old
     * value, so setting the same object again still rebinds its section. Bit 0x200 here is matched
     * only by mask 0x400200, which pushes the model into the benefit banner row.
     */
    @Override
    public void setBenefitBannerViewModel(@Nullable cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel BenefitBannerViewModel) {
        this.mBenefitBannerViewModel = BenefitBannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.benefitBannerViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x400 is matched by mask 0x400400, which only re-attaches the adapter of
     * rvBrandsSectionBrands.
     */
    @Override
    public void setBrandItemsAdapter(@Nullable cz.mitalor.feature.aa.item.brand.presentation.ui.adapter.BrandItemsAdapter BrandItemsAdapter) {
        this.mBrandItemsAdapter = BrandItemsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.brandItemsAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is matched by mask 0x400800, which only re-attaches the adapter of
     * rvWeRecommendConcepts.
     */
    @Override
    public void setConceptItemsAdapter(@Nullable cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptItemsAdapter ConceptItemsAdapter) {
        this.mConceptItemsAdapter = ConceptItemsAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.conceptItemsAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 reaches mask 0x401000 and rebinds only the follow-us row in slot 12.
     */
    @Override
    public void setFollowUsViewModel(@Nullable cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFollowUsViewModel FollowUsViewModel) {
        this.mFollowUsViewModel = FollowUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.followUsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 reaches mask 0x402000; the footer child takes it through setFooterViewModel
     * rather than setViewModel.
     */
    @Override
    public void setFooterViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.FooterViewModel FooterViewModel) {
        this.mFooterViewModel = FooterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.footerViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 rebinds the secondary row in slot 16. The error page's second-action click
     * (source id 3) also reads mLeaveViewModel, but does so at click time, independent of this
     * bit.
     */
    @Override
    public void setLeaveViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel LeaveViewModel) {
        this.mLeaveViewModel = LeaveViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.leaveViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 rebinds the secondary row in slot 13. That row's visibility comes from
     * needHelpViewModel, not from this model.
     */
    @Override
    public void setNeedHelpRowViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel NeedHelpRowViewModel) {
        this.mNeedHelpRowViewModel = NeedHelpRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.needHelpRowViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 falls inside masks 0x410180, 0x410080, 0x410100 and 0x410000. Replacing this
     * model therefore re-reads both of its LiveData, re-registers their observers and rebinds row
     * 14.
     */
    @Override
    public void setNeedHelpViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel NeedHelpViewModel) {
        this.mNeedHelpViewModel = NeedHelpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.needHelpViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 falls inside 0x420040, which re-observes visibleOrGone for llNovage, and
     * 0x420000, which pushes the model into the banner in slot 18.
     */
    @Override
    public void setNovageViewModel(@Nullable cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel NovageViewModel) {
        this.mNovageViewModel = NovageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.novageViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 reaches mask 0x440000 and rebinds only the register row in slot 11.
     */
    @Override
    public void setRegisterViewModel(@Nullable cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.registerViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x80000 reaches mask 0x480000 and rebinds only the secondary row in slot 15.
     */
    @Override
    public void setSignInViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.signInViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x100000 reaches mask 0x500000 and rebinds only the sticky banner in slot 20.
     */
    @Override
    public void setStickyBannerModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel StickyBannerModel) {
        this.mStickyBannerModel = StickyBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is part of every view-model sub-mask (0x600001, 0x600002, 0x600004, 0x600010,
     * 0x600020, 0xe00000). Replacing the view model therefore re-reads all six of its LiveData and
     * moves each observer to the new instance.
     */
    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * LiveData used in a binding is only observed once a lifecycle owner is set, so the owner is
     * forwarded to all eleven children. Without this, the included layouts would not react to
     * their own LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        llErrorView.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration in executeBindings, for example 2
     * for landingVideoUrls. Each case marks the matching dirty bit. Returning true tells the base
     * class a rebind is needed, and ids outside 0 to 9 return false.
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
                return onChangeNovageViewModelVisibleOrGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNeedHelpViewModelWholeSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeNeedHelpViewModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelScanningEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, the whole-value change a LiveData reports, marks bit 0x1. That
     * bit is picked up by mask 0x600001 to re-read pbsEnabled.
     */
    public final boolean onChangeViewModelPbsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPbsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which mask 0x600002 uses to re-read pbsPhotoUrl and pass it to the search bar.
     */
    public final boolean onChangeViewModelPbsPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelPbsPhotoUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which mask 0x600004 uses to re-read the video URL pair and the player cache.
     */
    public final boolean onChangeViewModelLandingVideoUrls(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> ViewModelLandingVideoUrls, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLlErrorView(cz.mitalor.presentation.databinding.ViewErrorPageBinding LlErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which mask 0x600010 uses for both the error page's visibility and its second
     * action.
     */
    public final boolean onChangeViewModelEmptyViewVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyViewVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which mask 0x600020 uses to recompute the highlighted card's visibility,
     * image and name.
     */
    public final boolean onChangeViewModelHighlightedConcept(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.IconicProductModel> ViewModelHighlightedConcept, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which mask 0x420040 uses to re-read visibleOrGone for llNovage.
     */
    public final boolean onChangeNovageViewModelVisibleOrGone(androidx.lifecycle.LiveData<java.lang.Boolean> NovageViewModelVisibleOrGone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80; mask 0x410080 then re-reads wholeSectionVisible and applies it to row 13's
     * root.
     */
    public final boolean onChangeNeedHelpViewModelWholeSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> NeedHelpViewModelWholeSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100; mask 0x410100 then re-reads expanded and applies it to row 14's root.
     */
    public final boolean onChangeNeedHelpViewModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> NeedHelpViewModelExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 sets bit 23 (0x800000), not bit 9, which belongs to benefitBannerViewModel.
     * Mask 0xe00000 includes bit 23, so a change here reaches the scanning section.
     */
    public final boolean onChangeViewModelScanningEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelScanningEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass. The flags are taken, then LiveData are read and re-observed where their bits
     * are set, then views and child view models are written under the same masks, and finally each
     * child binding runs its own pass. Each read and its later write share one mask, so a local
     * default never reaches a view unless its section actually ran.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // sets fresh bits and causes another pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass uses one consistent set of
        // variables even if a setter runs at the same time.
        cz.mitalor.app.ui.viewmodel.BenefitBannerViewModel benefitBannerViewModel = mBenefitBannerViewModel;
        cz.mitalor.feature.aa.item.brand.presentation.ui.adapter.BrandItemsAdapter brandItemsAdapter = mBrandItemsAdapter;
        cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptItemsAdapter conceptItemsAdapter = mConceptItemsAdapter;
        cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AAFollowUsViewModel followUsViewModel = mFollowUsViewModel;
        cz.mitalor.app.ui.viewmodel.components.FooterViewModel footerViewModel = mFooterViewModel;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel leaveViewModel = mLeaveViewModel;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel needHelpRowViewModel = mNeedHelpRowViewModel;
        cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel needHelpViewModel = mNeedHelpViewModel;
        cz.mitalor.feature.novage.presentation.viewmodel.NovAgeBannerViewModel novageViewModel = mNovageViewModel;
        cz.mitalor.feature.aa.landing.presentation.viewmodel.components.AARegisterViewModel registerViewModel = mRegisterViewModel;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel signInViewModel = mSignInViewModel;
        cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
        cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPbsEnabled = null;
        java.lang.Boolean viewModelPbsEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPbsPhotoUrl = null;
        java.lang.String viewModelPbsPhotoUrlGetValue = null;
        com.google.android.exoplayer2.upstream.cache.Cache viewModelExoplayerCache = null;
        androidx.lifecycle.LiveData<kotlin.Pair<java.lang.String, java.lang.String>> viewModelLandingVideoUrls = null;
        kotlin.Pair<java.lang.String, java.lang.String> viewModelLandingVideoUrlsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyViewVisible = null;
        boolean viewModelEmptyViewVisibleGetValue = false;
        androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.domain.model.IconicProductModel> viewModelHighlightedConcept = null;
        cz.mitalor.feature.aa.landing.domain.model.IconicProductModel viewModelHighlightedConceptGetValue = null;
        java.lang.String viewModelHighlightedConceptGetValueImageUrl = null;
        java.lang.String viewModelHighlightedConceptGetValueName = null;
        java.lang.String viewModelHighlightedConceptGetValueConceptCode = null;
        boolean viewModelHighlightedConceptGetValueConceptCodeIsEmpty = false;
        boolean viewModelHighlightedConceptVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> novageViewModelVisibleOrGone = null;
        java.lang.Boolean novageViewModelVisibleOrGoneGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> needHelpViewModelWholeSectionVisible = null;
        java.lang.Boolean needHelpViewModelWholeSectionVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> needHelpViewModelExpanded = null;
        java.lang.Boolean needHelpViewModelExpandedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelScanningEnabled = null;
        java.lang.Boolean viewModelScanningEnabledGetValue = null;

        // 0xe00037 is the union of every view-model-related bit: 0x1, 0x2, 0x4, 0x10, 0x20, the
        // view model itself 0x200000, the full-refresh bit 0x400000 and scanning 0x800000. All
        // view model reads are skipped when only other variables changed.
        if ((dirtyFlags & 0xe00037L) != 0) {

            // For example, a change of landingVideoUrls alone gives flags 0x4, and 0x4 & 0x600004
            // is nonzero, so only this block and the matching write at the player run among the
            // view-model sections.
            if ((dirtyFlags & 0x600004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exoplayerCache
                        viewModelExoplayerCache = viewModel.getExoplayerCache();
                        // read viewModel.landingVideoUrls
                        viewModelLandingVideoUrls = viewModel.getLandingVideoUrls();
                    }
                    // Points slot 2's observer at the current LiveData. A null view model leaves
                    // the local null, which drops any earlier observation. Later changes come back
                    // through onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelLandingVideoUrls);


                    // With no view model or no value, the pair stays null and is passed to
                    // setVideoUrl as null.
                    if (viewModelLandingVideoUrls != null) {
                        // read viewModel.landingVideoUrls.getValue()
                        viewModelLandingVideoUrlsGetValue = viewModelLandingVideoUrls.getValue();
                    }
            }
            // A null LiveData value is turned into false by safeUnbox before it reaches the search
            // bar, so setPbsEnabled never receives null.
            if ((dirtyFlags & 0x600001L) != 0) {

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
            // Unlike the Boolean sections, the photo URL is passed on without a default and may be
            // null.
            if ((dirtyFlags & 0x600002L) != 0) {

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
            // A missing LiveData or null value becomes false through safeUnbox. That one boolean
            // later drives both the second-action switch and the visibility of the error page.
            if ((dirtyFlags & 0x600010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyViewVisible
                        viewModelEmptyViewVisible = viewModel.getEmptyViewVisible();
                    }
                    updateLiveDataRegistration(4, viewModelEmptyViewVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyViewVisible.getValue())
                    viewModelEmptyViewVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyViewVisible != null ? viewModelEmptyViewVisible.getValue() : null);
            }
            // The card is hidden only when the concept code is empty. For example, code "" makes
            // isEmpty true, visibility false and the card gone. A null model or null code leaves
            // isEmpty at its default false, so visibility stays true.
            if ((dirtyFlags & 0x600020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.highlightedConcept
                        viewModelHighlightedConcept = viewModel.getHighlightedConcept();
                    }
                    updateLiveDataRegistration(5, viewModelHighlightedConcept);


                    if (viewModelHighlightedConcept != null) {
                        // read viewModel.highlightedConcept.getValue()
                        viewModelHighlightedConceptGetValue = viewModelHighlightedConcept.getValue();
                    }


                    // With a null model the image URL and name stay null and are still written to
                    // the image and text views.
                    if (viewModelHighlightedConceptGetValue != null) {
                        // read viewModel.highlightedConcept.getValue().getImageUrl()
                        viewModelHighlightedConceptGetValueImageUrl = viewModelHighlightedConceptGetValue.getImageUrl();
                        // read viewModel.highlightedConcept.getValue().getName()
                        viewModelHighlightedConceptGetValueName = viewModelHighlightedConceptGetValue.getName();
                        // read viewModel.highlightedConcept.getValue().getConceptCode()
                        viewModelHighlightedConceptGetValueConceptCode = viewModelHighlightedConceptGetValue.getConceptCode();
                    }


                    if (viewModelHighlightedConceptGetValueConceptCode != null) {
                        // read viewModel.highlightedConcept.getValue().getConceptCode().isEmpty()
                        viewModelHighlightedConceptGetValueConceptCodeIsEmpty = viewModelHighlightedConceptGetValueConceptCode.isEmpty();
                    }


                    // read !viewModel.highlightedConcept.getValue().getConceptCode().isEmpty()
                    viewModelHighlightedConceptVisible = !viewModelHighlightedConceptGetValueConceptCodeIsEmpty;
            }
            // 0xe00000 covers the view model, full refresh and scanning bit 23, so a scanning
            // change alone (0x800000) still reaches this block.
            if ((dirtyFlags & 0xe00000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanningEnabled
                        viewModelScanningEnabled = viewModel.getScanningEnabled();
                    }
                    // Registered as local field 9, which onFieldChange sends to
                    // onChangeViewModelScanningEnabled.
                    updateLiveDataRegistration(9, viewModelScanningEnabled);


                    if (viewModelScanningEnabled != null) {
                        // read viewModel.scanningEnabled.getValue()
                        viewModelScanningEnabledGetValue = viewModelScanningEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scanningEnabled.getValue())
                    viewModelScanningEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScanningEnabledGetValue);
            }
        }
        // 0x420040 combines novageViewModel, full refresh and visibleOrGone. The value is passed
        // to llNovage unchanged, without safeUnbox, so it may be null.
        if ((dirtyFlags & 0x420040L) != 0) {

                if (novageViewModel != null) {
                    // read novageViewModel.visibleOrGone
                    novageViewModelVisibleOrGone = novageViewModel.getVisibleOrGone();
                }
                updateLiveDataRegistration(6, novageViewModelVisibleOrGone);


                if (novageViewModelVisibleOrGone != null) {
                    // read novageViewModel.visibleOrGone.getValue()
                    novageViewModelVisibleOrGoneGetValue = novageViewModelVisibleOrGone.getValue();
                }
        }
        // 0x410180 is the union of both need-help sub-masks. It lets the whole group be skipped
        // when neither LiveData nor the need-help model changed.
        if ((dirtyFlags & 0x410180L) != 0) {

            if ((dirtyFlags & 0x410080L) != 0) {

                    if (needHelpViewModel != null) {
                        // read needHelpViewModel.wholeSectionVisible
                        needHelpViewModelWholeSectionVisible = needHelpViewModel.getWholeSectionVisible();
                    }
                    // Registered as local field 7, which onFieldChange sends to
                    // onChangeNeedHelpViewModelWholeSectionVisible.
                    updateLiveDataRegistration(7, needHelpViewModelWholeSectionVisible);


                    if (needHelpViewModelWholeSectionVisible != null) {
                        // read needHelpViewModel.wholeSectionVisible.getValue()
                        needHelpViewModelWholeSectionVisibleGetValue = needHelpViewModelWholeSectionVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0x410100L) != 0) {

                    if (needHelpViewModel != null) {
                        // read needHelpViewModel.expanded
                        needHelpViewModelExpanded = needHelpViewModel.getExpanded();
                    }
                    // Registered as local field 8, which onFieldChange sends to
                    // onChangeNeedHelpViewModelExpanded.
                    updateLiveDataRegistration(8, needHelpViewModelExpanded);


                    if (needHelpViewModelExpanded != null) {
                        // read needHelpViewModel.expanded.getValue()
                        needHelpViewModelExpandedGetValue = needHelpViewModelExpanded.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            this.llErrorView.setOnSecondActionClick(mCallback3);
            // Listeners and fixed strings are applied only when bit 0x400000 is set, that is after
            // invalidateAll. A setter or LiveData change never reapplies them.
            this.llErrorView.setOnTryAgainClicked(mCallback4);
            // The second-action label comes from this feature's resources, and its click is wired
            // to callback 3, which reaches leaveViewModel.
            this.llErrorView.setSecondActionText(getRoot().getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_leave));
            // Tapping the highlighted product container fires callback 1.
            this.mboundView4.setOnClickListener(mCallback1);
            // The player's retry button and error texts are loaded from resources through the
            // player binding helpers.
            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.setErrorButtonText(this.pvLandingMediaPlayer, this.pvLandingMediaPlayer.getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_landing_media_player_retry_button));
            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.setErrorText(this.pvLandingMediaPlayer, this.pvLandingMediaPlayer.getResources().getString(cz.mitalor.feature.aa.landing.R.string.aa_landing_media_player_error));
            // The play action fires callback 2, which reports a play click to the view model.
            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.onPlay(this.pvLandingMediaPlayer, mCallback2);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // The search bar receives pbsEnabled, already defaulted to false when missing.
            this.clsvProductsSearch.setPbsEnabled(viewModelPbsEnabledGetValue);
        }
        if ((dirtyFlags & 0x600002L) != 0) {

            this.clsvProductsSearch.setPbsPhotoUrl(viewModelPbsPhotoUrlGetValue);
        }
        if ((dirtyFlags & 0xe00000L) != 0) {

            // Scanning goes through the same safeUnbox default, so a missing value reaches the
            // search bar as false.
            this.clsvProductsSearch.setScanningEnabled(viewModelScanningEnabledGetValue);
        }
        if ((dirtyFlags & 0x600010L) != 0) {

            // The same boolean both shows the error page and turns on its second action, so the
            // two always change together.
            this.llErrorView.setShouldShowSecondAction(viewModelEmptyViewVisibleGetValue);
            this.llErrorView.setVisibleOrGone(viewModelEmptyViewVisibleGetValue);
        }
        if ((dirtyFlags & 0x420040L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llNovage, novageViewModelVisibleOrGoneGetValue);
        }
        if ((dirtyFlags & 0x600020L) != 0) {

            // Visibility, image and name are written together from one read of highlightedConcept.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView4, viewModelHighlightedConceptVisible);
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrlWithShimmer(this.mboundView5, viewModelHighlightedConceptGetValueImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHighlightedConceptGetValueName);
        }
        if ((dirtyFlags & 0x600004L) != 0) {

            // Both the URL pair and the cache come from the same view model read. Both are null
            // when no view model is set.
            cz.mitalor.app.presentation.ui.databinding.PlayerViewBindingAdapterKt.setVideoUrl(this.pvLandingMediaPlayer, viewModelLandingVideoUrlsGetValue, viewModelExoplayerCache);
        }
        if ((dirtyFlags & 0x400400L) != 0) {

            // Each adapter is attached only when its own bit or the full-refresh bit is set.
            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvBrandsSectionBrands, brandItemsAdapter);
        }
        if ((dirtyFlags & 0x400800L) != 0) {

            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvWeRecommendConcepts, conceptItemsAdapter);
        }
        if ((dirtyFlags & 0x400200L) != 0) {

            // Each child row receives its view model only when that variable's bit, or bit
            // 0x400000, is set.
            this.mboundView10.setViewModel(benefitBannerViewModel);
        }
        if ((dirtyFlags & 0x440000L) != 0) {

            this.mboundView11.setViewModel(registerViewModel);
        }
        if ((dirtyFlags & 0x401000L) != 0) {

            this.mboundView12.setViewModel(followUsViewModel);
        }
        if ((dirtyFlags & 0x408000L) != 0) {

            this.mboundView13.setViewModel(needHelpRowViewModel);
        }
        if ((dirtyFlags & 0x410000L) != 0) {

            this.mboundView14.setViewModel(needHelpViewModel);
        }
        if ((dirtyFlags & 0x480000L) != 0) {

            this.mboundView15.setViewModel(signInViewModel);
        }
        if ((dirtyFlags & 0x404000L) != 0) {

            this.mboundView16.setViewModel(leaveViewModel);
        }
        if ((dirtyFlags & 0x402000L) != 0) {

            this.mboundView17.setFooterViewModel(footerViewModel);
        }
        if ((dirtyFlags & 0x420000L) != 0) {

            this.mboundView18.setViewModel(novageViewModel);
        }
        if ((dirtyFlags & 0x500000L) != 0) {

            this.mboundView20.setViewModel(stickyBannerModel);
        }
        if ((dirtyFlags & 0x410080L) != 0) {

            // Row 13's root visibility comes from needHelpViewModel.wholeSectionVisible, not from
            // the row's own model. It is applied after setViewModel in the same pass.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView13.getRoot(), needHelpViewModelWholeSectionVisibleGetValue);
        }
        if ((dirtyFlags & 0x410100L) != 0) {

            // Row 14's root is shown or hidden by needHelpViewModel.expanded; the null Boolean
            // case is left to the helper.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView14.getRoot(), needHelpViewModelExpandedGetValue);
        }
        // Each child runs its pending pass now, so a view model pushed just before shows in the
        // same frame as this binding's updates.
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(llErrorView);
        executeBindingsOn(mboundView20);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each listener in the constructor. An id outside 1 to 4 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read at click time, so a click uses the current view model. With
                // none set, the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reports a tap on the highlighted product card (callback 1).
                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.HIGHLIGHTED_PRODUCT_CLICKED);
                }
                break;
            }
            case 2: {
                // viewModel
                cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Reports a play tap on the landing video player (callback 2).
                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.PLAY_CLICKED);
                }
                break;
            }
            case 3: {
                // leaveViewModel
                cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel leaveViewModel = mLeaveViewModel;
                // leaveViewModel != null
                boolean leaveViewModelJavaLangObjectNull = false;



                // The leave action depends only on leaveViewModel, so it works even when
                // mViewModel is null.
                leaveViewModelJavaLangObjectNull = (leaveViewModel) != (null);
                if (leaveViewModelJavaLangObjectNull) {




                    // Fires from the error page's second action (callback 3), which is labelled
                    // with the leave string.
                    leaveViewModel.onClick();
                }
                break;
            }
            case 4: {
                // viewModel
                cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Fires from the error page's try-again action (callback 4) and asks the
                    // landing view model to refresh.
                    viewModel.onClick(cz.mitalor.feature.aa.landing.presentation.model.ClickedView.REFRESH_CLICKED);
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
        flag 6 (0x40L): novageViewModel.visibleOrGone
        flag 7 (0x80L): needHelpViewModel.wholeSectionVisible
        flag 8 (0x100L): needHelpViewModel.expanded
        flag 9 (0x200L): benefitBannerViewModel
        flag 10 (0x400L): brandItemsAdapter
        flag 11 (0x800L): conceptItemsAdapter
        flag 12 (0x1000L): followUsViewModel
        flag 13 (0x2000L): footerViewModel
        flag 14 (0x4000L): leaveViewModel
        flag 15 (0x8000L): needHelpRowViewModel
        flag 16 (0x10000L): needHelpViewModel
        flag 17 (0x20000L): novageViewModel
        flag 18 (0x40000L): registerViewModel
        flag 19 (0x80000L): signInViewModel
        flag 20 (0x100000L): stickyBannerModel
        flag 21 (0x200000L): viewModel
        flag 22 (0x400000L): null
        flag 23 (0x800000L): viewModel.scanningEnabled
    flag mapping end*/
}
