/*
 * Declares the binding for the fragment_choose_mode layout, exposing the back image and the terms
 * text as final fields and holding the ChooseModeViewModel the layout reads. Subclasses supply
 * setViewModel and the binding logic. Every static inflate or bind overload passes
 * fragment_choose_mode to DataBindingUtil or ViewDataBinding.bind, using the default binding
 * component when none is given.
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
import cz.mitalor.initialscreens.viewmodel.ChooseModeViewModel;

public abstract class FragmentChooseModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final TextView twTerms;

  /**
   * Set through the subclass's setViewModel; it is null until then, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ChooseModeViewModel mViewModel;

  protected FragmentChooseModeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imOnboardingBack, TextView twTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imOnboardingBack = imOnboardingBack;
    this.twTerms = twTerms;
  }

  public abstract void setViewModel(@Nullable ChooseModeViewModel viewModel);

  @Nullable
  public ChooseModeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; with attachToRoot false the inflated tree is returned without being added to
   * root.
   */
  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChooseModeBinding>inflate(inflater, R.layout.fragment_choose_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflating with a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChooseModeBinding>inflate(inflater, R.layout.fragment_choose_mode, null, false, component);
  }

  public static FragmentChooseModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must come from fragment_choose_mode.
   */
  public static FragmentChooseModeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentChooseModeBinding)bind(component, view, R.layout.fragment_choose_mode);
  }
}
