/*
 * Declares the abstract binding for the browser pager's other pages, shaped like the home page
 * binding but with a back-style top bar and no benefit banner. It exposes the views of
 * fragment_pager_other as public final fields and stores three bindable view models, which a
 * subclass applies through the abstract setters. Every inflate and bind factory ends in
 * ViewDataBinding with that layout id, and uses the default component unless the caller passes
 * one.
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
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel;
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;

/**
 * Subclasses must store each model in its protected field and schedule a rebind; the getters only
 * read those fields back.
 */
public abstract class FragmentPagerOtherBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout browserWebViewCover;

  /**
   * A nested binding for the back top bar include, so its type differs from the home page's top
   * bar binding.
   */
  @NonNull
  public final TopBarViewBackBinding clBrowserTopActionbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressIndeterminate;

  @NonNull
  public final RelativeLayout rrPagerFragment;

  /**
   * The web view for these pages, exposed under its own field name.
   */
  @NonNull
  public final TallaviaAppWebView webViewOther;

  /**
   * Typed as the back top bar model; it stays null until setTopBarViewModel is called.
   */
  @Bindable
  protected BackTopActionBarViewModel mTopBarViewModel;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  @Bindable
  protected WebViewTabViewModel mViewModel;

  /**
   * The views arrive already resolved; the local field count reserves the base class's observable
   * slots.
   */
  public FragmentPagerOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout browserWebViewCover, TopBarViewBackBinding clBrowserTopActionbar,
      FrameLayout fragmentContainer, ProgressBar progressIndeterminate,
      RelativeLayout rrPagerFragment, TallaviaAppWebView webViewOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserWebViewCover = browserWebViewCover;
    this.clBrowserTopActionbar = clBrowserTopActionbar;
    this.fragmentContainer = fragmentContainer;
    this.progressIndeterminate = progressIndeterminate;
    this.rrPagerFragment = rrPagerFragment;
    this.webViewOther = webViewOther;
  }

  public abstract void setTopBarViewModel(@Nullable BackTopActionBarViewModel topBarViewModel);

  @Nullable
  public BackTopActionBarViewModel getTopBarViewModel() {
    return mTopBarViewModel;
  }

  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  public abstract void setViewModel(@Nullable WebViewTabViewModel viewModel);

  @Nullable
  public WebViewTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPagerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPagerOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPagerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and a parent is given.
    return ViewDataBinding.<FragmentPagerOtherBinding>inflateInternal(inflater, R.layout.fragment_pager_other, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPagerOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachToRoot, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentPagerOtherBinding>inflateInternal(inflater, R.layout.fragment_pager_other, null, false, component);
  }

  public static FragmentPagerOtherBinding bind(@NonNull View view) {
    // Binds an existing view through the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class bind result for the fragment_pager_other layout id.
    return (FragmentPagerOtherBinding)bind(component, view, R.layout.fragment_pager_other);
  }
}
