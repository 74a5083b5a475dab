/*
 * Declares the binding for the bottom navigation bar layout. It holds typed references to its
 * section buttons, badge, counter, guideline and wrapper views, plus the bound
 * BottomNavigationBarViewModel. Static inflate and bind factories all go through ViewDataBinding
 * with R.layout.view_bottom_navigation_bar and cast the result to this type. The view references
 * reach this class only through the constructor, and setViewModel is left to subclasses.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.browser.R;
import cz.mitalor.feature.browser.presentation.viewmodel.BottomNavigationBarViewModel;

/**
 * Bottom navigation bar view.
 */
public abstract class ViewBottomNavigationBarBinding extends ViewDataBinding {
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
  public final ConstraintLayout rlSectionBasketWrapper;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final Guideline twoThirds;

  @NonNull
  public final View viewShoppingBagCounter;

  @Bindable
  protected BottomNavigationBarViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields; each
   * view is stored exactly as given, in parameter order.
   */
  public ViewBottomNavigationBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HighlightedImageButton ibSectionBasket, HighlightedImageButton ibSectionHomepage,
      HighlightedImageButton ibSectionProducts, HighlightedImageButton ibSectionRegister,
      HighlightedImageButton ibSectionUser, ImageView ivProfileBadge, LinearLayout llBrowserLowerMenu,
      ConstraintLayout rlSectionBasketWrapper, AppCompatTextView tvBadge, Guideline twoThirds,
      View viewShoppingBagCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibSectionBasket = ibSectionBasket;
    this.ibSectionHomepage = ibSectionHomepage;
    this.ibSectionProducts = ibSectionProducts;
    this.ibSectionRegister = ibSectionRegister;
    this.ibSectionUser = ibSectionUser;
    this.ivProfileBadge = ivProfileBadge;
    this.llBrowserLowerMenu = llBrowserLowerMenu;
    this.rlSectionBasketWrapper = rlSectionBasketWrapper;
    this.tvBadge = tvBadge;
    this.twoThirds = twoThirds;
    this.viewShoppingBagCounter = viewShoppingBagCounter;
  }

  public abstract void setViewModel(@Nullable BottomNavigationBarViewModel viewModel);

  @Nullable
  public BottomNavigationBarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout parameters and, when attachToRoot
   * is true, also receives the inflated view.
   */
  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with an explicit component; every factory here uses the same layout id, so all of
   * them yield this binding type.
   */
  @Deprecated
  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewBottomNavigationBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_navigation_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, via the overload below with the default
   * component.
   */
  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewBottomNavigationBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_bottom_navigation_bar, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, instead of inflating a new one, using
   * the default component.
   */
  public static ViewBottomNavigationBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomNavigationBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBottomNavigationBarBinding)bind(component, view, R.layout.view_bottom_navigation_bar);
  }
}
