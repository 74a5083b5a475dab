/*
 * Completes the skeleton binding by mapping the CardView root and the two shimmer views. It keeps
 * only the dirty-flag bookkeeping that the base class expects. There are no variables and no
 * observed fields, so executeBindings only clears the flags and never touches a view.
 */
package cz.mitalor.feature.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.dashboard.R;

public class ItemDashboardBannerSkeletonBindingImpl extends ItemDashboardBannerSkeletonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two shimmer views are found by id and placed at binding indices 1 and 2; the root
        // card takes index 0 through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sl_shimmer_image, 1);
        sViewsWithIds.put(R.id.sl_shimmer_text, 2);
    }

    // views
    @NonNull
    public final CardView cardView;

    public ItemDashboardBannerSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card, the image shimmer and the text shimmer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDashboardBannerSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[1]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[2]
            );
        this.cardView = (CardView) bindings[0];
        // Only the card's tag is cleared, since the shimmer views were matched by id.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
