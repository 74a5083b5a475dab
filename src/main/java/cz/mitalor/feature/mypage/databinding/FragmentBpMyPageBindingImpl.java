/*
 * Binds the business-partner My Page screen to its view models through Android data binding. The
 * static tables map 19 binding slots to four plain views, thirteen included child layouts and two
 * views found by id, and the constructors resolve those slots into fields. Each setter stores a
 * view model, sets its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * and clears those bits, hands changed view models to the matching child bindings, toggles three
 * views' visibility from Boolean LiveData, and then flushes every child binding. Changes from
 * observed LiveData or child bindings arrive in onFieldChange by local field id and set bits 0–13,
 * so the next pass repeats only the steps whose mask includes those bits.
 */
package cz.mitalor.feature.mypage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import cz.mitalor.feature.mypage.BR;
import cz.mitalor.feature.periodprogress.databinding.ItemCataloguePeriodProgressBinding;
import cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding;

/**
 * Extends FragmentBpMyPageBinding, whose constructor receives the slots cast in the second
 * constructor below and provides the layout... fields used throughout; this class adds the views
 * and child bindings it declares itself, plus all dirty-flag and rebinding logic.
 */
public class FragmentBpMyPageBindingImpl extends FragmentBpMyPageBinding  {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot. IncludedLayouts(19)
     * sizes the table for slots 0–18, and each setIncludes call gives a parent slot, the include
     * tags, the slots they fill and their layout resources; the three arrays are parallel and must
     * keep the same length and order.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by include: the chart fragment container fills slot
     * 17 and the links LinearLayout fills slot 18, which together with slots 0–16 makes the 19
     * slots passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Parent slot 0 is the RelativeLayout root; it hosts the alert banner in slot 4 and the
        // sticky banner in slot 16, so these two children sit outside the content LinearLayout.
        sIncludes.setIncludes(0, 
            new String[] {"view_mypage_alert_banner", "view_stickybanner"},
            new int[] {4, 16},
            new int[] {cz.mitalor.feature.mypage.R.layout.view_mypage_alert_banner,
                cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
        // Parent slot 1 is the content LinearLayout, holding ten includes in slots 5 and 7–15.
        // Slots 11, 12 and 14 use the same secondary-row layout, and 8 and 9 share the section-row
        // layout, so only their slot numbers tell them apart; the casts in the second constructor
        // rely on these exact indices.
        sIncludes.setIncludes(1, 
            new String[] {"view_mypage_profile", "view_mypage_bp_kpis", "view_item_section_row", "view_item_section_row", "view_follow_us", "view_item_secondary_row", "view_item_secondary_row", "view_needhelp", "view_item_secondary_row", "view_footer"},
            new int[] {5, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {cz.mitalor.feature.mypage.R.layout.view_mypage_profile,
                cz.mitalor.feature.mypage.R.layout.view_mypage_bp_kpis,
                cz.mitalor.feature.mypage.R.layout.view_item_section_row,
                cz.mitalor.feature.mypage.R.layout.view_item_section_row,
                cz.mitalor.presentation.R.layout.view_follow_us,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_needhelp,
                cz.mitalor.presentation.R.layout.view_item_secondary_row,
                cz.mitalor.presentation.R.layout.view_footer});
        // Parent slot 3 is the period-progress container, which holds the single include in slot
        // 6; that is why slot 6 is absent from the slot-1 list above.
        sIncludes.setIncludes(3, 
            new String[] {"item_catalogue_period_progress"},
            new int[] {6},
            new int[] {cz.mitalor.feature.periodprogress.R.layout.item_catalogue_period_progress});
        // Ids not listed here or in sIncludes get no slot, so only these two id-based views reach
        // the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.mypage.R.id.charts_fragment, 17);
        sViewsWithIds.put(cz.mitalor.feature.mypage.R.id.ll_my_page_links, 18);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Child binding for the sticky banner include in slot 16; executeBindings gives it
     * stickyBannerModel whenever bit 0x10000 or flag 26 is set.
     */
    @Nullable
    public final ViewStickybannerBinding stickyBannerBinding;
    /**
     * Content LinearLayout from slot 1, the parent of most included sections.
     */
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * Spacer view from slot 2; its visibility follows the Boolean in
     * stickyBannerModel.visibleOrGone, so it is shown or hidden together with the sticky banner
     * state.
     */
    @NonNull
    public final View stickyBannerSpacer;
    /**
     * Container from slot 3 that wraps the period-progress include.
     */
    @NonNull
    public final LinearLayout periodProgressContainer;
    /**
     * Period-progress child binding from slot 6; unlike the other children it receives its model
     * through setViewHolder.
     */
    @Nullable
    public final ItemCataloguePeriodProgressBinding periodProgress;

    /**
     * Inflation path: mapBindings walks the view tree from root using sIncludes and sViewsWithIds
     * and returns a 19-element array in slot order, which the next constructor unpacks.
     */
    public FragmentBpMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array by casting each slot to its expected type; a layout whose slot order
     * no longer matches the static tables fails here with a ClassCastException rather than binding
     * the wrong view.
     */
    public FragmentBpMyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local field ids this binding can observe, matching cases 0–13 in
        // onFieldChange and flags 0–13 in the flag mapping.
        super(bindingComponent, root, 14
            , (FragmentContainerView) bindings[17]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[9]
            , (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[11]
            , (cz.mitalor.presentation.databinding.ViewFollowUsBinding) bindings[10]
            , (cz.mitalor.presentation.databinding.ViewFooterBinding) bindings[15]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) bindings[4]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageBpKpisBinding) bindings[7]
            , (cz.mitalor.presentation.databinding.ViewNeedhelpBinding) bindings[13]
            , (cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) bindings[5]
            , (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[12]
            , (cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) bindings[8]
            , (cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Marks each inherited child binding as contained by this one; it has to follow the super
        // call, which is where these fields are assigned.
        setContainedBinding(this.layoutClaimsSelectionRowItem);
        setContainedBinding(this.layoutEditProfileSecondaryRowItem);
        setContainedBinding(this.layoutFollowUs);
        setContainedBinding(this.layoutFooter);
        setContainedBinding(this.layoutMypageAlertBanner);
        setContainedBinding(this.layoutMypageBpKpi);
        setContainedBinding(this.layoutMypageNeedhelp);
        setContainedBinding(this.layoutMypageProfile);
        setContainedBinding(this.layoutNeedhelpSecondaryRowItem);
        setContainedBinding(this.layoutOrderHistorySelectionRowItem);
        setContainedBinding(this.layoutSignoutSecondaryRowItem);
        // Slots 0–3 are the plain views from the layout tables: root, content layout, spacer and
        // period-progress container. Each is stored and then has its view tag cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The sticky banner and period-progress children are declared in this class, so they are
        // contained here rather than in the group above.
        this.stickyBannerBinding = (cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding) bindings[16];
        setContainedBinding(this.stickyBannerBinding);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.stickyBannerSpacer = (android.view.View) bindings[2];
        this.stickyBannerSpacer.setTag(null);
        this.periodProgressContainer = (android.widget.LinearLayout) bindings[3];
        this.periodProgressContainer.setTag(null);
        this.periodProgress = (cz.mitalor.feature.periodprogress.databinding.ItemCataloguePeriodProgressBinding) bindings[6];
        setContainedBinding(this.periodProgress);
        // setRootTag links the root view to this binding. invalidateAll has to come last because
        // it calls invalidateAll on every child, including stickyBannerBinding and periodProgress
        // assigned just above; calling it earlier would hit unassigned fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with flag 26 (0x4000000). Every mask tested in executeBindings
     * includes that bit, so the next pass reapplies every view model and visibility. Then it
     * invalidates each child so they also rebind fully, and finally schedules a rebind of this
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        layoutMypageAlertBanner.invalidateAll();
        layoutMypageProfile.invalidateAll();
        periodProgress.invalidateAll();
        layoutMypageBpKpi.invalidateAll();
        layoutOrderHistorySelectionRowItem.invalidateAll();
        layoutClaimsSelectionRowItem.invalidateAll();
        layoutFollowUs.invalidateAll();
        layoutEditProfileSecondaryRowItem.invalidateAll();
        layoutNeedhelpSecondaryRowItem.invalidateAll();
        layoutMypageNeedhelp.invalidateAll();
        layoutSignoutSecondaryRowItem.invalidateAll();
        layoutFooter.invalidateAll();
        stickyBannerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or any child has pending bindings.
     * The lock covers only the read of mDirtyFlags, not the child queries, and the checks stop at
     * the first child that answers true.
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
        if (periodProgress.hasPendingBindings()) {
            return true;
        }
        if (layoutMypageBpKpi.hasPendingBindings()) {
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
        if (stickyBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change from an observed object by its local field id to the handler that sets
     * the matching dirty bit. Ids 6, 7 and 12 are the LiveData registered in executeBindings; the
     * rest are child bindings. Any id outside 0–13 returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditProfileRow((cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) object, fieldId);
            case 1 :
                return onChangeProfile((cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding) object, fieldId);
            case 2 :
                return onChangeSignoutRow((cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) object, fieldId);
            case 3 :
                return onChangeSectionRow((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
            case 4 :
                return onChangeBpKpis((cz.mitalor.feature.mypage.databinding.ViewMypageBpKpisBinding) object, fieldId);
            case 5 :
                return onChangeAlertBanner((cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding) object, fieldId);
            case 6 :
                return onChangeStickyBannerModelVisibleOrGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeNeedHelpModelWholeSectionVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeFollowUs((cz.mitalor.presentation.databinding.ViewFollowUsBinding) object, fieldId);
            case 9 :
                return onChangeFooter((cz.mitalor.presentation.databinding.ViewFooterBinding) object, fieldId);
            case 10 :
                return onChangeNeedHelpRow((cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding) object, fieldId);
            case 11 :
                return onChangeNeedHelpView((cz.mitalor.presentation.databinding.ViewNeedhelpBinding) object, fieldId);
            case 12 :
                return onChangeNeedHelpModelExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeOrderHistoryRow((cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, a change of the whole object, by setting one
     * bit and returning true; any other field id returns false and leaves the flags unchanged.
     * This one sets bit 0 (0x1).
     */
    public final boolean onChangeEditProfileRow(cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding EditProfileRow, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProfile(cz.mitalor.feature.mypage.databinding.ViewMypageProfileBinding Profile, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSignoutRow(cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding SignoutRow, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSectionRow(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding SectionRow, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBpKpis(cz.mitalor.feature.mypage.databinding.ViewMypageBpKpisBinding BpKpis, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlertBanner(cz.mitalor.feature.mypage.databinding.ViewMypageAlertBannerBinding AlertBanner, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40). The 0x4010040 mask in executeBindings picks it up, re-reads the LiveData
     * value and updates the spacer's visibility, without re-setting the sticky banner child's view
     * model.
     */
    public final boolean onChangeStickyBannerModelVisibleOrGone(androidx.lifecycle.LiveData<java.lang.Boolean> StickyBannerModelVisibleOrGone, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80), which the 0x4080080 masks use to re-read wholeSectionVisible and update
     * the need-help secondary row's visibility.
     */
    public final boolean onChangeNeedHelpModelWholeSectionVisible(androidx.lifecycle.LiveData<java.lang.Boolean> NeedHelpModelWholeSectionVisible, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFollowUs(cz.mitalor.presentation.databinding.ViewFollowUsBinding FollowUs, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFooter(cz.mitalor.presentation.databinding.ViewFooterBinding Footer, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNeedHelpRow(cz.mitalor.presentation.databinding.ViewItemSecondaryRowBinding NeedHelpRow, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNeedHelpView(cz.mitalor.presentation.databinding.ViewNeedhelpBinding NeedHelpView, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000), which the 0x4081000 masks use to re-read expanded and show or hide the
     * whole need-help include.
     */
    public final boolean onChangeNeedHelpModelExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> NeedHelpModelExpanded, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderHistoryRow(cz.mitalor.feature.mypage.databinding.ViewItemSectionRowBinding OrderHistoryRow, int fieldId) {
        if (fieldId == cz.mitalor.feature.mypage.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to every child binding after setting it on this one. LiveData
     * observation depends on a lifecycle owner, so children that bind LiveData need it as well as
     * this binding's three registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutMypageAlertBanner.setLifecycleOwner(lifecycleOwner);
        layoutMypageProfile.setLifecycleOwner(lifecycleOwner);
        periodProgress.setLifecycleOwner(lifecycleOwner);
        layoutMypageBpKpi.setLifecycleOwner(lifecycleOwner);
        layoutOrderHistorySelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutClaimsSelectionRowItem.setLifecycleOwner(lifecycleOwner);
        layoutFollowUs.setLifecycleOwner(lifecycleOwner);
        layoutEditProfileSecondaryRowItem.setLifecycleOwner(lifecycleOwner);
        layoutNeedhelpSecondaryRowItem.setLifecycleOwner(lifecycleOwner);
        layoutMypageNeedhelp.setLifecycleOwner(lifecycleOwner);
        layoutSignoutSecondaryRowItem.setLifecycleOwner(lifecycleOwner);
        layoutFooter.setLifecycleOwner(lifecycleOwner);
        stickyBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable by its BR id to the typed setter. A value of the wrong type fails the cast
     * with ClassCastException. An id this layout does not use returns false and changes no state,
     * so callers can tell whether the variable belongs here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.editProfileViewModel == variableId) {
            setEditProfileViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.signoutRowViewModel == variableId) {
            setSignoutRowViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
        }
        else if (BR.stickyBannerModel == variableId) {
            setStickyBannerModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
        }
        else if (BR.beautyPointsKPIViewModel == variableId) {
            setBeautyPointsKPIViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel) variable);
        }
        else if (BR.needHelpRowViewModel == variableId) {
            setNeedHelpRowViewModel((cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel) variable);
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
        else if (BR.periodProgressViewModel == variableId) {
            setPeriodProgressViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPagePeriodProgressViewModel) variable);
        }
        else if (BR.mainButtonsViewModel == variableId) {
            setMainButtonsViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel) variable);
        }
        else if (BR.bpProfileViewModel == variableId) {
            setBpProfileViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel) variable);
        }
        else if (BR.alertViewModel == variableId) {
            setAlertViewModel((cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows this pattern: store the model, set its own dirty bit, notify
     * observers of this binding's property, then request a rebind. Null is stored like any other
     * value and later handed on as null. Here bit 14 (0x4000) drives the edit-profile row under
     * mask 0x4004000.
     */
    @Override
    public void setEditProfileViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel EditProfileViewModel) {
        this.mEditProfileViewModel = EditProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.editProfileViewModel);
        super.requestRebind();
    }
    /**
     * Bit 15 (0x8000) drives the sign-out row under mask 0x4008000.
     */
    @Override
    public void setSignoutRowViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel SignoutRowViewModel) {
        this.mSignoutRowViewModel = SignoutRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.signoutRowViewModel);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000) matches two masks: 0x4010000 re-sets the sticky banner child's model, and
     * 0x4010040 fetches and re-registers visibleOrGone, because a new model can expose a different
     * LiveData.
     */
    @Override
    public void setStickyBannerModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel StickyBannerModel) {
        this.mStickyBannerModel = StickyBannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }
    /**
     * Bit 17 (0x20000) drives the KPI include under mask 0x4020000.
     */
    @Override
    public void setBeautyPointsKPIViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel BeautyPointsKPIViewModel) {
        this.mBeautyPointsKPIViewModel = BeautyPointsKPIViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.beautyPointsKPIViewModel);
        super.requestRebind();
    }
    /**
     * Bit 18 (0x40000) drives the need-help row's view model only; that row's visibility is
     * governed separately by needHelpViewModel.
     */
    @Override
    public void setNeedHelpRowViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel NeedHelpRowViewModel) {
        this.mNeedHelpRowViewModel = NeedHelpRowViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.needHelpRowViewModel);
        super.requestRebind();
    }
    /**
     * Bit 19 (0x80000) is part of three masks, 0x4080080, 0x4081000 and 0x4080000. Replacing this
     * model therefore re-reads both of its LiveData, re-registers them under ids 7 and 12, and
     * re-sets the need-help include.
     */
    @Override
    public void setNeedHelpViewModel(@Nullable cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel NeedHelpViewModel) {
        this.mNeedHelpViewModel = NeedHelpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.needHelpViewModel);
        super.requestRebind();
    }
    @Override
    public void setFollowUsViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel FollowUsViewModel) {
        this.mFollowUsViewModel = FollowUsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.followUsViewModel);
        super.requestRebind();
    }
    @Override
    public void setFooterViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel FooterViewModel) {
        this.mFooterViewModel = FooterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.footerViewModel);
        super.requestRebind();
    }
    @Override
    public void setPeriodProgressViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPagePeriodProgressViewModel PeriodProgressViewModel) {
        this.mPeriodProgressViewModel = PeriodProgressViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.periodProgressViewModel);
        super.requestRebind();
    }
    /**
     * Bit 23 (0x800000) re-reads claimsModel and orderHistoryModel from the new object and passes
     * them to the two section rows.
     */
    @Override
    public void setMainButtonsViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel MainButtonsViewModel) {
        this.mMainButtonsViewModel = MainButtonsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.mainButtonsViewModel);
        super.requestRebind();
    }
    /**
     * Bit 24 (0x1000000); its mask 0x5000000 is this bit plus flag 26.
     */
    @Override
    public void setBpProfileViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel BpProfileViewModel) {
        this.mBpProfileViewModel = BpProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.bpProfileViewModel);
        super.requestRebind();
    }
    /**
     * Bit 25 (0x2000000); its mask 0x6000000 is this bit plus flag 26.
     */
    @Override
    public void setAlertViewModel(@Nullable cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel AlertViewModel) {
        this.mAlertViewModel = AlertViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.alertViewModel);
        super.requestRebind();
    }

    /**
     * Applies pending changes in one pass. Each block tests the snapshot against a mask that
     * combines flag 26 with the bits of the inputs that block depends on, so only affected
     * lookups, child updates and visibility changes run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter or field change arriving
        // during the pass then sets a fresh bit and requests another rebind, instead of being
        // cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the view-model fields to locals so the whole pass works from one set of
        // references, even if a setter replaces a field midway.
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel editProfileViewModel = mEditProfileViewModel;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel signoutRowViewModel = mSignoutRowViewModel;
        cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel stickyBannerModel = mStickyBannerModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel beautyPointsKPIViewModel = mBeautyPointsKPIViewModel;
        cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel needHelpRowViewModel = mNeedHelpRowViewModel;
        cz.mitalor.app.ui.viewmodel.components.NeedHelpViewModel needHelpViewModel = mNeedHelpViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel followUsViewModel = mFollowUsViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel footerViewModel = mFooterViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPagePeriodProgressViewModel periodProgressViewModel = mPeriodProgressViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel mainButtonsViewModel = mMainButtonsViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel bpProfileViewModel = mBpProfileViewModel;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel alertViewModel = mAlertViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> stickyBannerModelVisibleOrGone = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> needHelpModelWholeSectionVisible = null;
        java.lang.Boolean stickyBannerModelVisibleOrGoneGetValue = null;
        java.lang.Boolean needHelpModelWholeSectionVisibleGetValue = null;
        java.lang.Boolean needHelpModelExpandedGetValue = null;
        android.view.View layoutMypageNeedhelpRoot = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> needHelpModelExpanded = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel mainButtonsViewModelClaimsModel = null;
        cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRowSectionViewModel mainButtonsViewModelOrderHistoryModel = null;

        // Example: setStickyBannerModel sets 0x10000, and 0x10000 & 0x4010040 = 0x10000, so this
        // block runs. A value change in that LiveData sets only 0x40, which also enters here but
        // skips the 0x4010000 child update further down.
        if ((dirtyFlags & 0x4010040L) != 0) {


                if (stickyBannerModel != null) {
                    // read stickyBannerModel.visibleOrGone
                    stickyBannerModelVisibleOrGone = stickyBannerModel.getVisibleOrGone();
                }
                // Registers local field 6 on the current LiveData so later value changes reach
                // onFieldChange case 6; when there is no model, null is passed here instead.
                updateLiveDataRegistration(6, stickyBannerModelVisibleOrGone);


                // The Boolean stays null if there is no model, no LiveData or no value yet, and
                // that null is what reaches the visibility adapter for the spacer.
                if (stickyBannerModelVisibleOrGone != null) {
                    // read stickyBannerModel.visibleOrGone.getValue()
                    stickyBannerModelVisibleOrGoneGetValue = stickyBannerModelVisibleOrGone.getValue();
                }
        }
        // Mask 0x4080080 is flag 26, needHelpViewModel (0x80000) or its wholeSectionVisible
        // LiveData (0x80).
        if ((dirtyFlags & 0x4080080L) != 0) {


                if (needHelpViewModel != null) {
                    // read needHelpViewModel.wholeSectionVisible
                    needHelpModelWholeSectionVisible = needHelpViewModel.getWholeSectionVisible();
                }
                updateLiveDataRegistration(7, needHelpModelWholeSectionVisible);


                if (needHelpModelWholeSectionVisible != null) {
                    // read needHelpViewModel.wholeSectionVisible.getValue()
                    needHelpModelWholeSectionVisibleGetValue = needHelpModelWholeSectionVisible.getValue();
                }
        }
        // Mask 0x4081000 is flag 26, needHelpViewModel (0x80000) or its expanded LiveData
        // (0x1000). The same model supplies two LiveData, each observed under its own local id.
        if ((dirtyFlags & 0x4081000L) != 0) {


                if (needHelpViewModel != null) {
                    // read needHelpViewModel.expanded
                    needHelpModelExpanded = needHelpViewModel.getExpanded();
                }
                updateLiveDataRegistration(12, needHelpModelExpanded);


                if (needHelpModelExpanded != null) {
                    // read needHelpViewModel.expanded.getValue()
                    needHelpModelExpandedGetValue = needHelpModelExpanded.getValue();
                }
        }
        // The two row models come from plain getters and are not registered for observation, so
        // they are read only when mainButtonsViewModel is set or everything is invalidated.
        if ((dirtyFlags & 0x4800000L) != 0) {



                if (mainButtonsViewModel != null) {
                    // read mainButtonsViewModel.claimsModel
                    mainButtonsViewModelClaimsModel = mainButtonsViewModel.getClaimsModel();
                    // read mainButtonsViewModel.orderHistoryModel
                    mainButtonsViewModelOrderHistoryModel = mainButtonsViewModel.getOrderHistoryModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4800000L) != 0) {

            // The claims and order-history rows receive the two models read above; both are null
            // when mainButtonsViewModel is null.
            this.layoutClaimsSelectionRowItem.setViewModel(mainButtonsViewModelClaimsModel);
            this.layoutOrderHistorySelectionRowItem.setViewModel(mainButtonsViewModelOrderHistoryModel);
        }
        if ((dirtyFlags & 0x4004000L) != 0) {

            this.layoutEditProfileSecondaryRowItem.setViewModel(editProfileViewModel);
        }
        if ((dirtyFlags & 0x4100000L) != 0) {

            this.layoutFollowUs.setViewModel(followUsViewModel);
        }
        if ((dirtyFlags & 0x4200000L) != 0) {

            this.layoutFooter.setFooterViewModel(footerViewModel);
        }
        // 0x6000000 is flag 26 plus alertViewModel (0x2000000); the other single-model checks
        // around it follow the same rule with their own setter bit.
        if ((dirtyFlags & 0x6000000L) != 0) {

            this.layoutMypageAlertBanner.setViewModel(alertViewModel);
        }
        if ((dirtyFlags & 0x4020000L) != 0) {

            this.layoutMypageBpKpi.setMyPageBeautyPointsKPIViewModel(beautyPointsKPIViewModel);
        }
        if ((dirtyFlags & 0x4080000L) != 0) {

            this.layoutMypageNeedhelp.setViewModel(needHelpViewModel);
        }
        // The visibility of the whole need-help include follows expanded, while its content model
        // comes from the 0x4080000 step above.
        if ((dirtyFlags & 0x4081000L) != 0) {

                layoutMypageNeedhelpRoot = this.layoutMypageNeedhelp.getRoot();
                cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(layoutMypageNeedhelpRoot, needHelpModelExpandedGetValue);
        }
        if ((dirtyFlags & 0x5000000L) != 0) {

            this.layoutMypageProfile.setProfileModel(bpProfileViewModel);
        }
        if ((dirtyFlags & 0x4040000L) != 0) {

            this.layoutNeedhelpSecondaryRowItem.setViewModel(needHelpRowViewModel);
        }
        // The need-help secondary row's root is shown or hidden from wholeSectionVisible,
        // independently of the expanded state applied to the need-help include.
        if ((dirtyFlags & 0x4080080L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.layoutNeedhelpSecondaryRowItem.getRoot(), needHelpModelWholeSectionVisibleGetValue);
        }
        if ((dirtyFlags & 0x4008000L) != 0) {

            this.layoutSignoutSecondaryRowItem.setViewModel(signoutRowViewModel);
        }
        if ((dirtyFlags & 0x4010000L) != 0) {

            this.stickyBannerBinding.setViewModel(stickyBannerModel);
        }
        // Uses the same mask as the visibleOrGone lookup, so the spacer is updated exactly when
        // that value was re-read.
        if ((dirtyFlags & 0x4010040L) != 0) {

                cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.stickyBannerSpacer, stickyBannerModelVisibleOrGoneGetValue);
        }
        // Period progress is the only child given its model through setViewHolder; the mask is
        // flag 26 plus bit 0x400000.
        if ((dirtyFlags & 0x4400000L) != 0) {

            this.periodProgress.setViewHolder(periodProgressViewModel);
        }
        // Flushes each child binding immediately after its inputs were set above, so the children
        // reflect this pass by the time executeBindings returns. The order matches the child lists
        // in invalidateAll and setLifecycleOwner.
        executeBindingsOn(layoutMypageAlertBanner);
        executeBindingsOn(layoutMypageProfile);
        executeBindingsOn(periodProgress);
        executeBindingsOn(layoutMypageBpKpi);
        executeBindingsOn(layoutOrderHistorySelectionRowItem);
        executeBindingsOn(layoutClaimsSelectionRowItem);
        executeBindingsOn(layoutFollowUs);
        executeBindingsOn(layoutEditProfileSecondaryRowItem);
        executeBindingsOn(layoutNeedhelpSecondaryRowItem);
        executeBindingsOn(layoutMypageNeedhelp);
        executeBindingsOn(layoutSignoutSecondaryRowItem);
        executeBindingsOn(layoutFooter);
        executeBindingsOn(stickyBannerBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editProfileRow
        flag 1 (0x2L): profile
        flag 2 (0x4L): signoutRow
        flag 3 (0x8L): sectionRow
        flag 4 (0x10L): bpKpis
        flag 5 (0x20L): alertBanner
        flag 6 (0x40L): stickyBannerModel.visibleOrGone
        flag 7 (0x80L): needHelpViewModel.wholeSectionVisible
        flag 8 (0x100L): followUs
        flag 9 (0x200L): footer
        flag 10 (0x400L): needHelpRow
        flag 11 (0x800L): needHelpView
        flag 12 (0x1000L): needHelpViewModel.expanded
        flag 13 (0x2000L): orderHistoryRow
        flag 14 (0x4000L): editProfileViewModel
        flag 15 (0x8000L): signoutRowViewModel
        flag 16 (0x10000L): stickyBannerModel
        flag 17 (0x20000L): beautyPointsKPIViewModel
        flag 18 (0x40000L): needHelpRowViewModel
        flag 19 (0x80000L): needHelpViewModel
        flag 20 (0x100000L): followUsViewModel
        flag 21 (0x200000L): footerViewModel
        flag 22 (0x400000L): periodProgressViewModel
        flag 23 (0x800000L): mainButtonsViewModel
        flag 24 (0x1000000L): bpProfileViewModel
        flag 25 (0x2000000L): alertViewModel
        flag 26 (0x4000000L): invalidate all
    flag mapping end*/
}
