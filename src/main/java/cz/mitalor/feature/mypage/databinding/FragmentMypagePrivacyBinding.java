/*
 * Holds typed references to the back button and web view of the fragment_mypage_privacy layout,
 * plus the one view-model variable that layout binds. Instances come from inflate or bind, and the
 * view model is handed in through the abstract setter, which a concrete subclass implements.
 */
package cz.mitalor.feature.mypage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BeautyAppUseAgentWebView;
import cz.mitalor.feature.mypage.R;
import cz.mitalor.feature.mypage.presentation.viewmodel.PrivacyFragmentViewModel;

public abstract class FragmentMypagePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackButton;

  /**
   * Web view of the type BeautyAppUseAgentWebView, found in the layout when it was inflated.
   */
  @NonNull
  public final BeautyAppUseAgentWebView webview;

  @Bindable
  protected PrivacyFragmentViewModel mViewModel;

  public FragmentMypagePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackButton, BeautyAppUseAgentWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackButton = ivBackButton;
    this.webview = webview;
  }

  /**
   * Accepts null; the concrete subclass decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable PrivacyFragmentViewModel viewModel);

  @Nullable
  public PrivacyFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMypagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter inflate and bind overloads supply the default component and delegate to the
    // deprecated forms that do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMypagePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMypagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentMypagePrivacyBinding>inflateInternal(inflater, R.layout.fragment_mypage_privacy, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMypagePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMypagePrivacyBinding>inflateInternal(inflater, R.layout.fragment_mypage_privacy, root, attachToRoot, component);
  }

  public static FragmentMypagePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMypagePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view of this layout and casts it to this type.
    return (FragmentMypagePrivacyBinding)bind(component, view, R.layout.fragment_mypage_privacy);
  }
}
