/*
 * Binds the skeleton layout, which has no data variables. Its only work is giving the four image
 * placeholders the same aspect-ratio string when a full invalidation runs. A single dirty bit, set
 * in the constructor through invalidateAll, makes the first executeBindings apply those ratios. No
 * LiveData is observed, so no later data change causes a rebind; only another invalidateAll does.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.catalogue.R;

public class ItemCataloguePageAaCatalogueSkeletonBindingImpl extends ItemCataloguePageAaCatalogueSkeletonBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are found by resource id, into slots 5 to 7. mapBindings fills slots 0
        // to 4 from its own scan of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.cl_pages2, 6);
        sViewsWithIds.put(R.id.cl_pages, 7);
    }

    /**
     * Starts at -1, so every bit is set and hasPendingBindings is true until the first pass clears
     * it. It is guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ItemCataloguePageAaCatalogueSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7. Slot 0 is the shimmer root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCataloguePageAaCatalogueSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed values, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
        // Only the tag-found views have their tags cleared. The id-found containers and
        // progressBar are left untouched.
        this.leftImage.setTag(null);
        this.leftImage2.setTag(null);
        this.rightImage.setTag(null);
        this.rightImage2.setTag(null);
        this.slShimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, so an invalidation always re-applies all four aspect
            // ratios.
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
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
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
            // Clearing under the lock means a second invalidateAll during the pass schedules a
            // fresh bind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The ratio string is passed unchanged to the app's setAspectRatio adapter, giving all
            // four placeholders the same proportions.
            cz.mitalor.app.presentation.ui.databinding.ViewBindingAdapterKt.setAspectRatio(this.leftImage, "1.076:1");
            cz.mitalor.app.presentation.ui.databinding.ViewBindingAdapterKt.setAspectRatio(this.leftImage2, "1.076:1");
            cz.mitalor.app.presentation.ui.databinding.ViewBindingAdapterKt.setAspectRatio(this.rightImage, "1.076:1");
            cz.mitalor.app.presentation.ui.databinding.ViewBindingAdapterKt.setAspectRatio(this.rightImage2, "1.076:1");
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
