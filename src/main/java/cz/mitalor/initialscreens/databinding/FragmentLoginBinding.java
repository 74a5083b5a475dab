/*
 * Abstract binding for the fragment_login layout. It holds eight views exposed as fields,
 * including the two EditTextWithWhiteLine inputs for user and password and the root
 * RelativeLayout, plus the current LoginViewModel. A subclass supplies setViewModel and decides
 * how the model reaches the views. Every inflate and bind overload ends in a DataBindingUtil call,
 * or in the base bind, with that layout id and casts the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cz.mitalor.initialscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.initialscreens.R;
import cz.mitalor.initialscreens.view.EditTextWithWhiteLine;
import cz.mitalor.initialscreens.viewmodel.login.LoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView becomeConsultant;

  @NonNull
  public final EditTextWithWhiteLine etPassword;

  @NonNull
  public final EditTextWithWhiteLine etUser;

  @NonNull
  public final RelativeLayout fragmentLogin;

  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final TextView twConsultantNumber;

  @NonNull
  public final TextView twPassword;

  @NonNull
  public final TextView twTerms;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Only stores views that have already been found. _localFieldCount goes to the base class as the
   * number of observable slots the subclass will register.
   */
  protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView becomeConsultant, EditTextWithWhiteLine etPassword, EditTextWithWhiteLine etUser,
      RelativeLayout fragmentLogin, ImageView imOnboardingBack, TextView twConsultantNumber,
      TextView twPassword, TextView twTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.becomeConsultant = becomeConsultant;
    this.etPassword = etPassword;
    this.etUser = etUser;
    this.fragmentLogin = fragmentLogin;
    this.imOnboardingBack = imOnboardingBack;
    this.twConsultantNumber = twConsultantNumber;
    this.twPassword = twPassword;
    this.twTerms = twTerms;
  }

  /**
   * The subclass's implementation is expected to store the model in mViewModel, which is what
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on the data-binding setup returning this layout's binding type for this id.
    return (FragmentLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet added
    // to any hierarchy.
    return (FragmentLoginBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes the view
    // comes from this same layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
