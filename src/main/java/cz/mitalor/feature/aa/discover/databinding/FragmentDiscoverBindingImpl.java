/*
 * Implements the fragment_discover binding for a root LinearLayout with no bound expressions. The
 * public constructor maps the single root view, stores it, tags the root with this binding and
 * marks everything dirty. setViewModel only stores the value, and executeBindings only clears the
 * dirty flags, so no view is ever updated from the view model.
 */
package cz.mitalor.feature.aa.discover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.discover.BR;
import cz.mitalor.feature.aa.discover.presentation.viewmodel.DiscoverFragmentViewModel;

/**
 * Binding for a layout that has only a root LinearLayout and no bound expressions.
 */
public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null because the layout has no include tags and no child views with ids.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot is mapped, index 0 for the root view. There are no includes and no views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentDiscoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        );
    // Slot 0 is the root view that mapBindings placed there, so this cast needs the root to be a
    // LinearLayout.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's layout tag has already been read by the mapper; it is cleared once the view is
    // held here.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so later binds of the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag set here. Any nonzero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids other than BR.viewModel return false. A value of the wrong type throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((DiscoverFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiscoverFragmentViewModel ViewModel) {
    // The setter neither raises a property-change notice nor requests a rebind, so setting a view
    // model schedules no work.
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    // The flags are read and cleared but never tested afterwards, since there are no expressions
    // to bind.
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen under one lock, so an invalidateAll racing with this call is
      // not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields there is nothing to react to, so every field change is ignored.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
