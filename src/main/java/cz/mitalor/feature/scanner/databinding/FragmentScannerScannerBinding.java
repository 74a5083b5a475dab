/*
 * Declares the binding for the main scanner screen. It holds typed handles for the top action bar,
 * the camera texture and its wrapper, the scanner info area with its progress bar, and the
 * camera-permission screen with its settings button, plus the view-model variable. The constructor
 * receives all fourteen views already resolved, in one fixed order that must match the parameter
 * list. Four of them are RelativeLayouts passed one after another, so a swapped argument would
 * still compile. inflate and bind all resolve to fragment_scanner_scanner and let the module
 * mapper construct the implementation.
 */
package cz.mitalor.feature.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.scanner.R;
import cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel;
import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView;

/**
 * Abstract. The module mapper builds the concrete class only for roots tagged
 * "layout/fragment_scanner_scanner_0".
 */
public abstract class FragmentScannerScannerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCameraPermissionSettings;

  @NonNull
  public final HighlightedImageButton ibNotificationInfoIcon;

  @NonNull
  public final HighlightedImageButton ibTopActionbarLeftIcon;

  @NonNull
  public final ImageView ibTopActionbarScannerIcon;

  @NonNull
  public final LinearLayout llAppSuiteFragmentTopActionbar;

  @NonNull
  public final LinearLayout llCameraPermissionContentWrapper;

  @NonNull
  public final ProgressBar pbScannerInfo;

  @NonNull
  public final RelativeLayout rlCameraPermissionScreen;

  @NonNull
  public final RelativeLayout rlScannerContent;

  @NonNull
  public final RelativeLayout rlScannerInfo;

  @NonNull
  public final RelativeLayout rlTextureWrapper;

  @NonNull
  public final AutoFitTextureView texture;

  @NonNull
  public final FontedTextView twCameraPermissionText;

  @NonNull
  public final BoldFontedTextView twScannerInfo;

  @Bindable
  public ScannerScreensViewModel mViewModel;

  /**
   * Argument order is the contract with the concrete class; rlCameraPermissionScreen,
   * rlScannerContent, rlScannerInfo and rlTextureWrapper share a type, so a mix-up would not be
   * caught by the compiler.
   */
  public FragmentScannerScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCameraPermissionSettings, HighlightedImageButton ibNotificationInfoIcon,
      HighlightedImageButton ibTopActionbarLeftIcon, ImageView ibTopActionbarScannerIcon,
      LinearLayout llAppSuiteFragmentTopActionbar, LinearLayout llCameraPermissionContentWrapper,
      ProgressBar pbScannerInfo, RelativeLayout rlCameraPermissionScreen,
      RelativeLayout rlScannerContent, RelativeLayout rlScannerInfo, RelativeLayout rlTextureWrapper,
      AutoFitTextureView texture, FontedTextView twCameraPermissionText,
      BoldFontedTextView twScannerInfo) {
    // Only the component, root and observed-field count go to the base class; the view fields
    // below are final and set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCameraPermissionSettings = btnCameraPermissionSettings;
    this.ibNotificationInfoIcon = ibNotificationInfoIcon;
    this.ibTopActionbarLeftIcon = ibTopActionbarLeftIcon;
    this.ibTopActionbarScannerIcon = ibTopActionbarScannerIcon;
    this.llAppSuiteFragmentTopActionbar = llAppSuiteFragmentTopActionbar;
    this.llCameraPermissionContentWrapper = llCameraPermissionContentWrapper;
    this.pbScannerInfo = pbScannerInfo;
    this.rlCameraPermissionScreen = rlCameraPermissionScreen;
    this.rlScannerContent = rlScannerContent;
    this.rlScannerInfo = rlScannerInfo;
    this.rlTextureWrapper = rlTextureWrapper;
    this.texture = texture;
    this.twCameraPermissionText = twCameraPermissionText;
    this.twScannerInfo = twScannerInfo;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model marks
   * anything dirty.
   */
  public abstract void setViewModel(@Nullable ScannerScreensViewModel viewModel);

  @Nullable
  public ScannerScreensViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The three-argument form attaches to root only when attachToRoot is true; every short form uses
   * the default binding component.
   */
  @NonNull
  public static FragmentScannerScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentScannerScannerBinding>inflateInternal(inflater,
        R.layout.fragment_scanner_scanner, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScannerScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerScannerBinding>inflateInternal(inflater, R.layout.fragment_scanner_scanner, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_scanner_scanner. A view without a tag makes the
   * mapper throw RuntimeException; a view with another layout's tag fails the tag check with
   * IllegalArgumentException.
   */
  public static FragmentScannerScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScannerScannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns FragmentScannerScannerBindingImpl for this layout
    // id.
    return (FragmentScannerScannerBinding)bind(component, view, R.layout.fragment_scanner_scanner);
  }
}
