/*
 * Base type for the set-password screen's binding. It exposes the three password fields, the back
 * image, the wrapping layout and the title as public final views, and keeps a bindable
 * SetPasswordViewModel. The static inflate and bind methods create instances for
 * R.layout.fragment_set_password_ecommerce by calling DataBindingUtil and casting the result to
 * this type.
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
import cz.mitalor.initialscreens.viewmodel.login.SetPasswordViewModel;

public abstract class FragmentSetPasswordEcommerceBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithWhiteLine etConfirmPassword;

  @NonNull
  public final EditTextWithWhiteLine etNewPassword;

  @NonNull
  public final EditTextWithWhiteLine etTempPassword;

  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final RelativeLayout rlSetPassword;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel returns this as last stored; storing it and scheduling a rebind is left to the
   * abstract setViewModel.
   */
  @Bindable
  protected SetPasswordViewModel mViewModel;

  /**
   * Views are passed in already cast, in the order confirm, new and temporary password, then back
   * image, layout and title. Swapping two of the same-typed password arguments would bind the
   * wrong field with no error.
   */
  protected FragmentSetPasswordEcommerceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditTextWithWhiteLine etConfirmPassword,
      EditTextWithWhiteLine etNewPassword, EditTextWithWhiteLine etTempPassword,
      ImageView imOnboardingBack, RelativeLayout rlSetPassword, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etTempPassword = etTempPassword;
    this.imOnboardingBack = imOnboardingBack;
    this.rlSetPassword = rlSetPassword;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable SetPasswordViewModel viewModel);

  @Nullable
  public SetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static FragmentSetPasswordEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast throws ClassCastException if the layout resolves to another binding type.
    return (FragmentSetPasswordEcommerceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_set_password_ecommerce, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSetPasswordEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSetPasswordEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is not attached to any parent, so the caller must add it to a hierarchy.
    return (FragmentSetPasswordEcommerceBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_set_password_ecommerce, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an inflated fragment_set_password_ecommerce layout.
   */
  public static FragmentSetPasswordEcommerceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSetPasswordEcommerceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentSetPasswordEcommerceBinding)bind(bindingComponent, view, R.layout.fragment_set_password_ecommerce);
  }
}
