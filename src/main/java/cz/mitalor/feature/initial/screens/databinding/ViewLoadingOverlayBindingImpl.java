/*
 * Applies the visibleOrGone value to the root FrameLayout and tracks changes in a bit field.
 * Setters and invalidateAll set bits and request a rebind. executeBindings later takes and clears
 * the bits under the object's lock and calls the visibility adapter when either bit is set.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.initial.screens.BR;

@SuppressWarnings({"unchecked","deprecation"})
public class ViewLoadingOverlayBindingImpl extends ViewLoadingOverlayBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no included layouts and no views looked up by id, so only the root is bound.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ViewLoadingOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, because the root view at index 0 is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public ViewLoadingOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh and replaces any pending bits, and executeBindings treats it like
      // a changed value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than visibleOrGone and leaves the value unchanged, and a
    // value that is not a Boolean makes the cast throw.
    boolean variableSet = true;
    if (BR.visibleOrGone == variableId) {
      setVisibleOrGone((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibleOrGone(@Nullable java.lang.Boolean VisibleOrGone) {
    this.mVisibleOrGone = VisibleOrGone;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visibleOrGone);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter that runs during the pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean visibleOrGone = mVisibleOrGone;

    if ((dirtyFlags & 0x3L) != 0) {

      cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, visibleOrGone);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): visibleOrGone
      flag 1 (0x2L): null
    flag mapping end*/
}
