/*
 * Declares the typed view handles and view-model slot of the scanner multi-product screen binding,
 * plus the static entry points that create it. The constructor receives every view already
 * resolved. inflate and bind all resolve to fragment_scanner_multiproduct and let the runtime
 * build the implementation through the module mapper. mViewModel is written only through
 * setViewModel and read back by getViewModel.
 */
package cz.mitalor.feature.scanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.scanner.R;
import cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel;

/**
 * Abstract, so the concrete class can supply dirty tracking and binding logic while callers see
 * only these fields.
 */
public abstract class FragmentScannerMultiproductBinding extends ViewDataBinding {
  @NonNull
  public final HighlightedImageButton ibTopActionbarLeftIcon;

  @NonNull
  public final ImageView imPage;

  @NonNull
  public final LinearLayout llScannerFragmentTopActionbar;

  @NonNull
  public final View pageDivider;

  @NonNull
  public final ContentLoadingProgressBar pbPageDetailImage;

  @NonNull
  public final RelativeLayout rlPageDetail;

  @NonNull
  public final RecyclerView rwProducts;

  @Bindable
  public ScannerScreensViewModel mViewModel;

  public FragmentScannerMultiproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HighlightedImageButton ibTopActionbarLeftIcon, ImageView imPage,
      LinearLayout llScannerFragmentTopActionbar, View pageDivider,
      ContentLoadingProgressBar pbPageDetailImage, RelativeLayout rlPageDetail,
      RecyclerView rwProducts) {
    // _localFieldCount is the number of observed fields the concrete class registers; the
    // implementation here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ibTopActionbarLeftIcon = ibTopActionbarLeftIcon;
    this.imPage = imPage;
    this.llScannerFragmentTopActionbar = llScannerFragmentTopActionbar;
    this.pageDivider = pageDivider;
    this.pbPageDetailImage = pbPageDetailImage;
    this.rlPageDetail = rlPageDetail;
    this.rwProducts = rwProducts;
  }

  public abstract void setViewModel(@Nullable ScannerScreensViewModel viewModel);

  @Nullable
  public ScannerScreensViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The short forms use the default binding component and then delegate to the overloads that take
   * an explicit component.
   */
  @NonNull
  public static FragmentScannerMultiproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScannerMultiproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScannerMultiproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentScannerMultiproductBinding>inflateInternal(inflater,
        R.layout.fragment_scanner_multiproduct, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentScannerMultiproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScannerMultiproductBinding>inflateInternal(inflater, R.layout.fragment_scanner_multiproduct, root, attachToRoot, component);
  }

  public static FragmentScannerMultiproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The mapper checks the root tag for this layout id, so a view without the tag, or with another
   * layout's tag, throws instead of binding.
   */
  @Deprecated
  public static FragmentScannerMultiproductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScannerMultiproductBinding)bind(component, view, R.layout.fragment_scanner_multiproduct);
  }
}
