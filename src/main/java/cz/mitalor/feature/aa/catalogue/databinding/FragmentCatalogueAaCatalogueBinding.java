/*
 * Declares the binding for the catalogue list screen layout. It exposes the included error-page
 * and loading-page bindings and the pages RecyclerView as fields, plus two bindable variables, an
 * adapter and a view model. Setting either variable is left to a subclass. The static inflate and
 * bind overloads all resolve to the `fragment_catalogue_aa_catalogue` layout. The overloads
 * without a component parameter pass the default binding component from DataBindingUtil.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.feature.aa.catalogue.R;
import cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CatalogueFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;

public abstract class FragmentCatalogueAaCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final ViewErrorPageBinding llErrorView;

  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final RecyclerView rvCataloguePages;

  /**
   * Holds the adapter last passed to setAdapter. Subclasses push it onto the RecyclerView during a
   * binding pass.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Holds the view model whose LiveData and click handler the layout expressions read. It is null
   * until setViewModel is called.
   */
  @Bindable
  protected CatalogueFragmentViewModel mViewModel;

  protected FragmentCatalogueAaCatalogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewErrorPageBinding llErrorView, ViewAaLoadingPageBinding loadingView,
      RecyclerView rvCataloguePages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llErrorView = llErrorView;
    this.loadingView = loadingView;
    this.rvCataloguePages = rvCataloguePages;
  }

  /**
   * Implementations store the adapter, mark it changed and schedule a rebind. The new adapter
   * therefore reaches the view on the next pass, not right away.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable CatalogueFragmentViewModel viewModel);

  @Nullable
  public CatalogueFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogueAaCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatalogueAaCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueAaCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and returns the
    // binding created for its root view.
    return ViewDataBinding.<FragmentCatalogueAaCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue_aa_catalogue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueAaCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentCatalogueAaCatalogueBinding>inflateInternal(inflater, R.layout.fragment_catalogue_aa_catalogue, null, false, component);
  }

  public static FragmentCatalogueAaCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogueAaCatalogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from `fragment_catalogue_aa_catalogue`,
    // because the result is cast to this type.
    return (FragmentCatalogueAaCatalogueBinding)bind(component, view, R.layout.fragment_catalogue_aa_catalogue);
  }
}
