/*
 * Abstract binding for the set-password layout that holds final references to its button, back
 * image, title, confirmation container and two included input-layout bindings, all handed in by a
 * subclass constructor. It also keeps a bindable view model slot that only the subclass's
 * setViewModel fills. Every static inflate and bind overload resolves to the
 * fragment_initial_set_password layout, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.initial.screens.R;
import cz.mitalor.feature.initial.screens.presentation.viewmodel.SetPasswordFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewTextInputLayoutBinding;
import cz.mitalor.presentation.databinding.ViewTextPasswordInputLayoutBinding;

public abstract class FragmentInitialSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnSetNewPassword;

  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final BoldFontedTextView tvTitle;

  @NonNull
  public final ViewTextPasswordInputLayoutBinding viewSetPasswordInputNew;

  /**
   * Typed as a plain ConstraintLayout, unlike the two input fields that are held as nested binding
   * objects.
   */
  @NonNull
  public final ConstraintLayout viewSetPasswordInputNewConfirmation;

  @NonNull
  public final ViewTextInputLayoutBinding viewSetPasswordInputTemporary;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the last value set, or null
   * before any.
   */
  @Bindable
  protected SetPasswordFragmentViewModel mViewModel;

  public FragmentInitialSetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoldFontedButton btnSetNewPassword, ImageView imOnboardingBack,
      BoldFontedTextView tvTitle, ViewTextPasswordInputLayoutBinding viewSetPasswordInputNew,
      ConstraintLayout viewSetPasswordInputNewConfirmation,
      ViewTextInputLayoutBinding viewSetPasswordInputTemporary) {
    // _localFieldCount sizes the observer slots that the subclass registers observable fields
    // into.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetNewPassword = btnSetNewPassword;
    this.imOnboardingBack = imOnboardingBack;
    this.tvTitle = tvTitle;
    this.viewSetPasswordInputNew = viewSetPasswordInputNew;
    this.viewSetPasswordInputNewConfirmation = viewSetPasswordInputNewConfirmation;
    this.viewSetPasswordInputTemporary = viewSetPasswordInputTemporary;
  }

  public abstract void setViewModel(@Nullable SetPasswordFragmentViewModel viewModel);

  @Nullable
  public SetPasswordFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInitialSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root view is returned unattached.
    return ViewDataBinding.<FragmentInitialSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_initial_set_password, null, false, component);
  }

  @NonNull
  public static FragmentInitialSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInitialSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root as well as bound.
    return ViewDataBinding.<FragmentInitialSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_initial_set_password, root, attachToRoot, component);
  }

  public static FragmentInitialSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialSetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view, casting the result to this type for the
    // fragment_initial_set_password layout id.
    return (FragmentInitialSetPasswordBinding) bind(component, view, R.layout.fragment_initial_set_password);
  }
}
