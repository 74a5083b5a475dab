/*
 * Gives typed access to the views of the fragment_products_search layout and holds three bindable
 * variables: the fragment's ProductsSearchFragmentViewModel, a paged adapter for concept results
 * and an adapter for search queries. It is built by inflating that layout through ViewDataBinding
 * or by binding to a view already inflated from it. Variables are written through abstract setters
 * a subclass implements and read back by getters that return the stored field, null until set.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.aa.landing.R;
import cz.mitalor.feature.aa.landing.presentation.ui.adapter.ConceptItemsWithHeaderPagedAdapter;
import cz.mitalor.feature.aa.landing.presentation.ui.adapter.SearchQueryAdapter;
import cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView;
import cz.mitalor.feature.aa.landing.presentation.viewmodel.ProductsSearchFragmentViewModel;
import cz.mitalor.presentation.databinding.ViewAaLoadingPageBinding;

public abstract class FragmentProductsSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final LinearLayout llNoResult;

  /**
   * A nested binding for an included loading layout rather than a View, so its inner views are
   * reached through that object's fields.
   */
  @NonNull
  public final ViewAaLoadingPageBinding loadingView;

  @NonNull
  public final RelativeLayout rlSearchFragment;

  @NonNull
  public final RecyclerView rvConceptsItems;

  @NonNull
  public final CustomLayoutSearchView svProductsSearch;

  @NonNull
  public final BoldFontedTextView tvLatestSearch;

  /**
   * Its type is ConceptItemsWithHeaderPagedAdapter, not the ConceptItemsAdapter that the landing
   * binding's variable of the same name uses.
   */
  @Bindable
  protected ConceptItemsWithHeaderPagedAdapter mConceptItemsAdapter;

  @Bindable
  protected SearchQueryAdapter mQueriesAdapter;

  @Bindable
  protected ProductsSearchFragmentViewModel mViewModel;

  /**
   * Keeps the seven supplied views and nested binding in final fields after passing the first
   * three arguments to ViewDataBinding.
   */
  public FragmentProductsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llEmptyView, LinearLayout llNoResult,
      ViewAaLoadingPageBinding loadingView, RelativeLayout rlSearchFragment,
      RecyclerView rvConceptsItems, CustomLayoutSearchView svProductsSearch,
      BoldFontedTextView tvLatestSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.llNoResult = llNoResult;
    this.loadingView = loadingView;
    this.rlSearchFragment = rlSearchFragment;
    this.rvConceptsItems = rvConceptsItems;
    this.svProductsSearch = svProductsSearch;
    this.tvLatestSearch = tvLatestSearch;
  }

  public abstract void setConceptItemsAdapter(
      @Nullable ConceptItemsWithHeaderPagedAdapter conceptItemsAdapter);

  @Nullable
  public ConceptItemsWithHeaderPagedAdapter getConceptItemsAdapter() {
    return mConceptItemsAdapter;
  }

  public abstract void setQueriesAdapter(@Nullable SearchQueryAdapter queriesAdapter);

  @Nullable
  public SearchQueryAdapter getQueriesAdapter() {
    return mQueriesAdapter;
  }

  /**
   * Abstract like the other setters; whether storing a model also updates the views is up to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable ProductsSearchFragmentViewModel viewModel);

  @Nullable
  public ProductsSearchFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with a null root and attachToRoot false, so the root view comes back
   * unattached.
   */
  @NonNull
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component to wrap a view that must already come from
   * fragment_products_search.
   */
  public static FragmentProductsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsSearchBinding>inflateInternal(inflater, R.layout.fragment_products_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProductsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductsSearchBinding>inflateInternal(inflater, R.layout.fragment_products_search, null, false, component);
  }

  @Deprecated
  public static FragmentProductsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being this class.
    return (FragmentProductsSearchBinding)bind(component, view, R.layout.fragment_products_search);
  }
}
