/*
 * Base for the result-count list item binding. It holds no view fields, only the
 * ResultCountViewHolder whose LiveData count drives the item's text. Instances come from the
 * inflate overloads on item_aa_item_result_count or from bind on a view already inflated. The
 * implementation supplies setViewHolder so that a new holder marks the binding dirty.
 */
package cz.mitalor.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.viewholder.ResultCountViewHolder;
import cz.mitalor.presentation.R;

public abstract class ItemAaItemResultCountBinding extends ViewDataBinding {
  /**
   * Bindable under BR.viewHolder; null until the first setViewHolder.
   */
  @Bindable
  protected ResultCountViewHolder mViewHolder;

  public ItemAaItemResultCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No views are passed up, because the implementation keeps its own references to the root and
    // the count label.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewHolder(@Nullable ResultCountViewHolder viewHolder);

  @Nullable
  public ResultCountViewHolder getViewHolder() {
    // Returns the last holder set, or null.
    return mViewHolder;
  }

  @NonNull
  public static ItemAaItemResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAaItemResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAaItemResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemResultCountBinding>inflateInternal(inflater, R.layout.item_aa_item_result_count, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAaItemResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAaItemResultCountBinding>inflateInternal(inflater, R.layout.item_aa_item_result_count, null, false, component);
  }

  public static ItemAaItemResultCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemAaItemResultCountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_aa_item_result_count, and component must be null
    // or a DataBindingComponent.
    return (ItemAaItemResultCountBinding)bind(component, view, R.layout.item_aa_item_result_count);
  }
}
