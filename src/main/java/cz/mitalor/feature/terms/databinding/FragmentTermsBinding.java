/*
 * Declares the typed binding for the fragment_terms layout, with final fields for the title, the
 * accept and decline buttons, their container and an included loading-page binding, plus one view
 * model variable. Every static inflate and bind method routes to ViewDataBinding with the
 * fragment_terms resource id, using the default binding component when none is passed. The
 * concrete subclass created by the mapper implements setViewModel.
 */
package cz.mitalor.feature.terms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedButton;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.terms.R;
import cz.mitalor.feature.terms.presentation.viewmodel.TermsFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

public abstract class FragmentTermsBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedButton btnAccept;

  @NonNull
  public final BoldFontedButton btnTermsDecline;

  @NonNull
  public final LinearLayout llTermsButtons;

  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final BoldFontedTextView tvTitle;

  /**
   * Read by getViewModel, which returns null until a view model has been set.
   */
  @Bindable
  protected TermsFragmentViewModel mViewModel;

  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  public FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedButton btnAccept, BoldFontedButton btnTermsDecline, LinearLayout llTermsButtons,
      ViewAaLoadingPageBinding loadingView, BoldFontedTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnTermsDecline = btnTermsDecline;
    this.llTermsButtons = llTermsButtons;
    this.loadingView = loadingView;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable TermsFragmentViewModel viewModel);

  @Nullable
  public TermsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_terms into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, cz.mitalor.feature.terms.R.layout.fragment_terms, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, cz.mitalor.feature.terms.R.layout.fragment_terms, null, false, component);
  }

  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must equal layout/fragment_terms_0, the value the mapper's getDataBinder
    // checks, or an exception is thrown.
    return (FragmentTermsBinding)bind(component, view, cz.mitalor.feature.terms.R.layout.fragment_terms);
  }
}
