/*
 * Declares the typed binding API for fragment_discover that callers use in place of the generated
 * implementation. The inflate overloads funnel into DataBindingUtil.inflate with
 * R.layout.fragment_discover; the overloads without a component fill in the process-wide default.
 * The bind overloads go through ViewDataBinding.bind, which reaches this module's mapper. The
 * viewModel variable lives in a protected field that the subclass writes and getViewModel reads.
 */
package cz.mitalor.feature.aa.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.discover.R;
import cz.mitalor.feature.aa.discover.presentation.viewmodel.DiscoverFragmentViewModel;

/**
 * Typed binding for fragment_discover. It holds the viewModel variable and offers static inflate
 * and bind entry points.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is set.
   */
  @Bindable
  protected DiscoverFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentDiscoverBindingImpl passes 0.
   */
  protected FragmentDiscoverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable
      DiscoverFragmentViewModel viewModel);

  @Nullable
  public DiscoverFragmentViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates fragment_discover into root and attaches it to root only when attachToRoot is true.
    return DataBindingUtil.<FragmentDiscoverBinding>inflate(inflater, R.layout.fragment_discover, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed, so the inflated view is never attached.
    return DataBindingUtil.<FragmentDiscoverBinding>inflate(inflater, R.layout.fragment_discover, null, false, bindingComponent);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Uses the default component. The result is cast, so the view must map to a
    // FragmentDiscoverBinding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDiscoverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from fragment_discover with a matching tag. A missing tag or a wrong tag
    // throws in the module's mapper.
    return (FragmentDiscoverBinding)bind(bindingComponent, view, R.layout.fragment_discover);
  }
}
