/*
 * Declares the binding type for the view_text_password_input_layout layout, with a text field, a
 * hint label and a bindable TextInputViewModel. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass implements
 * setViewModel and keeps both views updated, receiving the views through this constructor.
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

public abstract class ViewTextPasswordInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FontedEditText editText;

  @NonNull
  public final BoldFontedTextView tvHint;

  @Bindable
  protected TextInputViewModel mViewModel;

  public ViewTextPasswordInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontedEditText editText, BoldFontedTextView tvHint) {
    // The local field count sets how many observable slots the base class keeps for the subclass's
    // LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvHint = tvHint;
  }

  public abstract void setViewModel(@Nullable TextInputViewModel viewModel);

  @Nullable
  public TextInputViewModel getViewModel() {
    // Gives back the model most recently stored by setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ViewTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; a null root together with attachToRoot false
    // returns an unattached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewTextPasswordInputLayoutBinding>inflateInternal(inflater, R.layout.view_text_password_input_layout, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTextPasswordInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<ViewTextPasswordInputLayoutBinding>inflateInternal(inflater, R.layout.view_text_password_input_layout, null, false, bindingComponent);
  }

  public static ViewTextPasswordInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextPasswordInputLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from view_text_password_input_layout; a view from
    // any other layout fails the cast.
    return (ViewTextPasswordInputLayoutBinding)bind(bindingComponent, view, R.layout.view_text_password_input_layout);
  }
}
