/*
 * Declares the typed handle for the login layout. It exposes the login button, back image,
 * forgot-password row and consultant text view as final fields set in the constructor, along with
 * the bound LoginFragmentViewModel. The static bind and inflate overloads resolve
 * fragment_initial_login, delegate creation to the data binding library with the default or a
 * given component, and cast the result. setViewModel is abstract, so the concrete subclass stores
 * the model and schedules a rebind.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.initial.screens.R;
import cz.mitalor.feature.initial.screens.presentation.viewmodel.LoginFragmentViewModel;

public abstract class FragmentInitialLoginBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnLogin;

  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final LinearLayout llForgotPassword;

  @NonNull
  public final BoldFontedTextView tvBecomeConsultant;

  /**
   * Holds the model set through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected LoginFragmentViewModel mViewModel;

  public FragmentInitialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton btnLogin, ImageView imOnboardingBack, LinearLayout llForgotPassword,
      BoldFontedTextView tvBecomeConsultant) {
    // _localFieldCount reserves the base class's observable slots for the LiveData that the
    // subclass registers while binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.imOnboardingBack = imOnboardingBack;
    this.llForgotPassword = llForgotPassword;
    this.tvBecomeConsultant = tvBecomeConsultant;
  }

  public abstract void setViewModel(@Nullable LoginFragmentViewModel viewModel);

  @Nullable
  public LoginFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInitialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on fragment_initial_login mapping to this binding type, so the view passed
    // in must be the root of that layout.
    return (FragmentInitialLoginBinding)bind(component, view, R.layout.fragment_initial_login);
  }

  @NonNull
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // generated from a container.
    return (FragmentInitialLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initial_login, null, false, component);
  }

  @NonNull
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInitialLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initial_login, parent, attachToParent, component);
  }
}
