/*
 * Concrete binding for the loading page: one FrameLayout whose visibility follows the
 * visibleOrGone variable. setVisibleOrGone stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits and passes the stored value to
 * ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter. Nothing is observed, so onFieldChange never
 * reports a change.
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

public class ViewOaLoadingPageBindingImpl extends ViewOaLoadingPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0x1: visibleOrGone, 0x2: full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout loadingFrame;

    public ViewOaLoadingPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root frame, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewOaLoadingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because there is no LiveData or other observable to track.
        super(bindingComponent, root, 0
            );
        this.loadingFrame = (FrameLayout) bindings[0];
        this.loadingFrame.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any variable id other than visibleOrGone is rejected with false.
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
        // Written before the lock; a null value is kept as is and reaches the adapter unchanged.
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
        // Snapshots and clears the bits under the lock, so a setter call made during binding marks
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean visibleOrGone = mVisibleOrGone;

        // 0x3 covers a new value (0x1) and a full rebind (0x2). For example, the first bind after
        // construction has only 0x2 set and applies whatever value is stored, even null.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.loadingFrame, visibleOrGone);
        }
    }
}
