/*
 * Binds the home page layout to a view model, chiefly showing or hiding an offer view and setting
 * the web view's top padding from the model's offerVisible LiveData. It also passes the model to
 * the included benefit banner and flushes the included top bar. Setters and change callbacks set
 * bits in mDirtyFlags (0x1 top bar, 0x2 offer visibility, 0x4 view model, 0x8 full refresh) and
 * request a rebind. executeBindings then consumes those bits in one pass.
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

import cz.mitalor.app.ui.viewmodel.LegacyBenefitBannerViewModel;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.oriflamebrowser.legacy.BR;
import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.manager.view.TallaviaWebView;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.slidingtabs.HomePageViewModel;
import cz.mitalor.presentation.databinding.ViewBenefitBannerBinding;

public class FragmentPagerHomePageBindingImpl extends FragmentPagerHomePageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the bound view at 1, the web view at 2, the top bar include
        // at 3 and the banner include at 4. The cover and progress bar take slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar_view_home", "view_benefit_banner"},
            new int[] {3, 4},
            new int[] {R.layout.top_bar_view_home, cz.mitalor.presentation.R.layout.view_benefit_banner});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browser_webView_cover, 5);
        sViewsWithIds.put(R.id.progress_indeterminate, 6);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ViewBenefitBannerBinding viewBenefitBanner;
    @NonNull
    public final View mboundView1;

    public FragmentPagerHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentPagerHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the local field slots handled in onFieldChange: 0 for the top bar include
        // and 1 for offerVisible.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[5]
            , (TopBarViewHomeBinding) bindings[3]
            , (ProgressBar) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TallaviaWebView) bindings[2]
            );
        this.viewBenefitBanner = (ViewBenefitBannerBinding) bindings[4];
        setContainedBinding(this.viewBenefitBanner);
        // The view at slot 1 is the one whose visibility follows offerVisible.
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.rrPagerFragment.setTag(null);
        this.webViewHomepage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks in executeBindings, so it forces every value to be
                // set.
                mDirtyFlags = 0x8L;
        }
        // Both includes keep their own dirty state and need invalidating as well.
        clBrowserTopActionbar.invalidateAll();
        viewBenefitBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each include in turn.
        if (clBrowserTopActionbar.hasPendingBindings()) {
            return true;
        }
        if (viewBenefitBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model recomputes the offer state and re-sends the
            // banner model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shared with both includes so their LiveData follow the same lifecycle.
        clBrowserTopActionbar.setLifecycleOwner(lifecycleOwner);
        viewBenefitBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClBrowserTopActionbar((TopBarViewHomeBinding) object, fieldId);
            case 1 :
                return onOfferVisibleChange((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeClBrowserTopActionbar(TopBarViewHomeBinding ClBrowserTopActionbar, int fieldId) {
        // A whole-object change of the top bar include marks bit 0x1 and returns true to report
        // that it was handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOfferVisibleChange(LiveData<Boolean> OfferVisible, int fieldId) {
        // The same rule applies to the offerVisible LiveData, which marks bit 0x2.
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
        // Copying and then clearing under the lock means bits set during the pass survive to the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> OfferVisible = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue1 = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValueViewDimensWebViewHomepageGetResourcesGetDimensionFloatR_dimenOfferHeightViewDimensWebViewHomepageGetResourcesGetDimensionFloatR_dimenNo_offer_height = 0f;
        LegacyBenefitBannerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue = false;

        // 0xe is a full refresh, a view model change or an offer change. For example, a LiveData
        // update sets 0x2, so this block and the one at the visibility setter run, but the banner
        // model (0xc) is not re-sent.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.offerVisible
                    OfferVisible = viewModel.getOfferVisible();
                }
                // Keeps slot 1 observing the current model's LiveData, so swapping view models
                // moves the observer.
                updateLiveDataRegistration(1, OfferVisible);


                // A null model or LiveData leaves the value null. safeUnbox below treats null as
                // false, which picks no_offer_height.
                if (OfferVisible != null) {
                    // read viewModel.offerVisible.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue1 = OfferVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offerVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue1);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.offerVisible.getValue()) ? @dimen/offer_height : @dimen/no_offer_height
                androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValueViewDimensWebViewHomepageGetResourcesGetDimensionFloatR_dimenOfferHeightViewDimensWebViewHomepageGetResourcesGetDimensionFloatR_dimenNo_offer_height = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue) ? (webViewHomepage.getResources().getDimension(R.dimen.offer_height)) : (webViewHomepage.getResources().getDimension(R.dimen.no_offer_height)));
        }
        // The banner model only changes with the view model or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            this.viewBenefitBanner.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The visibility adapter gets the nullable Boolean, while the padding below uses the
            // unboxed result.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValue1);
            ViewBindingAdapter.setPaddingTop(this.webViewHomepage, androidxDatabindingViewDataBindingSafeUnboxViewModelOfferVisibleGetValueViewDimensWebViewHomepageGetResourcesGetDimensionFloatR_dimenOfferHeightViewDimensWebViewHomepageGetResourcesGetDimensionFloatR_dimenNo_offer_height);
        }
        // The includes flush their own bindings after this pass has updated them.
        executeBindingsOn(clBrowserTopActionbar);
        executeBindingsOn(viewBenefitBanner);
    }

}
