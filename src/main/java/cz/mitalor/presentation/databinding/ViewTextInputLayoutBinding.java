/*
 * Declares the binding type for the view_text_input_layout layout: an edit field, a hint label and
 * a bindable TextInputViewModel. The static inflate and bind methods all end in inflateInternal or
 * bind on ViewDataBinding with that layout id. The concrete subclass supplies setViewModel and the
 * update logic, and it passes both views into this constructor.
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

public abstract class ViewTextInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FontedEditText editText;

  @NonNull
  public final BoldFontedTextView tvHint;

  @Bindable
  protected TextInputViewModel mViewModel;

  public ViewTextInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontedEditText editText, BoldFontedTextView tvHint) {
    // The local field count tells the base class how many observable slots to reserve for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable TextInputViewModel viewModel);

  @Nullable
  public TextInputViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a null root with attachToRoot false yields a detached
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewTextInputLayoutBinding>inflateInternal(inflater, R.layout.view_text_input_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false means the inflated layout is never attached to a container.
    return ViewDataBinding.<ViewTextInputLayoutBinding>inflateInternal(inflater, R.layout.view_text_input_layout, null, false, bindingComponent);
  }

  public static ViewTextInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextInputLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from view_text_input_layout.
    return (ViewTextInputLayoutBinding)bind(bindingComponent, view, R.layout.view_text_input_layout);
  }
}
