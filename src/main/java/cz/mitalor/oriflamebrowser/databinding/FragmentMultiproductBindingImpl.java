/*
 * Binds the multiproduct fragment layout by finding its views once and handing them to the
 * FragmentMultiproductBinding superclass, and it keeps a ScannerScreensViewModel reference. The
 * view model is only stored. executeBindings reads and clears the dirty bits but pushes nothing to
 * any view, and the super call declares zero local fields, so nothing is observed.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.oriflamebrowser.R;

public class FragmentMultiproductBindingImpl extends FragmentMultiproductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root RelativeLayout, and the constructor casts each slot back to its view type, so the
        // slot numbers here and there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_scanner_fragment_top_actionbar, 1);
        sViewsWithIds.put(R.id.ib_top_actionbar_left_icon, 2);
        sViewsWithIds.put(R.id.rl_page_detail, 3);
        sViewsWithIds.put(R.id.pb_page_detail_image, 4);
        sViewsWithIds.put(R.id.im_page, 5);
        sViewsWithIds.put(R.id.page_divider, 6);
        sViewsWithIds.put(R.id.rw_products, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMultiproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root plus the seven id-mapped views, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMultiproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[2]
            , (cz.mitalor.oriflamebrowser.camera.multiproduct.view.SquareImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The root's binding tag is cleared before setRootTag stores this binding on the root
        // view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping calls null and marks a first full bind, so
                // hasPendingBindings reports true until executeBindings clears it.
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
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.oriflamebrowser.camera.ScannerScreensViewModel ViewModel) {
        // Only stores the reference. Unlike the other scanner bindings, no dirty bit is set and no
        // rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
