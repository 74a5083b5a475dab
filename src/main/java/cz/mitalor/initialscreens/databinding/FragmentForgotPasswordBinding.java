/*
 * Abstract binding for the fragment_forgot_password layout. It holds the four views exposed as
 * fields and the current ForgotViewModel, and leaves setViewModel to a subclass. Every inflate and
 * bind overload ends in a DataBindingUtil call, or in the base bind, with that layout id, and
 * casts the result to this type. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cz.mitalor.initialscreens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.initialscreens.R;
import cz.mitalor.initialscreens.view.EditTextWithWhiteLine;
import cz.mitalor.initialscreens.viewmodel.login.ForgotViewModel;

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithWhiteLine etUser;

  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView twConsultantNumber;

  @Bindable
  protected ForgotViewModel mViewModel;

  /**
   * Only stores views that have already been found. _localFieldCount goes to the base class as the
   * number of observable slots the subclass will register.
   */
  protected FragmentForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditTextWithWhiteLine etUser, ImageView imOnboardingBack, TextView tvAlready,
      TextView twConsultantNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUser = etUser;
    this.imOnboardingBack = imOnboardingBack;
    this.tvAlready = tvAlready;
    this.twConsultantNumber = twConsultantNumber;
  }

  public abstract void setViewModel(@Nullable ForgotViewModel viewModel);

  @Nullable
  public ForgotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentForgotPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not yet added
    // to any hierarchy.
    return (FragmentForgotPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated instead of inflating one. The cast assumes the view
    // comes from this same layout.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
