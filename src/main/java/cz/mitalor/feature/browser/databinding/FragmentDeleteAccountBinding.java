/*
 * Typed binding for the fragment_delete_account layout, with a single bindable
 * DeleteAccountViewModel variable and no views exposed by id. A subclass implements setViewModel
 * to store the value and schedule a rebind, and getViewModel returns the stored field. The static
 * bind and inflate overloads supply the default binding component and the layout id to the
 * ViewDataBinding helpers, then cast the result.
 */
package cz.mitalor.feature.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.browser.R;
import cz.mitalor.feature.browser.presentation.viewmodel.DeleteAccountViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {
  @Bindable
  protected DeleteAccountViewModel mViewModel;

  public FragmentDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed because the layout exposes none by id.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DeleteAccountViewModel viewModel);

  @Nullable
  public DeleteAccountViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to construct for this view.
    return (FragmentDeleteAccountBinding)bind(component, view, R.layout.fragment_delete_account);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeleteAccountBinding)inflateInternal(inflater, R.layout.fragment_delete_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given and attachToRoot is false.
    return (FragmentDeleteAccountBinding)inflateInternal(inflater, R.layout.fragment_delete_account, null, false, component);
  }
}
