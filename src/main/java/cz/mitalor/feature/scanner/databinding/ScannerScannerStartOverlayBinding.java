/*
 * Declares the start overlay's view fields, its bindable view model slot, and the static ways to
 * create or attach the binding. Each inflate overload goes to ViewDataBinding.inflateInternal with
 * R.layout.scanner_scanner_start_overlay, using the default component when none is given. bind
 * attaches to a view that is already inflated. Subclasses supply setViewModel, which must store
 * into mViewModel for getViewModel to return it.
 */
package cz.mitalor.feature.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.scanner.R;
import cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel;

public abstract class ScannerScannerStartOverlayBinding extends ViewDataBinding {

  @NonNull
  public final Button btnScannerTutorialStart;

  @NonNull
  public final ConstraintLayout clScannerTutorial1;

  @NonNull
  public final ConstraintLayout clScannerTutorial2;

  @NonNull
  public final ConstraintLayout clScannerTutorial3;

  @NonNull
  public final ImageView ivScannerTutorial1;

  @NonNull
  public final ImageView ivScannerTutorial2;

  @NonNull
  public final ImageView ivScannerTutorial3;

  @NonNull
  public final LinearLayout llScannerTutorialOverlay;

  @NonNull
  public final TextView tvScannerTutorialNumber1;

  @NonNull
  public final TextView tvScannerTutorialNumber2;

  @NonNull
  public final TextView tvScannerTutorialNumber3;

  @NonNull
  public final TextView tvScannerTutorialText1;

  @NonNull
  public final TextView tvScannerTutorialText2;

  @NonNull
  public final TextView tvScannerTutorialText3;

  /**
   * Written by the subclass's setViewModel and read by getViewModel and by the subclass's
   * executeBindings.
   */
  @Bindable
  public ScannerScreensViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers (6 in the
   * implementation); views are assigned in parameter order, so callers must pass them in this
   * exact order.
   */
  public ScannerScannerStartOverlayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnScannerTutorialStart, ConstraintLayout clScannerTutorial1,
      ConstraintLayout clScannerTutorial2, ConstraintLayout clScannerTutorial3,
      ImageView ivScannerTutorial1, ImageView ivScannerTutorial2, ImageView ivScannerTutorial3,
      LinearLayout llScannerTutorialOverlay, TextView tvScannerTutorialNumber1,
      TextView tvScannerTutorialNumber2, TextView tvScannerTutorialNumber3,
      TextView tvScannerTutorialText1, TextView tvScannerTutorialText2,
      TextView tvScannerTutorialText3) {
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

  public abstract void setViewModel(@Nullable ScannerScreensViewModel viewModel);

  @Nullable
  public ScannerScreensViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScannerScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScannerScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScannerScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the layout root's layout parameters
    // against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanner_scanner_start_overlay, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScannerScannerStartOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight to the inflater, so attaching happens only when a
    // parent is given and attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.scanner_scanner_start_overlay, root, attachToRoot, component);
  }

  public static ScannerScannerStartOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScannerScannerStartOverlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build for the given view; the result is
    // cast to this type.
    return (ScannerScannerStartOverlayBinding)bind(component, view, R.layout.scanner_scanner_start_overlay);
  }
}
