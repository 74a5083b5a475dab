/*
 * Declares the typed binding for the fragment_register layout. It holds the brand-partner button
 * view and the two bindable variables, and leaves the setters to FragmentRegisterBindingImpl. Its
 * static inflate and bind helpers all funnel into ViewDataBinding with either the default or a
 * supplied binding component.
 */
package cz.mitalor.feature.twotab.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;
import cz.mitalor.feature.twotab.register.R;
import cz.mitalor.feature.twotab.register.presentation.viewmodel.ECRegistrationFragmentViewModel;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; FragmentRegisterBindingImpl shows the first
   * entry of the view model's button list on it.
   */
  @NonNull
  public final BoldFontedButton btnBrandPartner;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  @Bindable
  protected ECRegistrationFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentRegisterBindingImpl passes 1, for the content LiveData.
   */
  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton btnBrandPartner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrandPartner = btnBrandPartner;
  }

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  @Nullable
  public ECRegistrationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views are
   * refreshed by a later executeBindings pass rather than inside this call.
   */
  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel viewModel);

  public abstract void setViewModel(@Nullable ECRegistrationFragmentViewModel viewModel);

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; the overload it calls is deprecated only for direct
    // use with an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the registered mappers; for this layout DataBinderMapperImpl throws if the
    // view's tag is missing or is not the fragment_register root tag.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
