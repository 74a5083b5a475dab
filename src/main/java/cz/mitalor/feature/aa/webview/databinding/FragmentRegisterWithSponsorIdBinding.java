/*
 * Declares the typed binding for the fragment_register_with_sponsor_id layout: a
 * RegistrationWebView reference plus a RegisterWithSponsorIdViewModel variable whose setter a
 * concrete subclass provides. Inflating goes through ViewDataBinding.inflateInternal with this
 * layout's id, and binding to an existing view goes through the base bind lookup. Overloads
 * without a component fall back to DataBindingUtil's default.
 */
package cz.mitalor.feature.aa.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.webview.R;
import cz.mitalor.feature.aa.webview.presentation.ui.view.RegistrationWebView;
import cz.mitalor.feature.aa.webview.presentation.viewmodel.RegisterWithSponsorIdViewModel;

public abstract class FragmentRegisterWithSponsorIdBinding extends ViewDataBinding {
  @NonNull
  public final RegistrationWebView webView;

  @Bindable
  protected RegisterWithSponsorIdViewModel mViewModel;

  public FragmentRegisterWithSponsorIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RegistrationWebView webView) {
    // The subclass supplies how many observable fields it tracks and the web view it mapped from
    // the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable RegisterWithSponsorIdViewModel viewModel);

  @Nullable
  public RegisterWithSponsorIdViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterWithSponsorIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRegisterWithSponsorIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterWithSponsorIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterWithSponsorIdBinding>inflateInternal(inflater, R.layout.fragment_register_with_sponsor_id, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterWithSponsorIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterWithSponsorIdBinding>inflateInternal(inflater, R.layout.fragment_register_with_sponsor_id, null, false, component);
  }

  public static FragmentRegisterWithSponsorIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterWithSponsorIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding found for this layout id is cast to this type; the tag check in
    // DataBinderMapperImpl.getDataBinder throws IllegalArgumentException unless the view's tag is
    // layout/fragment_register_with_sponsor_id_0.
    return (FragmentRegisterWithSponsorIdBinding)bind(component, view, R.layout.fragment_register_with_sponsor_id);
  }
}
