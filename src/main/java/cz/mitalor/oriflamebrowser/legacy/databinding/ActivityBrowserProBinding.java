/*
 * Declares typed references to the views of the activity_browser_pro layout, including the web
 * view container, the bottom menu buttons, the badges, the view pager and the shadow, plus a
 * bindable BrowserViewModel. The fields are final and set once by the constructor, so a subclass
 * must resolve every view before it calls the constructor. Every static inflate and bind method
 * goes through ViewDataBinding with R.layout.activity_browser_pro. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones accept an
 * explicit component. setViewModel is abstract so the concrete class can mark its own dirty state,
 * while getViewModel just returns the stored reference.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;
import cz.mitalor.oriflamebrowser.legacy.view.NoSwipeViewPager;
import cz.mitalor.oriflamebrowser.legacy.viewmodel.BrowserViewModel;

/**
 * ActivityBrowserProBindingImpl, below, supplies the view lookup, the dirty tracking and
 * executeBindings for these fields.
 */
public abstract class ActivityBrowserProBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout framelayoutWebviewBrowser;

  @NonNull
  public final HighlightedImageButton ibSectionBasket;

  @NonNull
  public final HighlightedImageButton ibSectionHomepage;

  @NonNull
  public final HighlightedImageButton ibSectionProducts;

  @NonNull
  public final HighlightedImageButton ibSectionRegister;

  @NonNull
  public final HighlightedImageButton ibSectionUser;

  @NonNull
  public final ImageView ivProfileBadge;

  @NonNull
  public final LinearLayout llBrowserLowerMenu;

  @NonNull
  public final RelativeLayout rlFramelayoutWrapper;

  @NonNull
  public final ConstraintLayout rlSectionBasketWrapper;

  @NonNull
  public final RelativeLayout rlWebviewBrowser;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final Guideline twoThirds;

  @NonNull
  public final View viewShoppingBagCounter;

  @NonNull
  public final NoSwipeViewPager vpBrowserContent;

  @NonNull
  public final View vwLowerMenuBoxShadowProper;

  /**
   * Holds the last model passed to setViewModel; it may be null, and reading it through
   * getViewModel triggers no rebind.
   */
  @Bindable
  public BrowserViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and fixes how many observables the binding
   * can track; the Impl passes 2, for the shadow flag and the shopping bag count.
   */
  public ActivityBrowserProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout framelayoutWebviewBrowser, HighlightedImageButton ibSectionBasket,
      HighlightedImageButton ibSectionHomepage, HighlightedImageButton ibSectionProducts,
      HighlightedImageButton ibSectionRegister, HighlightedImageButton ibSectionUser,
      ImageView ivProfileBadge, LinearLayout llBrowserLowerMenu,
      RelativeLayout rlFramelayoutWrapper, ConstraintLayout rlSectionBasketWrapper,
      RelativeLayout rlWebviewBrowser, AppCompatTextView tvBadge, Guideline twoThirds,
      View viewShoppingBagCounter, NoSwipeViewPager vpBrowserContent,
      View vwLowerMenuBoxShadowProper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framelayoutWebviewBrowser = framelayoutWebviewBrowser;
    this.ibSectionBasket = ibSectionBasket;
    this.ibSectionHomepage = ibSectionHomepage;
    this.ibSectionProducts = ibSectionProducts;
    this.ibSectionRegister = ibSectionRegister;
    this.ibSectionUser = ibSectionUser;
    this.ivProfileBadge = ivProfileBadge;
    this.llBrowserLowerMenu = llBrowserLowerMenu;
    this.rlFramelayoutWrapper = rlFramelayoutWrapper;
    this.rlSectionBasketWrapper = rlSectionBasketWrapper;
    this.rlWebviewBrowser = rlWebviewBrowser;
    this.tvBadge = tvBadge;
    this.twoThirds = twoThirds;
    this.viewShoppingBagCounter = viewShoppingBagCounter;
    this.vpBrowserContent = vpBrowserContent;
    this.vwLowerMenuBoxShadowProper = vwLowerMenuBoxShadowProper;
  }

  /**
   * Implementations store the model and schedule a rebind; in the Impl a null model is accepted
   * and bound as default values.
   */
  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through, so with a non-null root and true the inflated
    // hierarchy is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end here or in the next method; the two differ only in whether a root
    // and attachToRoot are used.
    return (ActivityBrowserProBinding)ViewDataBinding.<ActivityBrowserProBinding>inflateInternal(inflater, R.layout.activity_browser_pro, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBrowserProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBrowserProBinding)ViewDataBinding.<ActivityBrowserProBinding>inflateInternal(inflater, R.layout.activity_browser_pro, null, false, component);
  }

  public static ActivityBrowserProBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one, so the view must be the root of
    // activity_browser_pro.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowserProBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowserProBinding)ViewDataBinding.<ActivityBrowserProBinding>bind(component, view, R.layout.activity_browser_pro);
  }
}
