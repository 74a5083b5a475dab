/*
 * Abstract binding for the new-app pop-up layout. It holds the icon, text container, body and
 * title views plus the bound NewAppPopUpViewModel. Its static inflate and bind overloads all
 * target R.layout.fragment_new_app_pop_up, and those without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.initial.screens.R;
import cz.mitalor.feature.initial.screens.presentation.viewmodel.NewAppPopUpViewModel;

public abstract class FragmentNewAppPopUpBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected NewAppPopUpViewModel mViewModel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final FontedTextView tvBody;

  @NonNull
  public final BoldFontedTextView tvTitle;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four views arrive
   * already resolved from the bindings array.
   */
  public FragmentNewAppPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llTexts, FontedTextView tvBody, BoldFontedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTexts = llTexts;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NewAppPopUpViewModel viewModel);

  @Nullable
  public NewAppPopUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewAppPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAppPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return (FragmentNewAppPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_app_pop_up, null, false, component);
  }

  @NonNull
  public static FragmentNewAppPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewAppPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (FragmentNewAppPopUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_app_pop_up, root, attachToRoot, component);
  }

  public static FragmentNewAppPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewAppPopUpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the view is expected to come from fragment_new_app_pop_up.
    return (FragmentNewAppPopUpBinding)ViewDataBinding.bind(component, view, R.layout.fragment_new_app_pop_up);
  }
}
