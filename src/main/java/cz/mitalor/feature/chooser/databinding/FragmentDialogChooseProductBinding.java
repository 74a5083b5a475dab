/*
 * Declares the binding for the choose-product dialog layout: final references to its six views,
 * two bindable variables, and static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_dialog_choose_product.
 * The shorter overloads only add DataBindingUtil.getDefaultComponent(). Storing the variables and
 * scheduling view updates is left to the concrete subclass through the abstract setters.
 */
package cz.mitalor.feature.chooser.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.chooser.R;
import cz.mitalor.feature.product.chooser.presentation.ui.adapter.ColorProductItemsAdapter;
import cz.mitalor.feature.product.chooser.presentation.viewmodel.ChooseProductDialogFragmentViewModel;

public abstract class FragmentDialogChooseProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llDoneButtonContainer;

  @NonNull
  public final RelativeLayout rrBottomSheet;

  @NonNull
  public final RecyclerView rvColorProducts;

  @NonNull
  public final BoldFontedTextView tvChooseProductTitle;

  @NonNull
  public final BoldFontedTextView tvDoneButton;

  /**
   * Protected and written by the subclass's setter; getColorProductItemsAdapter returns it as is,
   * so it stays null until set.
   */
  @Bindable
  protected ColorProductItemsAdapter mColorProductItemsAdapter;

  /**
   * Like the adapter, it is assigned by the subclass's setViewModel and read back by getViewModel,
   * and it is null until assigned.
   */
  @Bindable
  protected ChooseProductDialogFragmentViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the mapped layout, and each final field keeps
   * that view for the binding's lifetime.
   */
  public FragmentDialogChooseProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackButton, LinearLayout llDoneButtonContainer,
      RelativeLayout rrBottomSheet, RecyclerView rvColorProducts,
      BoldFontedTextView tvChooseProductTitle, BoldFontedTextView tvDoneButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackButton = ivBackButton;
    this.llDoneButtonContainer = llDoneButtonContainer;
    this.rrBottomSheet = rrBottomSheet;
    this.rvColorProducts = rvColorProducts;
    this.tvChooseProductTitle = tvChooseProductTitle;
    this.tvDoneButton = tvDoneButton;
  }

  /**
   * The implementation records the new adapter, marks it dirty and requests a rebind instead of
   * touching the RecyclerView directly.
   */
  public abstract void setColorProductItemsAdapter(
      @Nullable ColorProductItemsAdapter colorProductItemsAdapter);

  @Nullable
  public ColorProductItemsAdapter getColorProductItemsAdapter() {
    return mColorProductItemsAdapter;
  }

  public abstract void setViewModel(
      @Nullable ChooseProductDialogFragmentViewModel viewModel);

  @Nullable
  public ChooseProductDialogFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDialogChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogChooseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDialogChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentDialogChooseProductBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_product, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentDialogChooseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a view tree that is not attached to anything.
    return ViewDataBinding.<FragmentDialogChooseProductBinding>inflateInternal(inflater, R.layout.fragment_dialog_choose_product, null, false, bindingComponent);
  }

  /**
   * Works on a view already inflated from this layout; its root must carry the layout's tag, or
   * the mapper throws.
   */
  public static FragmentDialogChooseProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogChooseProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds because, for this layout id, the mapper builds
    // FragmentDialogChooseProductBindingImpl, a subclass of this type.
    return (FragmentDialogChooseProductBinding)bind(bindingComponent, view, R.layout.fragment_dialog_choose_product);
  }
}
