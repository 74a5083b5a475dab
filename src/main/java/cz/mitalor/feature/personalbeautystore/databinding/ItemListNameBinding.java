/*
 * Abstract binding for the item_list_name layout that holds a ListNameViewHolder as its only
 * bindable variable and offers static inflate and bind factories. The non-deprecated factories
 * fill in the default binding component, while the deprecated overloads take the component
 * directly and inflate or bind with R.layout.item_list_name.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.personalbeautystore.R;
import cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder.ListNameViewHolder;

public abstract class ItemListNameBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected ListNameViewHolder mViewHolder;

  public ItemListNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the holder, marks it dirty and requests a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setViewHolder(@Nullable ListNameViewHolder viewHolder);

  @Nullable
  public ListNameViewHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemListNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      java.lang.Object component) {
    return ViewDataBinding.<ItemListNameBinding>inflateInternal(inflater, R.layout.item_list_name, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemListNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_list_name, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to an already inflated item_list_name view using the default component.
   */
  public static ItemListNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListNameBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
    return (ItemListNameBinding)bind(component, view, R.layout.item_list_name);
  }
}
