/*
 * Declares the typed view handles and the view-model slot for the fragment_scanner_ar layout, plus
 * static factories that inflate that layout or wrap an already inflated view. Callers get an
 * instance through inflate or bind. The concrete subclass fills the final view fields through the
 * protected constructor and implements setViewModel.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.camera.augmentedreality.AugmentedRealityViewModel;
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton;

public abstract class FragmentScannerArBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScannerArShowProduct;

  @NonNull
  public final FrameLayout flAugmentedReality;

  @NonNull
  public final HighlightedImageButton ibTopActionbarLeftIcon;

  @NonNull
  public final LinearLayout llScannerFragmentTopActionbar;

  /**
   * Written only by the subclass's setViewModel, so it stays null until a view model is set and
   * getViewModel can return null.
   */
  @Bindable
  protected AugmentedRealityViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks through updateRegistration;
   * the shown implementation passes 2.
   */
  protected FragmentScannerArBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnScannerArShowProduct, FrameLayout flAugmentedReality,
      HighlightedImageButton ibTopActionbarLeftIcon, LinearLayout llScannerFragmentTopActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScannerArShowProduct = btnScannerArShowProduct;
    this.flAugmentedReality = flAugmentedReality;
    this.ibTopActionbarLeftIcon = ibTopActionbarLeftIcon;
    this.llScannerFragmentTopActionbar = llScannerFragmentTopActionbar;
  }

  public abstract void setViewModel(@Nullable AugmentedRealityViewModel viewModel);

  @Nullable
  public AugmentedRealityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScannerArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<FragmentScannerArBinding>inflate(inflater, R.layout.fragment_scanner_ar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScannerArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent there is nothing to attach to, so attachToRoot is fixed to false and no
    // container layout params are applied; the caller attaches the root view itself.
    return DataBindingUtil.<FragmentScannerArBinding>inflate(inflater, R.layout.fragment_scanner_ar, null, false, bindingComponent);
  }

  public static FragmentScannerArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScannerArBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binding mapper which binding class to build for this view before the
    // result is cast.
    return (FragmentScannerArBinding)bind(bindingComponent, view, R.layout.fragment_scanner_ar);
  }
}
