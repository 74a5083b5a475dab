/*
 * Declares the view references and the bindable view model for the scanner_start_overlay layout,
 * together with static factories that inflate that layout or bind an existing view of it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.scanner_start_overlay, and
 * the overloads without a component supply DataBindingUtil.getDefaultComponent(). The constructor
 * only stores the views it is given. The subclass ScannerStartOverlayBindingImpl implements
 * setScreensViewModel by storing the model in mScreensViewModel and scheduling a rebind that
 * pushes its values into these views.
 */
package cz.mitalor.oriflamebrowser.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.legacy.R;

/**
 * The view fields are final and fixed at construction; only mScreensViewModel changes over the
 * binding's life.
 */
public abstract class ScannerStartOverlayBinding extends ViewDataBinding {

  // views
  @NonNull
  public final cz.mitalor.app.ui.view.BoldFontedButton btnScannerTutorialStart;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScannerTutorial1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScannerTutorial2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clScannerTutorial3;
  @NonNull
  public final android.widget.ImageView ivScannerTutorial1;
  @NonNull
  public final android.widget.ImageView ivScannerTutorial2;
  @NonNull
  public final android.widget.ImageView ivScannerTutorial3;
  @NonNull
  public final android.widget.LinearLayout llScannerTutorialOverlay;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialNumber1;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialNumber2;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialNumber3;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialText1;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialText2;
  @NonNull
  public final cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialText3;
  // variables
  @Bindable
  public cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel mScreensViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers, and
   * ScannerStartOverlayBindingImpl passes 6. The views are stored without checks, so the caller
   * must pass them in this exact order.
   */
  public ScannerStartOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount
    , cz.mitalor.app.ui.view.BoldFontedButton btnScannerTutorialStart
    , androidx.constraintlayout.widget.ConstraintLayout clScannerTutorial1
    , androidx.constraintlayout.widget.ConstraintLayout clScannerTutorial2
    , androidx.constraintlayout.widget.ConstraintLayout clScannerTutorial3
    , android.widget.ImageView ivScannerTutorial1
    , android.widget.ImageView ivScannerTutorial2
    , android.widget.ImageView ivScannerTutorial3
    , android.widget.LinearLayout llScannerTutorialOverlay
    , cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialNumber1
    , cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialNumber2
    , cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialNumber3
    , cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialText1
    , cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialText2
    , cz.mitalor.app.ui.view.FontedTextView tvScannerTutorialText3
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScannerTutorialStart = btnScannerTutorialStart;
    this.clScannerTutorial1 = clScannerTutorial1;
    this.clScannerTutorial2 = clScannerTutorial2;
    this.clScannerTutorial3 = clScannerTutorial3;
    this.ivScannerTutorial1 = ivScannerTutorial1;
    this.ivScannerTutorial2 = ivScannerTutorial2;
    this.ivScannerTutorial3 = ivScannerTutorial3;
    this.llScannerTutorialOverlay = llScannerTutorialOverlay;
    this.tvScannerTutorialNumber1 = tvScannerTutorialNumber1;
    this.tvScannerTutorialNumber2 = tvScannerTutorialNumber2;
    this.tvScannerTutorialNumber3 = tvScannerTutorialNumber3;
    this.tvScannerTutorialText1 = tvScannerTutorialText1;
    this.tvScannerTutorialText2 = tvScannerTutorialText2;
    this.tvScannerTutorialText3 = tvScannerTutorialText3;
  }

  /**
   * In ScannerStartOverlayBindingImpl this stores the model in mScreensViewModel, which both
   * executeBindings and the click callback read.
   */
  public abstract void setScreensViewModel(@Nullable cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel ScreensViewModel);

  @Nullable
  public cz.mitalor.oriflamebrowser.legacy.camera.ScannerScreensViewModel getScreensViewModel() {
    return mScreensViewModel;
  }

  @NonNull
  public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; with attachToRoot true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent, LayoutInflater does not build layout params for the overlay's root view.
    return ViewDataBinding.<ScannerStartOverlayBinding>inflateInternal(inflater, R.layout.scanner_start_overlay, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ScannerStartOverlayBinding>inflateInternal(inflater, R.layout.scanner_start_overlay, root, attachToRoot, bindingComponent);
  }

  public static ScannerStartOverlayBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerStartOverlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for the view; the cast narrows the
    // returned ViewDataBinding to this type.
    return (ScannerStartOverlayBinding) bind(bindingComponent, view, R.layout.scanner_start_overlay);
  }
}
