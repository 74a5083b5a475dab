/*
 * Declares the typed binding for the fragment_aa_webview layout, exposing its RegistrationWebView
 * and an AAWebViewViewModel variable whose setter a concrete subclass supplies. The inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * attach to a view that is already inflated. Each overload fills in the default binding component
 * when none is given.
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
import cz.mitalor.feature.aa.webview.presentation.viewmodel.AAWebViewViewModel;

public abstract class FragmentAaWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RegistrationWebView webView;

  @Bindable
  protected AAWebViewViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; webView
   * comes from the views mapped out of the layout.
   */
  public FragmentAaWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RegistrationWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable AAWebViewViewModel viewModel);

  @Nullable
  public AAWebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes DataBindingUtil's default component to the deprecated
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAaWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAaWebviewBinding>inflateInternal(inflater, R.layout.fragment_aa_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAaWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated root comes back unattached.
    return ViewDataBinding.<FragmentAaWebviewBinding>inflateInternal(inflater, R.layout.fragment_aa_webview, null, false, component);
  }

  public static FragmentAaWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAaWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding found for this layout id is cast to this type, so the view must be the
    // root of a fragment_aa_webview layout.
    return (FragmentAaWebviewBinding)bind(component, view, R.layout.fragment_aa_webview);
  }
}
