/*
 * Declares the binding type for the black-text password input layout. It exposes the layout's edit
 * text and hint text view and holds the bound TextInputViewModel. Static factories inflate
 * R.layout.view_black_text_password_input_layout or bind a view already inflated from it, and the
 * overloads without a component fill in DataBindingUtil's default component. The subclass
 * implements setViewModel and keeps the views updated.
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

import cz.mitalor.app.domain.model.TextInputViewModel;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedEditText;
import cz.mitalor.presentation.R;

abstract public class ViewBlackTextPasswordInputLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the binding array by the subclass constructor and never reassigned; the same holds
   * for tvHint.
   */
  @NonNull
  public final FontedEditText editText;

  @NonNull
  public final BoldFontedTextView tvHint;

  /**
   * Written by the subclass's setViewModel and read both when binding and when the user types.
   */
  @Bindable
  protected TextInputViewModel mViewModel;

  /**
   * The two views arrive already cast, so the layout must hold them at the indexes the subclass
   * reads.
   */
  public ViewBlackTextPasswordInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontedEditText editText, BoldFontedTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable TextInputViewModel viewModel);

  @Nullable
  public TextInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewBlackTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBlackTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBlackTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ViewBlackTextPasswordInputLayoutBinding>inflateInternal(inflater, R.layout.view_black_text_password_input_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBlackTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBlackTextPasswordInputLayoutBinding>inflateInternal(inflater, R.layout.view_black_text_password_input_layout, null, false, component);
  }

  public static ViewBlackTextPasswordInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBlackTextPasswordInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (ViewBlackTextPasswordInputLayoutBinding)bind(component, view, R.layout.view_black_text_password_input_layout);
  }
}
