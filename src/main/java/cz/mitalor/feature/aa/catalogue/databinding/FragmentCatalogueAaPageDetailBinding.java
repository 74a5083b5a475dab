/*
 * Declares the binding for the catalogue page detail layout. It exposes the toolbar, the wrapper
 * and action ConstraintLayouts, the expand icon, the scroll container, the products RecyclerView,
 * the pages pager and the included error page as fields. There are three bindable variables: a
 * pages adapter, a concept-pair items adapter and a view model. Their setters are left abstract
 * for a subclass, which stores them and schedules a rebind. Every static inflate and bind overload
 * resolves to the `fragment_catalogue_aa_page_detail` layout. The overloads without a component
 * parameter pass the default binding component from DataBindingUtil.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.HandledViewPager;
import cz.mitalor.feature.aa.catalogue.R;
import cz.mitalor.feature.aa.catalogue.presentation.ui.adapter.CatalogueDetailPagesAdapter;
import cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel;
import cz.mitalor.feature.item.product.presentation.ui.adapter.ConceptPairItemsAdapter;
import cz.mitalor.presentation.databinding.ViewErrorPageBinding;

public abstract class FragmentCatalogueAaPageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMultipleActions;

  @NonNull
  public final ConstraintLayout clWrapper;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageView ivExpand;

  /**
   * This is an included layout's binding rather than a plain view, so its own variables and
   * visibility are set through it.
   */
  @NonNull
  public final ViewErrorPageBinding llErrorView;

  @NonNull
  public final NestedScrollView nsvCatalogueAaPageDetailContainer;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final HandledViewPager vpPages;

  /**
   * Holds the adapter given to setCataloguePagesAdapter. It stays null until that setter is
   * called.
   */
  @Bindable
  protected CatalogueDetailPagesAdapter mCataloguePagesAdapter;

  /**
   * Holds the adapter given to setConceptPairItemsAdapter, for use by layout expressions on the
   * next binding pass.
   */
  @Bindable
  protected ConceptPairItemsAdapter mConceptPairItemsAdapter;

  /**
   * Holds the view model read by the layout expressions. It is null until setViewModel is called.
   */
  @Bindable
  protected CataloguePageDetailViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the inflated layout. This constructor only stores
   * them, and each field is final afterwards.
   */
  protected FragmentCatalogueAaPageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMultipleActions, ConstraintLayout clWrapper,
      Toolbar detailToolbar, ImageView ivExpand, ViewErrorPageBinding llErrorView,
      NestedScrollView nsvCatalogueAaPageDetailContainer, RecyclerView rvProducts,
      HandledViewPager vpPages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMultipleActions = clMultipleActions;
    this.clWrapper = clWrapper;
    this.detailToolbar = detailToolbar;
    this.ivExpand = ivExpand;
    this.llErrorView = llErrorView;
    this.nsvCatalogueAaPageDetailContainer = nsvCatalogueAaPageDetailContainer;
    this.rvProducts = rvProducts;
    this.vpPages = vpPages;
  }

  public abstract void setCataloguePagesAdapter(@Nullable CatalogueDetailPagesAdapter adapter);

  @Nullable
  public CatalogueDetailPagesAdapter getCataloguePagesAdapter() {
    return mCataloguePagesAdapter;
  }

  public abstract void setConceptPairItemsAdapter(
      @Nullable ConceptPairItemsAdapter conceptPairItemsAdapter);

  @Nullable
  public ConceptPairItemsAdapter getConceptPairItemsAdapter() {
    return mConceptPairItemsAdapter;
  }

  public abstract void setViewModel(@Nullable CataloguePageDetailViewModel viewModel);

  @Nullable
  public CataloguePageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCatalogueAaPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatalogueAaPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueAaPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogueAaPageDetailBinding>inflateInternal(inflater, R.layout.fragment_catalogue_aa_page_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogueAaPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentCatalogueAaPageDetailBinding>inflateInternal(inflater, R.layout.fragment_catalogue_aa_page_detail, null, false, component);
  }

  public static FragmentCatalogueAaPageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogueAaPageDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must come from `fragment_catalogue_aa_page_detail`,
    // because the result is cast to this type.
    return (FragmentCatalogueAaPageDetailBinding)bind(component, view, R.layout.fragment_catalogue_aa_page_detail);
  }
}
