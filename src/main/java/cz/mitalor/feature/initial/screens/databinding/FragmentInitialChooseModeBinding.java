/*
 * Typed binding for fragment_initial_choose_mode. It holds six views of that layout and two
 * bindable variables: a StickyBannerViewModel and a ChooseModeFragmentViewModel. It also offers
 * the usual inflate and bind factories. The setters are abstract, so the concrete class can record
 * which values changed and schedule a rebind. The getters only return the stored fields, which
 * stay null until a setter runs.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.initial.screens.R;
import cz.mitalor.feature.initial.screens.presentation.viewmodel.ChooseModeFragmentViewModel;
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel;

public abstract class FragmentInitialChooseModeBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnChooseModeGuest;

  @NonNull
  public final BoldFontedButton btnChooseModeSignin;

  @NonNull
  public final ImageView imOnboardingBack;

  @NonNull
  public final LinearLayout llChooseModeWrapper;

  @NonNull
  public final RelativeLayout rlChooseModeRoot;

  @NonNull
  public final FontedTextView twTerms;

  @Bindable
  protected StickyBannerViewModel mStickyBannerModel;

  @Bindable
  protected ChooseModeFragmentViewModel mViewModel;

  /**
   * Views arrive already cast from the mapped layout, and each field is assigned once.
   */
  public FragmentInitialChooseModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BoldFontedButton btnChooseModeGuest, BoldFontedButton btnChooseModeSignin,
      ImageView imOnboardingBack, LinearLayout llChooseModeWrapper, RelativeLayout rlChooseModeRoot,
      FontedTextView twTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChooseModeGuest = btnChooseModeGuest;
    this.btnChooseModeSignin = btnChooseModeSignin;
    this.imOnboardingBack = imOnboardingBack;
    this.llChooseModeWrapper = llChooseModeWrapper;
    this.rlChooseModeRoot = rlChooseModeRoot;
    this.twTerms = twTerms;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. It does not refresh
   * views synchronously.
   */
  public abstract void setStickyBannerModel(@Nullable StickyBannerViewModel stickyBannerModel);

  @Nullable
  public StickyBannerViewModel getStickyBannerModel() {
    return mStickyBannerModel;
  }

  /**
   * This is the same contract as setStickyBannerModel, applied to the screen's own view model.
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable ChooseModeFragmentViewModel viewModel);

  @Nullable
  public ChooseModeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInitialChooseModeBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component from DataBindingUtil is used whenever none is given.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInitialChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInitialChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the runtime build the concrete binding for fragment_initial_choose_mode.
    return ViewDataBinding.<FragmentInitialChooseModeBinding>inflateInternal(inflater, R.layout.fragment_initial_choose_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInitialChooseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is detached and has no parent layout params.
    return ViewDataBinding.<FragmentInitialChooseModeBinding>inflateInternal(inflater, R.layout.fragment_initial_choose_mode, null, false, component);
  }

  public static FragmentInitialChooseModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInitialChooseModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (FragmentInitialChooseModeBinding)bind(component, view, R.layout.fragment_initial_choose_mode);
  }
}
