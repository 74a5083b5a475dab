/*
 * Declares the binding type for fragment_joiningfee that callers hold: the two buttons, the two
 * included page bindings and the view model field, which the subclass fills. inflate inflates the
 * layout and bind wraps an existing view. Both resolve through the data binding mappers to a
 * FragmentJoiningfeeBindingImpl, whose constructor passes these views in from its slot array.
 */
package cz.mitalor.feature.joiningfee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.feature.joiningfee.presentation.viewmodel.JoiningfeeFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;
import cz.mitalor.presentation.databinding.ViewOaLoadingPageBinding;

/**
 * Holds the id-bearing views of fragment_joiningfee. FragmentJoiningfeeBindingImpl supplies
 * setViewModel.
 */
public abstract class FragmentJoiningfeeBinding extends ViewDataBinding {
  /**
   * The decline button comes from binding slot 6 and the pay button from slot 5.
   */
  @NonNull
  public final BoldFontedButton btnJoiningfeeDecline;

  @NonNull
  public final BoldFontedButton btnJoiningfeePay;

  /**
   * These two fields are bindings of included pages, not views. The subclass registers them as
   * contained bindings, so they rebind along with this one.
   */
  @NonNull
  public final ViewErrorPageBinding errorView;

  @NonNull
  public final ViewOaLoadingPageBinding loadingView;

  /**
   * Only setViewModel in the subclass writes this field. getViewModel returns it as is, which is
   * null until the first set.
   */
  @Bindable
  protected JoiningfeeFragmentViewModel mViewModel;

  public FragmentJoiningfeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton btnJoiningfeeDecline, BoldFontedButton btnJoiningfeePay,
      ViewErrorPageBinding errorView, ViewOaLoadingPageBinding loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoiningfeeDecline = btnJoiningfeeDecline;
    this.btnJoiningfeePay = btnJoiningfeePay;
    this.errorView = errorView;
    this.loadingView = loadingView;
  }

  public abstract void setViewModel(@Nullable JoiningfeeFragmentViewModel viewModel);

  @Nullable
  public JoiningfeeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJoiningfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component argument all use the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJoiningfeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJoiningfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJoiningfeeBinding>inflateInternal(inflater, cz.mitalor.feature.joiningfee.R.layout.fragment_joiningfee, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentJoiningfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoiningfeeBinding>inflateInternal(inflater, cz.mitalor.feature.joiningfee.R.layout.fragment_joiningfee, null, false, component);
  }

  public static FragmentJoiningfeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoiningfeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBinderMapperImpl returning FragmentJoiningfeeBindingImpl for this
    // layout id. A root with any other tag throws there instead.
    return (FragmentJoiningfeeBinding)bind(component, view, cz.mitalor.feature.joiningfee.R.layout.fragment_joiningfee);
  }
}
