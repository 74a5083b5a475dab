/*
 * Typed view holder for the fragment_pdp_aa_pdp_action layout that exposes the title text view and
 * a PdpActionFragmentViewModel variable, while a concrete subclass implements setViewModel and the
 * actual view updates. The inflate overloads build the view tree and its binding from the layout
 * resource, and the bind overloads wrap a tree already inflated from that layout; overloads
 * without a component pass DataBindingUtil's default one.
 */
package cz.mitalor.feature.aa.pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.pdp.R;
import cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpActionFragmentViewModel;

public abstract class FragmentPdpAaPdpActionBinding extends ViewDataBinding {
  @NonNull
  public final BoldFontedTextView title;

  /**
   * Holds the view model last stored by the subclass's setViewModel; getViewModel returns it
   * unchanged, so it is null until one is set.
   */
  @Bindable
  protected PdpActionFragmentViewModel mViewModel;

  public FragmentPdpAaPdpActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoldFontedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PdpActionFragmentViewModel viewModel);

  @Nullable
  public PdpActionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPdpAaPdpActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPdpAaPdpActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpAaPdpActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdpAaPdpActionBinding>inflateInternal(inflater, R.layout.fragment_pdp_aa_pdp_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPdpAaPdpActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPdpAaPdpActionBinding>inflateInternal(inflater, R.layout.fragment_pdp_aa_pdp_action, null, false, component);
  }

  public static FragmentPdpAaPdpActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpAaPdpActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base choose the binding class for that layout, so the cast
    // holds only for a view inflated from fragment_pdp_aa_pdp_action.
    return (FragmentPdpAaPdpActionBinding)bind(component, view, R.layout.fragment_pdp_aa_pdp_action);
  }
}
