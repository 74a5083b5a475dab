/*
 * Declares the typed binding for the fragment_appsuitelist layout: it holds the four views the
 * layout exposes and the AppSuiteListFragmentViewModel variable, and offers static inflate and
 * bind factories. Each factory hands the layout resource id to ViewDataBinding, which builds the
 * concrete subclass, so callers get views and variable wiring without looking views up themselves.
 */
package cz.mitalor.feature.appsuitelist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.appsuitelist.presentation.viewmodel.AppSuiteListFragmentViewModel;
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel;

public abstract class FragmentAppsuitelistBinding extends ViewDataBinding {
  @NonNull
  public final AppSuiteContainerWithEmptyItemsLabel ascView;

  @NonNull
  public final HighlightedImageButton ibTopActionbarBackArrow;

  @NonNull
  public final LinearLayout rlAscFragmentWrapper;

  @NonNull
  public final BoldFontedTextView twTopActionbarTitle;

  /**
   * Read by the subclass when it rebinds; the subclass assigns it in setViewModel, which also
   * schedules that rebind.
   */
  @Bindable
  protected AppSuiteListFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 2, one per LiveData it registers.
   */
  public FragmentAppsuitelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppSuiteContainerWithEmptyItemsLabel ascView, HighlightedImageButton ibTopActionbarBackArrow,
      LinearLayout rlAscFragmentWrapper, BoldFontedTextView twTopActionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ascView = ascView;
    this.ibTopActionbarBackArrow = ibTopActionbarBackArrow;
    this.rlAscFragmentWrapper = rlAscFragmentWrapper;
    this.twTopActionbarTitle = twTopActionbarTitle;
  }

  public abstract void setViewModel(@Nullable AppSuiteListFragmentViewModel viewModel);

  @Nullable
  public AppSuiteListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAppsuitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set with DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppsuitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppsuitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppsuitelistBinding>inflateInternal(inflater, cz.mitalor.feature.appsuitelist.R.layout.fragment_appsuitelist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAppsuitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params are left to the caller.
    return ViewDataBinding.<FragmentAppsuitelistBinding>inflateInternal(inflater, cz.mitalor.feature.appsuitelist.R.layout.fragment_appsuitelist, null, false, component);
  }

  public static FragmentAppsuitelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppsuitelistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; its tag has to match this layout, or the module
    // mapper's getDataBinder throws.
    return (FragmentAppsuitelistBinding)bind(component, view, cz.mitalor.feature.appsuitelist.R.layout.fragment_appsuitelist);
  }
}
