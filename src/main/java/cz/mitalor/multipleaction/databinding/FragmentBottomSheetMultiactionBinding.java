/*
 * Typed access to the views of fragment_bottom_sheet_multiaction, on top of data binding's
 * ViewDataBinding. A concrete subclass passes each view, already found in the root, to the
 * constructor, which only stores them in final fields; that subclass also implements setViewModel.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with this
 * layout's id, and the shorter overloads just fill in the default binding component.
 */
package cz.mitalor.multipleaction.databinding;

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

import cz.mitalor.multipleaction.R;
import cz.mitalor.multipleaction.ui.view.ActionButtonView;
import cz.mitalor.multipleaction.ui.view.ProductDetailRecyclerView;
import cz.mitalor.multipleaction.ui.view.ProductRecyclerView;
import cz.mitalor.multipleaction.viewmodel.MultiActionViewModel;

public abstract class FragmentBottomSheetMultiactionBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonView btnMultipleActions1;

  @NonNull
  public final ActionButtonView btnMultipleActions2;

  @NonNull
  public final ActionButtonView btnMultipleActions3;

  @NonNull
  public final ImageView ivMultiActionDetail;

  @NonNull
  public final LinearLayout llSingleProduct;

  @NonNull
  public final ContentLoadingProgressBar pbMultiActionDetailSpinner;

  @NonNull
  public final RelativeLayout rlMultiActionDetailWrapper;

  @NonNull
  public final RelativeLayout rlMultiActionMiniatureWrapper;

  @NonNull
  public final ProductDetailRecyclerView rvProductsDetail;

  @NonNull
  public final ProductRecyclerView rvProductsMiniature;

  /**
   * Holds the view model last stored by the concrete binding; getViewModel returns this field, and
   * it is null until assigned.
   */
  @Bindable
  public MultiActionViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields by it.
   */
  public FragmentBottomSheetMultiactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActionButtonView btnMultipleActions1,
      ActionButtonView btnMultipleActions2, ActionButtonView btnMultipleActions3,
      ImageView ivMultiActionDetail, LinearLayout llSingleProduct,
      ContentLoadingProgressBar pbMultiActionDetailSpinner,
      RelativeLayout rlMultiActionDetailWrapper, RelativeLayout rlMultiActionMiniatureWrapper,
      ProductDetailRecyclerView rvProductsDetail, ProductRecyclerView rvProductsMiniature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultipleActions1 = btnMultipleActions1;
    this.btnMultipleActions2 = btnMultipleActions2;
    this.btnMultipleActions3 = btnMultipleActions3;
    this.ivMultiActionDetail = ivMultiActionDetail;
    this.llSingleProduct = llSingleProduct;
    this.pbMultiActionDetailSpinner = pbMultiActionDetailSpinner;
    this.rlMultiActionDetailWrapper = rlMultiActionDetailWrapper;
    this.rlMultiActionMiniatureWrapper = rlMultiActionMiniatureWrapper;
    this.rvProductsDetail = rvProductsDetail;
    this.rvProductsMiniature = rvProductsMiniature;
  }

  /**
   * Null is accepted; how the views then update is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable MultiActionViewModel viewModel);

  @Nullable
  public MultiActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomSheetMultiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetMultiactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetMultiactionBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it must carry the root tag the mapper checks.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetMultiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentBottomSheetMultiactionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_multiaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetMultiactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetMultiactionBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_multiaction, null, false, component);
  }

  @Deprecated
  public static FragmentBottomSheetMultiactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout is of this type; a null result stays null
    // through the cast.
    return (FragmentBottomSheetMultiactionBinding)bind(component, view, R.layout.fragment_bottom_sheet_multiaction);
  }
}
