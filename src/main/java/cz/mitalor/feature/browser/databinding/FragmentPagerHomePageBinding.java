/*
 * Declares the abstract binding for the home page of the browser pager. It exposes the views found
 * in fragment_pager_home_page as public final fields and stores four bindable view models, which
 * the concrete subclass applies through the abstract setters. Every static inflate and bind
 * factory ends in ViewDataBinding with that one layout id, and uses the default binding component
 * unless the caller passes one. The getters only read back the stored fields; refreshing the views
 * is left to the subclass once a setter records a change.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.browser.R;
import cz.mitalor.feature.browser.presentation.ui.view.TallaviaAppWebView;
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserBenefitBannerViewModel;
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel;
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;

/**
 * Subclasses must implement the four setters so that they store the model in the protected field
 * and schedule a rebind; the getters here rely on that field being written.
 */
public abstract class FragmentPagerHomePageBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout browserWebViewCover;

  @NonNull
  public final TopBarViewHomeBinding clBrowserTopActionbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressIndeterminate;

  @NonNull
  public final RelativeLayout rrPagerFragment;

  @NonNull
  public final TallaviaAppWebView webViewHomepage;

  /**
   * Protected so the subclass setter can write it directly; the getter returns null until a model
   * has been set.
   */
  @Bindable
  protected HomeTopActionBarViewModel mTopBarViewModel;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  @Bindable
  protected BrowserBenefitBannerViewModel mBannerViewModel;

  @Bindable
  protected WebViewTabViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass. The local field count tells the base class
   * how many observable slots to reserve for LiveData and included bindings.
   */
  public FragmentPagerHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout browserWebViewCover, TopBarViewHomeBinding clBrowserTopActionbar,
      FrameLayout fragmentContainer, ProgressBar progressIndeterminate,
      RelativeLayout rrPagerFragment, TallaviaAppWebView webViewHomepage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserWebViewCover = browserWebViewCover;
    this.clBrowserTopActionbar = clBrowserTopActionbar;
    this.fragmentContainer = fragmentContainer;
    this.progressIndeterminate = progressIndeterminate;
    this.rrPagerFragment = rrPagerFragment;
    this.webViewHomepage = webViewHomepage;
  }

  /**
   * Abstract because the subclass has to both store the value and mark its dirty bit; a plain
   * assignment here would never reach the views.
   */
  public abstract void setTopBarViewModel(@Nullable HomeTopActionBarViewModel topBarViewModel);

  @Nullable
  public HomeTopActionBarViewModel getTopBarViewModel() {
    return mTopBarViewModel;
  }

  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  public abstract void setBannerViewModel(@Nullable BrowserBenefitBannerViewModel bannerViewModel);

  @Nullable
  public BrowserBenefitBannerViewModel getBannerViewModel() {
    return mBannerViewModel;
  }

  public abstract void setViewModel(@Nullable WebViewTabViewModel viewModel);

  @Nullable
  public WebViewTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPagerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and the caller must add it.
   */
  @NonNull
  public static FragmentPagerHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentPagerHomePageBinding>inflateInternal(inflater, R.layout.fragment_pager_home_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPagerHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the root is never attached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentPagerHomePageBinding>inflateInternal(inflater, R.layout.fragment_pager_home_page, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static FragmentPagerHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the base-class bind for this layout id.
    return (FragmentPagerHomePageBinding)bind(component, view, R.layout.fragment_pager_home_page);
  }
}
