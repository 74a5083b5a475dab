/*
 * Applies the visibleOrGone variable to the layout's root FrameLayout. The setter stores the
 * value, sets a dirty bit and requests a rebind. executeBindings later snapshots and clears the
 * flags under the lock, then hands the value to
 * ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter. The constructor sets the full-rebind bit,
 * so the first pass runs even if the variable stays null.
 */
package cz.mitalor.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.presentation.BR;

public class ViewLoadingPageBindingImpl extends ViewLoadingPageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout frameLayout;
  // bit 0: visibleOrGone changed, bit 1: rebind everything
  public long mDirtyFlags = -1L;

  public ViewLoadingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps one view, and with no includes or ids, slot 0 is the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ViewLoadingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observables are tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        );
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because bit 1 alone already forces every binding to be reapplied.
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
    boolean variableSet = true;
    // Only visibleOrGone is accepted, and other ids return false. A non-Boolean value throws
    // ClassCastException.
    if (BR.visibleOrGone == variableId) {
      setVisibleOrGone((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
    this.mVisibleOrGone = VisibleOrGone;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.visibleOrGone);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a setter call after the snapshot sets fresh bits and
      // triggers another pass.
      mDirtyFlags = 0;
    }
    java.lang.Boolean visibleOrGone = mVisibleOrGone;
    // With flags 0x2 from the constructor or 0x1 from the setter, 0x3 matches and the adapter
    // runs. With 0, nothing is applied.
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.frameLayout, visibleOrGone);
    }
  }

}
