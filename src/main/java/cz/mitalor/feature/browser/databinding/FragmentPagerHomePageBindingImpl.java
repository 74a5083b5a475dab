/*
 * Maps the views of fragment_pager_home_page and its three included layouts into fields, then
 * keeps them in step with four view models and eight observed slots. Setters and LiveData
 * callbacks only OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-reads only the values whose bits are set, re-registers
 * LiveData observers, and pushes the results into visibility adapters, the web view and the
 * included bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * pass on to the three included bindings, so those bindings follow this one.
 */
package cz.mitalor.feature.browser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.DownloadListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.browser.BR;
import cz.mitalor.feature.browser.R;
import cz.mitalor.feature.browser.presentation.ui.TallaviaAppWebClient;
import cz.mitalor.feature.browser.presentation.ui.databinding.WebViewDataBindingAdapterKt;
import cz.mitalor.feature.browser.presentation.ui.view.TallaviaAppWebView;
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserBenefitBannerViewModel;
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel;
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel;
import cz.mitalor.feature.stickybanner.databinding.ViewStickybannerBinding;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.presentation.databinding.ViewBenefitBannerBinding;

import kotlin.jvm.functions.Function1;

/**
 * Dirty bit layout, as the code below uses it: 0x1 to 0x80 are observable slots 0 to 7 (bit = 1 <<
 * slot); 0x100, 0x200, 0x400 and 0x800 are the top bar, sticky banner, benefit banner and web view
 * tab models; 0x1000 marks a full rebind.
 */
public class FragmentPagerHomePageBindingImpl extends FragmentPagerHomePageBinding {

  /**
   * Include table for mapBindings. The view at slot 0 (rrPagerFragment) holds the top bar include,
   * stored at slot 7. The view at slot 4 (bannerContainer) holds the benefit banner and sticky
   * banner includes, stored at slots 8 and 9.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * The progress bar has an id but no binding expression, so it is found by id and put in slot 10.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 11 slots in total, which must match the count passed to mapBindings in the constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"top_bar_view_home"},
            new int[] {7},
            new int[] {R.layout.top_bar_view_home});
    sIncludes.setIncludes(4, 
            new String[] {"view_benefit_banner", "view_stickybanner"},
            new int[] {8, 9},
            new int[] {cz.mitalor.presentation.R.layout.view_benefit_banner, cz.mitalor.feature.stickybanner.R.layout.view_stickybanner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_indeterminate, 10);
  }

  // Bit set of pending changes; bit 0x1000 requests a full rebind.
  public long mDirtyFlags = -1L;

  /**
   * Taken from slot 1; its visibility follows the offer LiveData of the benefit banner view model.
   */
  @NonNull
  public final View offerView;

  /**
   * Taken from slot 2; its visibility follows the sticky banner model's visible-or-gone LiveData.
   */
  @NonNull
  public final View stickyBannerView;

  /**
   * Taken from slot 4; it is the container that holds the two banner includes.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  /**
   * Taken from slot 8; it receives mBannerViewModel whenever bit 0x400 or 0x1000 is set.
   */
  @Nullable
  public final ViewBenefitBannerBinding benefitBannerBinding;

  /**
   * Taken from slot 9; it receives mStickyBannerModel whenever bit 0x200 or 0x1000 is set.
   */
  @Nullable
  public final ViewStickybannerBinding stickyBannerBinding;

  /**
   * Runs mapBindings over the root with the include and id tables, then delegates. The indices
   * used in the other constructor refer to that array.
   */
  public FragmentPagerHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentPagerHomePageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 8 is the number of observable slots. It matches cases 0 to 7 in onFieldChange and the ids
    // given to updateLiveDataRegistration.
    super(bindingComponent, root, 8
        , (RelativeLayout) bindings[5]
        , (TopBarViewHomeBinding) bindings[7]
        , (FrameLayout) bindings[6]
        , (ProgressBar) bindings[10]
        , (RelativeLayout) bindings[0]
        , (TallaviaAppWebView) bindings[3]
        );
    // Clearing a view's tag removes the marker that mapBindings used to locate it. The progress
    // bar is not cleared because it was found by id.
    this.browserWebViewCover.setTag(null);
    // Registers each included binding as contained in this one, so it is tied to this binding's
    // lifecycle.
    setContainedBinding(this.clBrowserTopActionbar);
    this.fragmentContainer.setTag(null);
    this.offerView = (View) bindings[1];
    this.offerView.setTag(null);
    this.stickyBannerView = (View) bindings[2];
    this.stickyBannerView.setTag(null);
    this.bannerContainer = (LinearLayout) bindings[4];
    this.bannerContainer.setTag(null);
    this.benefitBannerBinding = (ViewBenefitBannerBinding) bindings[8];
    setContainedBinding(this.benefitBannerBinding);
    this.stickyBannerBinding = (ViewStickybannerBinding) bindings[9];
    setContainedBinding(this.stickyBannerBinding);
    this.rrPagerFragment.setTag(null);
    this.webViewHomepage.setTag(null);
    // Stores this binding on the root view, so a later bind or lookup on that view returns this
    // instance.
    setRootTag(root);
    // Schedules the first full bind. If it runs before any setter, every model local is null, the
    // LiveData slots are registered with null, and the adapters get null values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier partial bits are replaced. 0x1000 is part of every
        // mask tested in executeBindings, so every block runs on the next pass.
        mDirtyFlags = 4096L;
    }
    // The included bindings are invalidated outside the lock; each one keeps its own dirty flags.
    clBrowserTopActionbar.invalidateAll();
    benefitBannerBinding.invalidateAll();
    stickyBannerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This binding's own flags are checked under the lock and end the check early; the included
    // bindings are only asked if no own bit is pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (clBrowserTopActionbar.hasPendingBindings()) {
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
    boolean variableSet = true;
    if (BR.topBarViewModel == variableId) {
      setTopBarViewModel((HomeTopActionBarViewModel) variable);
    }
    else if (BR.stickyBannerModel == variableId) {
      setStickyBannerModel((StickyBannerViewModel) variable);
    }
    else if (BR.bannerViewModel == variableId) {
      setBannerViewModel((BrowserBenefitBannerViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((WebViewTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTopBarViewModel(@Nullable HomeTopActionBarViewModel TopBarViewModel) {
    // The field is written before the lock. Setting the same model again still sets bit 0x100 and
    // rebinds, because values are not compared.
    this.mTopBarViewModel = TopBarViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    // Notifies observers of this binding itself; it is separate from the view refresh that
    // requestRebind schedules.
    notifyPropertyChanged(BR.topBarViewModel);
    super.requestRebind();
  }
  @Override
  public void setStickyBannerModel(@Nullable StickyBannerViewModel StickyBannerModel) {
    // Bit 0x200 refreshes both the sticky banner binding's model and the stickyBannerView
    // visibility slot (mask 0x1280).
    this.mStickyBannerModel = StickyBannerModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.stickyBannerModel);
    super.requestRebind();
  }
  @Override
  public void setBannerViewModel(@Nullable BrowserBenefitBannerViewModel BannerViewModel) {
    // Bit 0x400 refreshes both the benefit banner binding's model and the offer visibility read
    // from this model (mask 0x1408).
    this.mBannerViewModel = BannerViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.bannerViewModel);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable WebViewTabViewModel ViewModel) {
    // Bit 0x800 is inside all six inner web view masks, so a new model re-reads every web view
    // value, including the plain getters.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData registered through updateLiveDataRegistration is observed with this owner. Passing
    // it to the included bindings lets their LiveData use the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    clBrowserTopActionbar.setLifecycleOwner(lifecycleOwner);
    benefitBannerBinding.setLifecycleOwner(lifecycleOwner);
    stickyBannerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onTopBarBindingChange((cz.mitalor.feature.browser.databinding.TopBarViewHomeBinding) object, fieldId);
        case 1 :
            return onWebDebuggingChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 2 :
            return onFrameLayoutVisibleChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onOfferVisibleChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4 :
            return onCustomUserAgentChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        case 5 :
            return onLoadingVisibleChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 6 :
            return onUrlChange((androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.LoadUrl>) object, fieldId);
        case 7 :
            return onStickyVisibleChange((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onTopBarBindingChange(cz.mitalor.feature.browser.databinding.TopBarViewHomeBinding TopBarBinding, int fieldId) {
    // Only a BR._all notification counts; any other field id returns false and leaves the flags
    // unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onWebDebuggingChange(androidx.lifecycle.LiveData<java.lang.Boolean> WebDebugging, int fieldId) {
    // Bit 0x2 selects the debugging block (mask 0x1802) and the setDebuggingEnabled call.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFrameLayoutVisibleChange(androidx.lifecycle.LiveData<java.lang.Boolean> FrameLayoutVisible, int fieldId) {
    // Bit 0x4 refreshes the fragmentContainer visibility only (mask 0x1804).
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onOfferVisibleChange(androidx.lifecycle.LiveData<java.lang.Boolean> OfferVisible, int fieldId) {
    // Bit 0x8 refreshes the offerView visibility only (mask 0x1408).
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onCustomUserAgentChange(androidx.lifecycle.LiveData<java.lang.String> CustomUserAgent, int fieldId) {
    // Bit 0x10 re-reads the user agent and calls addCustomUserAgent again (mask 0x1810).
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLoadingVisibleChange(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingVisible, int fieldId) {
    // Bit 0x20, traced: the outer mask 0x1876 matches, only the inner 0x1820 block runs, and only
    // browserWebViewCover's visibility is reapplied.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onUrlChange(androidx.lifecycle.LiveData<cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel.LoadUrl> Url, int fieldId) {
    // Bit 0x40 leads to loadEventUrl being called with the current LoadUrl value (mask 0x1840).
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onStickyVisibleChange(androidx.lifecycle.LiveData<java.lang.Boolean> StickyVisible, int fieldId) {
    // Bit 0x80 refreshes the stickyBannerView visibility only (mask 0x1280).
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
    // Taking and zeroing the flags under one lock means a change that arrives during this pass
    // sets new bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The models are copied to locals once, so every block in this pass sees the same instances
    // even if a setter runs concurrently.
    HomeTopActionBarViewModel javaLangObjectNullTopBarViewModel = mTopBarViewModel;
    StickyBannerViewModel javaLangObjectNullStickyBannerModel = mStickyBannerModel;
    BrowserBenefitBannerViewModel javaLangObjectNullBannerViewModel = mBannerViewModel;
    WebViewTabViewModel javaLangObjectNullViewModel = mViewModel;
    LiveData<Boolean> stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNull = null;
    Boolean stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNullGetValue = null;
    LiveData<Boolean> webViewTabViewModelOfferVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetOfferVisibleNotNull = null;
    Boolean vmOfferVisibleGetValueJavaLangObjectNull = null;
    LiveData<Boolean> webViewTabViewModelWebDebuggingAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetWebContentsDebuggingEnabledNotNull = null;
    boolean vmWebContentsDebuggingEnabledGetValue = false;
    LiveData<Boolean> webViewTabViewModelFrameLayoutVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetFrameLayoutVisibleNotNull = null;
    Boolean vmFrameLayoutVisibleGetValue = null;
    DownloadListener vmDownloaderJavaLangObjectNullVmNull = null;
    Function1 vmShowFileChooserJavaLangObjectNullVmNull = null;
    TallaviaAppWebClient vmWebviewClientJavaLangObjectNullVmNull = null;
    LiveData<String> webViewTabViewModelCustomUserAgentAndroidxLifecycleLiveDataJavaLangStringNullVmGetCustomUserAgentNotNull = null;
    String vmCustomUserAgentGetValue = null;
    LiveData<Boolean> webViewTabViewModelLoadingVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetLoadingVisibleNotNull = null;
    Boolean vmLoadingVisibleGetValue = null;
    LiveData<WebViewTabViewModel.LoadUrl> webViewTabViewModelUrlAndroidxLifecycleLiveDataCzMitalorFeatureBrowserPresentationViewmodelTabsWebViewTabViewModelLoadUrlNullVmGetUrlNotNull = null;
    WebViewTabViewModel.LoadUrl vmUrlGetValue = null;

    // Mask 0x1280 is full rebind, sticky model (0x200) or sticky LiveData (0x80).
    if ((dirtyFlags & 0x1280L) != 0) {
        if (javaLangObjectNullStickyBannerModel != null) {
            stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNull = javaLangObjectNullStickyBannerModel.getVisibleOrGone();
        }
        // Registers slot 7 with the current LiveData. If the model or its LiveData is null, null
        // is passed here.
        updateLiveDataRegistration(7, stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNull);

        if (stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNull != null) {
            stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNullGetValue = stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNull.getValue();
        }
    }
    // Offer visibility comes from the benefit banner model, not from mViewModel. The mask is
    // 0x1000, 0x400 and 0x8.
    if ((dirtyFlags & 0x1408L) != 0) {
        if (javaLangObjectNullBannerViewModel != null) {
            webViewTabViewModelOfferVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetOfferVisibleNotNull = javaLangObjectNullBannerViewModel.getOfferVisible();
        }
        updateLiveDataRegistration(3, webViewTabViewModelOfferVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetOfferVisibleNotNull);

        if (webViewTabViewModelOfferVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetOfferVisibleNotNull != null) {
            vmOfferVisibleGetValueJavaLangObjectNull = webViewTabViewModelOfferVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetOfferVisibleNotNull.getValue();
        }
    }
    // 0x1876 is the union of the six inner masks, so any one of their bits enters this block.
    if ((dirtyFlags & 0x1876L) != 0) {

        if ((dirtyFlags & 0x1802L) != 0) {
                if (javaLangObjectNullViewModel != null) {
                    webViewTabViewModelWebDebuggingAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetWebContentsDebuggingEnabledNotNull = javaLangObjectNullViewModel.getWebContentsDebuggingEnabled();
                }
                updateLiveDataRegistration(1, webViewTabViewModelWebDebuggingAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetWebContentsDebuggingEnabledNotNull);

                // safeUnbox maps null to false, so a null model, a null LiveData or a null value
                // all leave debugging disabled.
                vmWebContentsDebuggingEnabledGetValue = ViewDataBinding.safeUnbox(webViewTabViewModelWebDebuggingAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetWebContentsDebuggingEnabledNotNull != null
                        ? webViewTabViewModelWebDebuggingAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetWebContentsDebuggingEnabledNotNull.getValue() : null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
                if (javaLangObjectNullViewModel != null) {
                    webViewTabViewModelFrameLayoutVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetFrameLayoutVisibleNotNull = javaLangObjectNullViewModel.getFrameLayoutVisible();
                }
                updateLiveDataRegistration(2, webViewTabViewModelFrameLayoutVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetFrameLayoutVisibleNotNull);

                if (webViewTabViewModelFrameLayoutVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetFrameLayoutVisibleNotNull != null) {
                    vmFrameLayoutVisibleGetValue = webViewTabViewModelFrameLayoutVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetFrameLayoutVisibleNotNull.getValue();
                }
        }
        // Downloader, file chooser and client are plain getters, not LiveData, so they are
        // refreshed only on a model change or a full rebind. If the model is null they stay null
        // and null is passed to the web view.
        if ((dirtyFlags & 0x1800L) != 0 && javaLangObjectNullViewModel != null) {
                vmDownloaderJavaLangObjectNullVmNull = javaLangObjectNullViewModel.getDownloader();
                vmShowFileChooserJavaLangObjectNullVmNull = javaLangObjectNullViewModel.getShowFileChooser();
                vmWebviewClientJavaLangObjectNullVmNull = javaLangObjectNullViewModel.getWebviewClient();
        }
        if ((dirtyFlags & 0x1810L) != 0) {
                if (javaLangObjectNullViewModel != null) {
                    webViewTabViewModelCustomUserAgentAndroidxLifecycleLiveDataJavaLangStringNullVmGetCustomUserAgentNotNull = javaLangObjectNullViewModel.getCustomUserAgent();
                }
                updateLiveDataRegistration(4, webViewTabViewModelCustomUserAgentAndroidxLifecycleLiveDataJavaLangStringNullVmGetCustomUserAgentNotNull);

                if (webViewTabViewModelCustomUserAgentAndroidxLifecycleLiveDataJavaLangStringNullVmGetCustomUserAgentNotNull != null) {
                    vmCustomUserAgentGetValue = webViewTabViewModelCustomUserAgentAndroidxLifecycleLiveDataJavaLangStringNullVmGetCustomUserAgentNotNull.getValue();
                }
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                if (javaLangObjectNullViewModel != null) {
                    webViewTabViewModelLoadingVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetLoadingVisibleNotNull = javaLangObjectNullViewModel.getLoadingVisible();
                }
                updateLiveDataRegistration(5, webViewTabViewModelLoadingVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetLoadingVisibleNotNull);

                if (webViewTabViewModelLoadingVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetLoadingVisibleNotNull != null) {
                    vmLoadingVisibleGetValue = webViewTabViewModelLoadingVisibleAndroidxLifecycleLiveDataJavaLangBooleanNullVmGetLoadingVisibleNotNull.getValue();
                }
        }
        if ((dirtyFlags & 0x1840L) != 0) {
                if (javaLangObjectNullViewModel != null) {
                    webViewTabViewModelUrlAndroidxLifecycleLiveDataCzMitalorFeatureBrowserPresentationViewmodelTabsWebViewTabViewModelLoadUrlNullVmGetUrlNotNull = javaLangObjectNullViewModel.getUrl();
                }
                updateLiveDataRegistration(6, webViewTabViewModelUrlAndroidxLifecycleLiveDataCzMitalorFeatureBrowserPresentationViewmodelTabsWebViewTabViewModelLoadUrlNullVmGetUrlNotNull);

                if (webViewTabViewModelUrlAndroidxLifecycleLiveDataCzMitalorFeatureBrowserPresentationViewmodelTabsWebViewTabViewModelLoadUrlNullVmGetUrlNotNull != null) {
                    vmUrlGetValue = webViewTabViewModelUrlAndroidxLifecycleLiveDataCzMitalorFeatureBrowserPresentationViewmodelTabsWebViewTabViewModelLoadUrlNullVmGetUrlNotNull.getValue();
                }
        }
    }

    // The cover's visibility is driven by the loading LiveData. When the LiveData or the model is
    // null, null reaches the adapter.
    if ((dirtyFlags & 0x1820L) != 0) {
        ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.browserWebViewCover, vmLoadingVisibleGetValue);
    }
    // The top bar model goes into the included binding only on bit 0x100 or a full rebind.
    if ((dirtyFlags & 0x1100L) != 0) {
        this.clBrowserTopActionbar.setViewModel(javaLangObjectNullTopBarViewModel);
    }
    if ((dirtyFlags & 0x1804L) != 0) {
        ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.fragmentContainer, vmFrameLayoutVisibleGetValue);
    }
    if ((dirtyFlags & 0x1408L) != 0) {
        ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.offerView, vmOfferVisibleGetValueJavaLangObjectNull);
    }
    if ((dirtyFlags & 0x1280L) != 0) {
        ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.stickyBannerView, stickyBannerModelVisibleOrGoneAndroidxLifecycleLiveDataJavaLangBooleanNullStickyBannerModelGetVisibleOrGoneNotNullGetValue);
    }
    if ((dirtyFlags & 0x1400L) != 0) {
        // The included bindings receive their models before executeBindingsOn runs below, so they
        // bind the new values in this same pass.
        this.benefitBannerBinding.setViewModel(javaLangObjectNullBannerViewModel);
    }
    if ((dirtyFlags & 0x1200L) != 0) {
        this.stickyBannerBinding.setViewModel(javaLangObjectNullStickyBannerModel);
    }
    if ((dirtyFlags & 0x1810L) != 0) {
        // On a full rebind or a model change, the user agent, the debugging flag and the three web
        // view setters all run before loadEventUrl, which comes last.
        WebViewDataBindingAdapterKt.addCustomUserAgent(this.webViewHomepage, vmCustomUserAgentGetValue);
    }
    if ((dirtyFlags & 0x1802L) != 0) {
        this.webViewHomepage.setDebuggingEnabled(vmWebContentsDebuggingEnabledGetValue);
    }
    if ((dirtyFlags & 0x1800L) != 0) {
        this.webViewHomepage.setDownloader(vmDownloaderJavaLangObjectNullVmNull);
        this.webViewHomepage.setShowFileChooser(vmShowFileChooserJavaLangObjectNullVmNull);
        this.webViewHomepage.setWebViewClient(vmWebviewClientJavaLangObjectNullVmNull);
    }
    if ((dirtyFlags & 0x1840L) != 0) {
        // On a full rebind the current LoadUrl value is passed again even if it has not changed.
        WebViewDataBindingAdapterKt.loadEventUrl(this.webViewHomepage, vmUrlGetValue);
    }
    // Runs any pending bindings in the three included bindings after this binding's own updates.
    executeBindingsOn(clBrowserTopActionbar);
    executeBindingsOn(benefitBannerBinding);
    executeBindingsOn(stickyBannerBinding);
  }
}
