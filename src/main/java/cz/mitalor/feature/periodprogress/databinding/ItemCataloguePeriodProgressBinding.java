/*
 * Declares the typed handle for the period-progress item layout. It exposes the layout's progress
 * bar, holds the PeriodProgressViewModel set through setViewHolder, and offers inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with this layout id.
 * The cast on the result relies on the mapper returning the matching subclass for that layout.
 */
package cz.mitalor.feature.periodprogress.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.periodprogress.R;
import cz.mitalor.feature.periodprogress.presentation.viewmodel.PeriodProgressViewModel;

public abstract class ItemCataloguePeriodProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the subclass's setViewHolder writes this field, and getViewHolder reads it directly
   * without taking the lock.
   */
  @Bindable
  protected PeriodProgressViewModel mViewHolder;

  public ItemCataloguePeriodProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * The subclass stores the model and schedules a rebind. A null model leaves the texts empty and
   * hidden and the progress at 0.
   */
  public abstract void setViewHolder(@Nullable PeriodProgressViewModel viewHolder);

  @Nullable
  public PeriodProgressViewModel getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemCataloguePeriodProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCataloguePeriodProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCataloguePeriodProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return (ItemCataloguePeriodProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogue_period_progress, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCataloguePeriodProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCataloguePeriodProgressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_catalogue_period_progress, root, attachToRoot, component);
  }

  public static ItemCataloguePeriodProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCataloguePeriodProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBinderMapperImpl returns ItemCataloguePeriodProgressBindingImpl
    // for this layout id when the view's tag matches. It throws when the tag does not match.
    return (ItemCataloguePeriodProgressBinding)bind(component, view, R.layout.item_catalogue_period_progress);
  }
}
