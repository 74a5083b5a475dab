/*
 * Binds a dashboard page layout to a view model and a banners adapter, and keeps its
 * benefit-banner and notification-bell includes in step. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and pushes only the affected values into the views and includes. Bit 0x1 stands for
 * bell-highlight changes, 0x2 for offer-visibility changes, 0x4 for the adapter, 0x8 for the view
 * model and 0x10 for a full refresh. Clicks on the scanner button come back through an id-tagged
 * listener to _internalCallbackOnClick.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.feature.dashboard.presentation.ui.adapter.DashboardBannersAdapter;
import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.generated.callback.OnClickListener;
import cz.mitalor.oriflamebrowser.legacy.util.binding.DataBindingAdapter;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.slidingtabs.DashboardVipPageViewModel;
import cz.mitalor.presentation.databinding.ViewBenefitBannerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FragmentPagerDashboardVipBindingImpl extends FragmentPagerDashboardVipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per mapped view. The banner layout is included under root index 0 at
        // slot 4, and the bell layout under the action bar at index 2, slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_benefit_banner"},
            new int[] {4},
            new int[] {cz.mitalor.presentation.R.layout.view_benefit_banner});
        sIncludes.setIncludes(2, 
            new String[] {"top_bar_view_notification_bell"},
            new int[] {5},
            new int[] {cz.mitalor.oriflamebrowser.legacy.R.layout.top_bar_view_notification_bell});
        // These views have ids but no bound expressions. The loading cover lands at slot 6 and the
        // progress bar at slot 7, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.legacy.R.id.rl_loading_cover, 6);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.legacy.R.id.progress_indeterminate, 7);
    }
    /**
     * Kept between passes, so a new view model reuses one callback object and only retargets it.
     */
    public Function0Impl bellClickCallback;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x10, the
     * full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ViewBenefitBannerBinding viewBenefitBanner;
    @Nullable
    public final TopBarViewNotificationBellBinding topBarNotificationBell;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Adapts the view model's bell handler to the no-argument Kotlin function the bell include
     * takes.
     */
    public static class Function0Impl implements Function0<Unit> {
        public DashboardVipPageViewModel value;
        /**
         * Returns null for a null model, so the include gets no callback rather than one bound to
         * nothing.
         */
        public Function0Impl setValue(DashboardVipPageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Relies on a non-null value; executeBindings only hands this object on after setValue
            // with a non-null model.
            value.onNotificationBellClick();
            return null;
        }
    }

    public FragmentPagerDashboardVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 8-slot array, indexed as laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentPagerDashboardVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData slots 0 and 1 used
        // in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (HighlightedImageButton) bindings[3]
            , (ProgressBar) bindings[7]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // Clears the tags that were used to find these views during mapping, now that direct
        // references are held.
        this.ibTopActionbarScannerIcon.setTag(null);
        this.viewBenefitBanner = (ViewBenefitBannerBinding) bindings[4];
        // Registering the include lets this binding drive its rebinds.
        setContainedBinding(this.viewBenefitBanner);
        this.topBarNotificationBell = (TopBarViewNotificationBellBinding) bindings[5];
        setContainedBinding(this.topBarNotificationBell);
        this.rlDashboardActionbar.setTag(null);
        this.rrPagerDashboard.setTag(null);
        this.rvDashboardVip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Makes the first executeBindings set every value, including the scanner click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone matches every mask in
                // executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // Each include keeps separate dirty flags, so each must be invalidated too.
        viewBenefitBanner.invalidateAll();
        topBarNotificationBell.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or either include has unflushed flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewBenefitBanner.hasPendingBindings()) {
            return true;
        }
        if (topBarNotificationBell.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids; an id that is not in this layout returns false.
        if (BR.bannersAdapter == variableId) {
            setBannersAdapter((DashboardBannersAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DashboardVipPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannersAdapter(@Nullable DashboardBannersAdapter BannersAdapter) {
        this.mBannersAdapter = BannersAdapter;
        synchronized(this) {
            // Sets only the adapter bit, so the next pass re-runs setupRecyclerView and skips
            // every view model read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bannersAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DashboardVipPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask, so the callback, the bell state and the offer
            // padding are all recomputed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to both includes so their LiveData observation follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        viewBenefitBanner.setLifecycleOwner(lifecycleOwner);
        topBarNotificationBell.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for bellHighlighted and
        // 1 for offerVisible.
        switch (localFieldId) {
            case 0 :
                return onBellHighlightedChange((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onOfferVisibleChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onBellHighlightedChange(LiveData<Boolean> BellHighlighted, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true reports that the change was
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOfferVisibleChange(LiveData<Boolean> OfferVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> BellHighlighted = null;
        DashboardBannersAdapter bannersAdapter = mBannersAdapter;
        LiveData<Boolean> OfferVisible = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue1 = null;
        Boolean javaLangBooleanViewModelBellHighlightedGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue = false;
        DashboardVipPageViewModel viewModel = mViewModel;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValueViewDimenContextResourcesGetDimensionFloatR_dimenOfferHeightViewDimenContextResourcesGetDimensionFloatR_dimenNo_offer_height = 0f;
        Function0Impl viewModelOnNotificationBellClickBellClickCallback = null;

        // 0x1b covers the full-refresh, view model, bell and offer bits. For example,
        // setBannersAdapter alone leaves the flags at 0x4, so only the 0x14 block at the end runs.
        if ((dirtyFlags & 0x1bL) != 0) {



                // With a null model the local callback stays null, and the bell include is handed
                // no click handler.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    if (bellClickCallback == null) {
                        bellClickCallback = new Function0Impl();
                    }
                    viewModelOnNotificationBellClickBellClickCallback = bellClickCallback.setValue(viewModel);
                }
                // 0x19 is a full refresh, a view model change or a bell change.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bellHighlighted
                            BellHighlighted = viewModel.getBellHighlighted();
                        }
                        // Points slot 0 at the current LiveData, so swapping view models moves the
                        // observer to the new one.
                        updateLiveDataRegistration(0, BellHighlighted);


                        if (BellHighlighted != null) {
                            // read viewModel.bellHighlighted.getValue()
                            javaLangBooleanViewModelBellHighlightedGetValue1 = BellHighlighted.getValue();
                        }
                }
                // 0x1a is a full refresh, a view model change or an offer change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.offerVisible
                            OfferVisible = viewModel.getOfferVisible();
                        }
                        updateLiveDataRegistration(1, OfferVisible);


                        // A null model or LiveData leaves the Boolean null, which safeUnbox below
                        // turns into false, so no_offer_height is chosen.
                        if (OfferVisible != null) {
                            // read viewModel.offerVisible.getValue()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue1 = OfferVisible.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offerVisible.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue1);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offerVisible.getValue()) ? @dimen/offer_height : @dimen/no_offer_height
                        androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValueViewDimenContextResourcesGetDimensionFloatR_dimenOfferHeightViewDimenContextResourcesGetDimensionFloatR_dimenNo_offer_height = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue) ? (rvDashboardVip.getResources().getDimension(cz.mitalor.oriflamebrowser.legacy.R.dimen.offer_height)) : (rvDashboardVip.getResources().getDimension(cz.mitalor.oriflamebrowser.legacy.R.dimen.no_offer_height)));
                }
        }
        // The scanner listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ibTopActionbarScannerIcon.setOnClickListener(mCallback1);
        }
        // The banner model and bell callback follow the view model. Because the callback is
        // cached, a new model costs one setValue, not a new listener.
        if ((dirtyFlags & 0x18L) != 0) {

            this.viewBenefitBanner.setViewModel(viewModel);
            this.topBarNotificationBell.setOnNotificationBellClicked(viewModelOnNotificationBellClickBellClickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the raw Boolean, which is null when the model or its LiveData is absent.
            this.topBarNotificationBell.setBellHighlighted(javaLangBooleanViewModelBellHighlightedGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Top padding in pixels from getDimension: the offer height when the offer is visible,
            // otherwise the no-offer height.
            ViewBindingAdapter.setPaddingTop(this.rvDashboardVip, androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValueViewDimenContextResourcesGetDimensionFloatR_dimenOfferHeightViewDimenContextResourcesGetDimensionFloatR_dimenNo_offer_height);
        }
        // 0x14 is a full refresh or an adapter change.
        if ((dirtyFlags & 0x14L) != 0) {

            DataBindingAdapter.setupRecyclerView(this.rvDashboardVip, bannersAdapter);
        }
        // The includes run their own pending bindings after this pass has pushed new values into
        // them.
        executeBindingsOn(viewBenefitBanner);
        executeBindingsOn(topBarNotificationBell);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        DashboardVipPageViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because only listener id 1 exists. A click before any view model
        // is set does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onScannerClick();
        }
    }

}
