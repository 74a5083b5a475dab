/*
 * Gives typed access to the view_footer layout: the tvPrivacyPolicy and tvTermsOfUse text views,
 * and a FooterViewModel variable that is held in mFooterViewModel and returned by
 * getFooterViewModel. The static inflate overloads create R.layout.view_footer through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already holds that layout.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent().
 * setFooterViewModel is abstract, so storing the model and scheduling a rebind is left to a
 * subclass.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.viewmodel.components.FooterViewModel;
import cz.mitalor.presentation.R;

public abstract class ViewFooterBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedTextView tvPrivacyPolicy;

  @NonNull
  public final BoldFontedTextView tvTermsOfUse;

  @Bindable
  protected FooterViewModel mFooterViewModel;

  /**
   * Subclasses pass the two views already located in the inflated layout. _localFieldCount tells
   * the base class how many observable slots to track.
   */
  public ViewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedTextView tvPrivacyPolicy, BoldFontedTextView tvTermsOfUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsOfUse = tvTermsOfUse;
  }

  public abstract void setFooterViewModel(@Nullable FooterViewModel footerViewModel);

  @Nullable
  public FooterViewModel getFooterViewModel() {
    return mFooterViewModel;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so binding adapters resolve through whatever DataBindingUtil
    // currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // params and the caller must add getRoot() itself.
    return ViewDataBinding.<ViewFooterBinding>inflateInternal(inflater, R.layout.view_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ViewFooterBinding>inflateInternal(inflater, R.layout.view_footer, null, false, component);
  }

  public static ViewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a view_footer layout.
    return (ViewFooterBinding)bind(component, view, R.layout.view_footer);
  }
}
