/*
 * Connects the fragment_pbs_detail layout to Java code by holding fixed references to its header,
 * two RecyclerViews and toolbar, plus three bindable variables: two adapters and a
 * PBSDetailViewModel. The static inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; every overload
 * without a component argument passes DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so a concrete subclass must store the value and schedule the view update. The getters
 * only return the stored field.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSDetailViewModel;

public abstract class FragmentPbsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView rvConcepts;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final Toolbar tbProductDetail;

  @Bindable
  protected RecyclerView.Adapter mConceptsAdapter;

  @Bindable
  protected RecyclerView.Adapter mListsAdapter;

  @Bindable
  protected PBSDetailViewModel mViewModel;

  /**
   * The subclass calls this once after locating the views, so the four final view fields never
   * change afterwards; _localFieldCount is handed straight to ViewDataBinding.
   */
  public FragmentPbsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout header, RecyclerView rvConcepts, RecyclerView rvLists,
      Toolbar tbProductDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvConcepts = rvConcepts;
    this.rvLists = rvLists;
    this.tbProductDetail = tbProductDetail;
  }

  /**
   * Implementations are expected to store the adapter in mConceptsAdapter, because the getter
   * below reads that field and nothing else.
   */
  public abstract void setConceptsAdapter(@Nullable RecyclerView.Adapter conceptsAdapter);

  @Nullable
  public RecyclerView.Adapter getConceptsAdapter() {
    return mConceptsAdapter;
  }

  public abstract void setListsAdapter(@Nullable RecyclerView.Adapter listsAdapter);

  @Nullable
  public RecyclerView.Adapter getListsAdapter() {
    return mListsAdapter;
  }

  public abstract void setViewModel(@Nullable PBSDetailViewModel viewModel);

  @Nullable
  public PBSDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPbsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short forms resolve to the deprecated overloads, which take an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPbsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPbsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always typed for fragment_pbs_detail, whatever root
    // and attachToRoot are.
    return ViewDataBinding.<FragmentPbsDetailBinding>inflateInternal(inflater, cz.mitalor.feature.personalbeautystore.R.layout.fragment_pbs_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPbsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPbsDetailBinding>inflateInternal(inflater, cz.mitalor.feature.personalbeautystore.R.layout.fragment_pbs_detail, null, false, component);
  }

  public static FragmentPbsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPbsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_pbs_detail layout.
    return (FragmentPbsDetailBinding)bind(component, view, cz.mitalor.feature.personalbeautystore.R.layout.fragment_pbs_detail);
  }
}
