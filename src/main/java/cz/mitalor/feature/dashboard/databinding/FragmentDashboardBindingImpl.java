/*
 * Binds the dashboard screen layout to a DashboardVipPageViewModel and a StickyBannerViewModel,
 * and feeds three included layouts: notification bell, benefit banner and sticky banner. Setters
 * and LiveData change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock, reads only the values whose bits are set, and
 * pushes them into views and nested bindings. Each observed LiveData uses a slot index from 0 to 4
 * that equals its flag bit number, so onFieldChange sends a change to the handler that sets that
 * same bit. PBS button clicks return through _internalCallbackOnClick, and bell clicks go through
 * a reused Function0Impl that holds the current view model.
 */
package cz.mitalor.feature.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.dashboard.BR;
import cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel;
import cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding;
import cz.mitalor.presentation.databinding.TopBarViewNotificationBellBinding;
import cz.mitalor.presentation.databinding.ViewBenefitBannerBinding;

/**
 * Implements the click Listener so that the single OnClickListener created in the constructor,
 * with source id 1, calls back into this binding.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements cz.mitalor.feature.dashboard.generated.callback.OnClickListener.Listener {

    /**
     * Describes which view slots host included layouts; filled once in the static block and shared
     * by every instance.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 13 view slots, indices 0 to 12, the same count passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The action bar RelativeLayout at index 3 hosts the notification bell include, whose
        // binding lands in slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"top_bar_view_notification_bell"},
            new int[] {7},
            new int[] {cz.mitalor.presentation.R.layout.top_bar_view_notification_bell});
        // The LinearLayoutCompat at index 6 hosts two includes, so their bindings land in slots 8
        // and 9 in the order listed.
        sIncludes.setIncludes(6, 
            new String[] {"view_benefit_banner", "view_stickybanner"},
            new int[] {8, 9},
            new int[] {cz.mitalor.presentation.R.layout.view_benefit_banner, cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
        // Views that have ids but no binding expressions get slots 10 to 12, so the constructor
        // can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.dashboard.R.id.compose_view, 10);
        sViewsWithIds.put(cz.mitalor.feature.dashboard.R.id.rl_loading_cover, 11);
        sViewsWithIds.put(cz.mitalor.feature.dashboard.R.id.progress_indeterminate, 12);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    @NonNull
    public final android.view.View mboundView2;
    /**
     * Binding of the bell include from slot 7; setContainedBinding registers it as a child of this
     * binding.
     */
    @Nullable
    public final TopBarViewNotificationBellBinding notificationBellBinding;
    @NonNull
    public final RelativeLayout pbsButton;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @Nullable
    public final ViewBenefitBannerBinding benefitBannerBinding;
    @Nullable
    public final ViewStickybannerBinding stickyBannerBinding;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // locals
    public cz.mitalor.feature.dashboard.databinding.FragmentDashboardBindingImpl.Function0Impl mViewModelOnNotificationBellClick;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * Walks the inflated view tree into a 13-entry array using the include and id tables, then
     * delegates to the array constructor.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData observation slots, matching cases 0 to 4 in
        // onFieldChange; bindings[0] is the root RelativeLayout.
        super(bindingComponent, root, 5
            , (androidx.compose.ui.platform.ComposeView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.view.View) bindings[1];
        // The tag is cleared once the view has been located and stored in its slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationBellBinding = (cz.mitalor.presentation.databinding.TopBarViewNotificationBellBinding) bindings[7];
        setContainedBinding(this.notificationBellBinding);
        this.pbsButton = (android.widget.RelativeLayout) bindings[4];
        this.pbsButton.setTag(null);
        this.profileImage = (android.widget.ImageView) bindings[5];
        this.profileImage.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.benefitBannerBinding = (cz.mitalor.presentation.databinding.ViewBenefitBannerBinding) bindings[8];
        setContainedBinding(this.benefitBannerBinding);
        this.stickyBannerBinding = (cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding) bindings[9];
        setContainedBinding(this.stickyBannerBinding);
        this.rlDashboardActionbar.setTag(null);
        this.rrPagerDashboard.setTag(null);
        // Ties this binding to the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.dashboard.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and installs the
        // click listener.
        invalidateAll();
    }

    // callback for the PBS button click
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads mViewModel into a local once, so the null check and the call use the same object.
        // A click before a view model is set does nothing. sourceId is not checked because only
        // callback 1 exists.
        DashboardVipPageViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onPbsClicked();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 is 0x80, bit 7. Every mask tested in executeBindings includes 0x80, so this one
            // bit forces every branch to run; it is assigned rather than ORed because it already
            // covers all the others.
            mDirtyFlags = 128L;
        }
        // Included bindings keep their own dirty state, so they are invalidated as well, not only
        // this binding.
        notificationBellBinding.invalidateAll();
        benefitBannerBinding.invalidateAll();
        stickyBannerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any included binding has pending work; false
            // only when all four are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notificationBellBinding.hasPendingBindings()) {
            return true;
        }
        if (benefitBannerBinding.hasPendingBindings()) {
            return true;
        }
        if (stickyBannerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell the variable was not
        // used here. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.stickyBannerModel == variableId) {
            setStickyBannerModel((cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStickyBannerModel(@Nullable cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel StickyBannerModel) {
        this.mStickyBannerModel = StickyBannerModel;
        synchronized(this) {
            // Bit 5 (0x20) appears only in masks 0xa2 and 0xa0. A new sticky model therefore
            // re-registers its visibleOrGone LiveData and is passed to the sticky banner binding,
            // and nothing else rebinds.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.stickyBannerModel);
        super.requestRebind();
    }
    public void setViewModel(@Nullable cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 (0x40) appears in masks 0xc0, 0xc1, 0xc4, 0xc8 and 0xd0. Replacing the view
            // model therefore re-reads and re-registers all four of its LiveData, rebinds the bell
            // click and updates the benefit banner.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to each included binding, so their LiveData observation follows the
        // same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        notificationBellBinding.setLifecycleOwner(lifecycleOwner);
        benefitBannerBinding.setLifecycleOwner(lifecycleOwner);
        stickyBannerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets flag
        // bit 1 shifted left by that slot. An unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPbsPhotoUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStickyBannerModelVisibleOrGone((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelBellHighlighted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOfferVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPbsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPbsPhotoUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelPbsPhotoUrl, int fieldId) {
        // Only a whole-object change (BR._all), which is how a LiveData update is reported, marks
        // the value dirty. Returning true makes the base class schedule a rebind; any other field
        // id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStickyBannerModelVisibleOrGone(androidx.lifecycle.LiveData<java.lang.Boolean> StickyBannerModelVisibleOrGone, int fieldId) {
        // Sets bit 0x2, which matches only mask 0xa2, so only the visibility of mboundView1 is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBellHighlighted(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBellHighlighted, int fieldId) {
        // Sets bit 0x4, which matches mask 0xc4, so only the bell highlight is pushed to the bell
        // binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOfferVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOfferVisible, int fieldId) {
        // Sets bit 0x8, which matches mask 0xc8, so only the visibility of mboundView2 is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPbsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPbsEnabled, int fieldId) {
        // Sets bit 0x10, which matches mask 0xd0, so only the PBS button visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelBellHighlighted = null;
        java.lang.Boolean viewModelPbsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBellHighlightedAndroidXLifecycleLiveDataOfJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelPbsPhotoUrlAndroidXLifecycleLiveDataOfJavaLangString = null;
        java.lang.String viewModelPbsPhotoUrlAndroidXLifecycleLiveDataGetValue = null;
        cz.mitalor.feature.dashboard.databinding.FragmentDashboardBindingImpl.Function0Impl viewModelOnNotificationBellClick = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPbsEnabledAndroidXLifecycleLiveDataOfJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOfferVisibleAndroidXLifecycleLiveDataOfJavaLangBoolean = null;
        java.lang.Boolean viewModelOfferVisible = null;
        java.lang.Boolean viewModelPbsEnabledAndroidXLifecycleLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataOfJavaLangBoolean = null;
        java.lang.Boolean stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataGetValue = null;

        // Example: setViewModel sets 0x40, and 0x40 & 0xc0 is nonzero, so the bell click is
        // rebuilt. A photo URL change alone (0x1) gives 0x1 & 0xc0 = 0, so it is skipped.
        if ((dirtyFlags & 0xc0L) != 0) {

                // Function0Impl is created once and then retargeted. With no view model, the local
                // stays null and the bell receives no click handler.
                if (mViewModel != null) {
                    // read ViewModel::onNotificationBellClick
                    viewModelOnNotificationBellClick = (((mViewModelOnNotificationBellClick == null) ? (mViewModelOnNotificationBellClick = new cz.mitalor.feature.dashboard.databinding.FragmentDashboardBindingImpl.Function0Impl()) : mViewModelOnNotificationBellClick).setValue(mViewModel));
                }
        }
        // Example: a photo URL change sets 0x1, and 0x1 & 0xc1 = 0x1, so only this read and the
        // matching image load run.
        if ((dirtyFlags & 0xc1L) != 0) {



                if (mViewModel != null) {
                    // read ViewModel.pbsPhotoUrl
                    viewModelPbsPhotoUrlAndroidXLifecycleLiveDataOfJavaLangString = mViewModel.getPbsPhotoUrl();
                }
                // Swaps the LiveData observed in slot 0 for the current one, so the data of a
                // replaced view model stops causing rebinds. A null view model leaves nothing
                // observed.
                updateLiveDataRegistration(0, viewModelPbsPhotoUrlAndroidXLifecycleLiveDataOfJavaLangString);


                if (viewModelPbsPhotoUrlAndroidXLifecycleLiveDataOfJavaLangString != null) {
                    // read ViewModel.pbsPhotoUrl.getValue()
                    viewModelPbsPhotoUrlAndroidXLifecycleLiveDataGetValue = viewModelPbsPhotoUrlAndroidXLifecycleLiveDataOfJavaLangString.getValue();
                }
        }
        // Runs when the sticky model changes (0x20), when its visibleOrGone value changes (0x2),
        // or on a full refresh (0x80).
        if ((dirtyFlags & 0xa2L) != 0) {



                if (mStickyBannerModel != null) {
                    // read StickyBannerModel.visibleOrGone
                    stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataOfJavaLangBoolean = mStickyBannerModel.getVisibleOrGone();
                }
                updateLiveDataRegistration(1, stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataOfJavaLangBoolean);


                if (stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataOfJavaLangBoolean != null) {
                    // read StickyBannerModel.visibleOrGone.getValue()
                    stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataGetValue = stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataOfJavaLangBoolean.getValue();
                }
        }
        // Runs for a new view model, a bellHighlighted change (0x4) or a full refresh; the value
        // stays null when either the model or the LiveData is absent.
        if ((dirtyFlags & 0xc4L) != 0) {



                if (mViewModel != null) {
                    // read ViewModel.bellHighlighted
                    viewModelBellHighlightedAndroidXLifecycleLiveDataOfJavaLangBoolean = mViewModel.getBellHighlighted();
                }
                updateLiveDataRegistration(2, viewModelBellHighlightedAndroidXLifecycleLiveDataOfJavaLangBoolean);


                if (viewModelBellHighlightedAndroidXLifecycleLiveDataOfJavaLangBoolean != null) {
                    // read ViewModel.bellHighlighted.getValue()
                    viewModelBellHighlighted = viewModelBellHighlightedAndroidXLifecycleLiveDataOfJavaLangBoolean.getValue();
                }
        }
        // Runs for a new view model, an offerVisible change (0x8) or a full refresh.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (mViewModel != null) {
                    // read ViewModel.offerVisible
                    viewModelOfferVisibleAndroidXLifecycleLiveDataOfJavaLangBoolean = mViewModel.getOfferVisible();
                }
                updateLiveDataRegistration(3, viewModelOfferVisibleAndroidXLifecycleLiveDataOfJavaLangBoolean);


                if (viewModelOfferVisibleAndroidXLifecycleLiveDataOfJavaLangBoolean != null) {
                    // read ViewModel.offerVisible.getValue()
                    viewModelOfferVisible = viewModelOfferVisibleAndroidXLifecycleLiveDataOfJavaLangBoolean.getValue();
                }
        }
        // Runs for a new view model, a pbsEnabled change (0x10) or a full refresh.
        if ((dirtyFlags & 0xd0L) != 0) {



                if (mViewModel != null) {
                    // read ViewModel.pbsEnabled
                    viewModelPbsEnabledAndroidXLifecycleLiveDataOfJavaLangBoolean = mViewModel.getPbsEnabled();
                }
                updateLiveDataRegistration(4, viewModelPbsEnabledAndroidXLifecycleLiveDataOfJavaLangBoolean);


                if (viewModelPbsEnabledAndroidXLifecycleLiveDataOfJavaLangBoolean != null) {
                    // read ViewModel.pbsEnabled.getValue()
                    viewModelPbsEnabledAndroidXLifecycleLiveDataGetValue = viewModelPbsEnabledAndroidXLifecycleLiveDataOfJavaLangBoolean.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xa2L) != 0) {

            // The value may be null when no sticky model or no LiveData value exists; how null is
            // shown is left to the adapter.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView1, stickyBannerModelVisibleOrGoneAndroidXLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, viewModelOfferVisible);
        }
        // The bell click and the benefit banner depend only on which view model is set, so they
        // share the 0xc0 mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.notificationBellBinding.setOnNotificationBellClicked(viewModelOnNotificationBellClick);
            this.benefitBannerBinding.setViewModel(mViewModel);
        }
        // Installed only on a full refresh: mCallback1 stays the same for the life of the binding
        // and looks up mViewModel at click time, so a new view model needs no new listener.
        if ((dirtyFlags & 0x80L) != 0) {

            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.pbsButton, mCallback1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The PBS button is shown or hidden from pbsEnabled, separately from its click
            // listener.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.pbsButton, viewModelPbsEnabledAndroidXLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.notificationBellBinding.setBellHighlighted(viewModelBellHighlighted);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Loads the photo URL into a circular crop, with the ic_profile_pic drawable resolved
            // from the view's context as the fallback image.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageCircleCrop(this.profileImage, viewModelPbsPhotoUrlAndroidXLifecycleLiveDataGetValue, AppCompatResources.getDrawable(this.profileImage.getContext(), cz.mitalor.feature.dashboard.R.drawable.ic_profile_pic));
        }
        // Mask 0xa0 covers only sticky model identity and full refresh, so visibleOrGone changes
        // do not re-set the sticky banner binding.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.stickyBannerBinding.setViewModel(mStickyBannerModel);
        }
        // Included bindings run after their variables have been set above, so they pick up the new
        // values in this same pass.
        executeBindingsOn(notificationBellBinding);
        executeBindingsOn(benefitBannerBinding);
        executeBindingsOn(stickyBannerBinding);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model the bell click is forwarded to; changed only through setValue.
         */
        public cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Forwards the bell click to the held view model and returns null as the function
            // result.
            this.value.onNotificationBellClick();
            return null;
        }

        /**
         * Returns itself when a view model is given and null otherwise. The bell then gets no
         * handler instead of one that has nothing to call.
         */
        public Function0Impl setValue(cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.pbsPhotoUrl
        flag 1 (0x2L): stickyBannerModel.visibleOrGone
        flag 2 (0x4L): viewModel.bellHighlighted
        flag 3 (0x8L): viewModel.offerVisible
        flag 4 (0x10L): viewModel.pbsEnabled
        flag 5 (0x20L): stickyBannerModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
