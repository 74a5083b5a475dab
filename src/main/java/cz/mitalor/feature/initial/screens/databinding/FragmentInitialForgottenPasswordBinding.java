/*
 * Declares the typed handle for the forgotten-password layout. It holds the send button, the back
 * image, two text views and the included text-input binding as final fields, set once in the
 * constructor, along with the bound view model. The static bind and inflate methods resolve the
 * layout resource, let the data binding library build the concrete subclass, and cast the result.
 * setViewModel is left to that subclass, which stores the model into mViewModel and schedules a
 * rebind.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.initial.screens.R;
import cz.mitalor.feature.initial.screens.presentation.viewmodel.ForgottenPasswordFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding;

public abstract class FragmentInitialForgottenPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnForgotPasswordSend;

  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final FontedTextView tvAlready;

  @NonNull
  public final BoldFontedTextView tvForgotPassword;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views and view
   * model are reached through it.
   */
  @NonNull
  public final ViewTextInputLayoutBinding viewForgotPasswordInput;

  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected ForgottenPasswordFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for the LiveData
   * registrations made during binding.
   */
  public FragmentInitialForgottenPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoldFontedButton btnForgotPasswordSend, ImageView imOnboardingBack,
      FontedTextView tvAlready, BoldFontedTextView tvForgotPassword,
      ViewTextInputLayoutBinding viewForgotPasswordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgotPasswordSend = btnForgotPasswordSend;
    this.imOnboardingBack = imOnboardingBack;
    this.tvAlready = tvAlready;
    this.tvForgotPassword = tvForgotPassword;
    this.viewForgotPasswordInput = viewForgotPasswordInput;
  }

  public abstract void setViewModel(@Nullable ForgottenPasswordFragmentViewModel viewModel);

  @Nullable
  public ForgottenPasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInitialForgottenPasswordBinding bind(@NonNull View view) {
    // Uses the default component, which supplies any custom binding adapters; the deprecated
    // overload lets a specific component be passed instead.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialForgottenPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast relies on
    // fragment_initial_forgotten_password mapping to this binding type.
    return (FragmentInitialForgottenPasswordBinding)bind(component, view, R.layout.fragment_initial_forgotten_password);
  }

  @NonNull
  public static FragmentInitialForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root's layout params are not resolved
    // against any container; callers that need them should use the parent overload.
    return (FragmentInitialForgottenPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initial_forgotten_password, null, false, component);
  }

  @NonNull
  public static FragmentInitialForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialForgottenPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInitialForgottenPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_initial_forgotten_password, parent, attachToParent, component);
  }
}
