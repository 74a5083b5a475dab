/*
 * Abstract data-binding class for the fragment_scanner_ar layout: it holds the four views it
 * exposes as final fields, keeps the bound AugmentedRealityViewModel in mViewModel, and offers
 * static inflate and bind factories that create or attach a binding through DataBindingUtil.
 * setViewModel is left to the concrete subclass, which reacts to changes of the model.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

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

import cz.mitalor.oriflamebrowser.legacy.R;
import cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality.AugmentedRealityViewModel;
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton;

public abstract class FragmentScannerArBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScannerArShowProduct;

  @NonNull
  public final FrameLayout flAugmentedReality;

  @NonNull
  public final HighlightedImageButton ibTopActionbarLeftIcon;

  @NonNull
  public final LinearLayout llScannerFragmentTopActionbar;

  @Bindable
  protected AugmentedRealityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers for change tracking.
   */
  protected FragmentScannerArBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnScannerArShowProduct, FrameLayout flAugmentedReality,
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
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.fragment_scanner_ar yields this binding type;
    // attachToRoot decides whether the inflated view is added to root.
    return ((FragmentScannerArBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_scanner_ar, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentScannerArBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // This form always inflates detached, with no parent and attachToRoot false, so the caller
    // must add the root view itself.
    return ((FragmentScannerArBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_scanner_ar, null, false, component));
  }

  public static FragmentScannerArBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScannerArBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view hierarchy that was inflated elsewhere, identified by the fragment_scanner_ar
    // layout id.
    return (FragmentScannerArBinding)bind(component, view, R.layout.fragment_scanner_ar);
  }
}
