/*
 * Declares typed handles for the referenced views of the fragment_scanner layout (action bar
 * icons, camera texture, info progress area and camera-permission screen) and a slot for a
 * ScannerScreensViewModel. Instances come from the static inflate and bind factories. The concrete
 * subclass supplies the views through the protected constructor and decides what
 * setScreensViewModel does.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.R;
import cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel;
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton;
import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView;

public abstract class FragmentScannerBinding extends ViewDataBinding {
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
  public final TextView twCameraPermissionText;

  @NonNull
  public final TextView twScannerInfo;

  /**
   * Stays null until setScreensViewModel is called. The shown subclass passes it to the included
   * start overlay and to the info icon's click handler.
   */
  @Bindable
  protected ScannerScreensViewModel mScreensViewModel;

  /**
   * Each view argument is stored in the matching public final field. _localFieldCount is the
   * number of observable slots the subclass tracks, 0 for the shown subclass.
   */
  protected FragmentScannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnCameraPermissionSettings, HighlightedImageButton ibNotificationInfoIcon,
      HighlightedImageButton ibTopActionbarLeftIcon, ImageView ibTopActionbarScannerIcon,
      LinearLayout llAppSuiteFragmentTopActionbar, LinearLayout llCameraPermissionContentWrapper,
      ProgressBar pbScannerInfo, RelativeLayout rlCameraPermissionScreen,
      RelativeLayout rlScannerContent, RelativeLayout rlScannerInfo,
      RelativeLayout rlTextureWrapper, AutoFitTextureView texture,
      TextView twCameraPermissionText, TextView twScannerInfo) {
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

  public abstract void setScreensViewModel(@Nullable ScannerScreensViewModel screensViewModel);

  /**
   * Returns whatever was last set, possibly null.
   */
  @Nullable
  public ScannerScreensViewModel getScreensViewModel() {
    return mScreensViewModel;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated layout is added to root. Either way, a non-null root
    // supplies the layout params.
    return DataBindingUtil.<FragmentScannerBinding>inflate(inflater, R.layout.fragment_scanner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent means no layout params from a container, so the caller must attach the root
    // view itself.
    return DataBindingUtil.<FragmentScannerBinding>inflate(inflater, R.layout.fragment_scanner, null, false, bindingComponent);
  }

  public static FragmentScannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_scanner, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentScannerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells the binding mapper which binding class to build; the result is cast to
    // this type.
    return (FragmentScannerBinding)bind(bindingComponent, view, R.layout.fragment_scanner);
  }
}
