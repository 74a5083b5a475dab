/*
 * Declares the binding type for the product-less multi-action bottom-sheet layout. It holds the
 * three action buttons and the bindable view model, and leaves setViewModel to a concrete
 * subclass. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. Those overloads hand the layout id to ViewDataBinding
 * and cast the result to this type.
 */
package cz.mitalor.multipleaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.multipleaction.R;
import cz.mitalor.multipleaction.ui.view.ActionButtonView;
import cz.mitalor.multipleaction.viewmodel.MultiActionViewModel;

public abstract class FragmentBottomSheetMultiactionWithoutProductBinding extends ViewDataBinding {
  @NonNull
  public final ActionButtonView btnMultipleActions1;

  @NonNull
  public final ActionButtonView btnMultipleActions2;

  @NonNull
  public final ActionButtonView btnMultipleActions3;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  public MultiActionViewModel mViewModel;

  public FragmentBottomSheetMultiactionWithoutProductBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ActionButtonView btnMultipleActions1,
      ActionButtonView btnMultipleActions2, ActionButtonView btnMultipleActions3) {
    // _localFieldCount is the number of observer slots the subclass uses for its observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultipleActions1 = btnMultipleActions1;
    this.btnMultipleActions2 = btnMultipleActions2;
    this.btnMultipleActions3 = btnMultipleActions3;
  }

  /**
   * The implementation must store the model and request a rebind for the views to pick it up.
   */
  public abstract void setViewModel(@Nullable MultiActionViewModel viewModel);

  @Nullable
  public MultiActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBottomSheetMultiactionWithoutProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetMultiactionWithoutProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetMultiactionWithoutProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetMultiactionWithoutProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation is tied to this one layout id.
    return ViewDataBinding.<FragmentBottomSheetMultiactionWithoutProductBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_multiaction_without_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetMultiactionWithoutProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetMultiactionWithoutProductBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_multiaction_without_product, null, false, component);
  }

  @Deprecated
  public static FragmentBottomSheetMultiactionWithoutProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (FragmentBottomSheetMultiactionWithoutProductBinding)bind(component, view, R.layout.fragment_bottom_sheet_multiaction_without_product);
  }
}
