/*
 * Implements the multi-product screen binding as a view lookup only. The constructor maps eight
 * views, seven found by id plus the root, and no binding expression ever updates them. Dirty flags
 * exist only to complete the rebind cycle: executeBindings just clears them, and setViewModel only
 * stores the reference.
 */
package cz.mitalor.feature.scanner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.feature.scanner.BR;
import cz.mitalor.feature.scanner.R;
import cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel;

public class FragmentScannerMultiproductBindingImpl extends FragmentScannerMultiproductBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are views found by id; slot 0 is the tagged root, hence 8 slots in
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_scanner_fragment_top_actionbar, 1);
        sViewsWithIds.put(R.id.ib_top_actionbar_left_icon, 2);
        sViewsWithIds.put(R.id.rl_page_detail, 3);
        sViewsWithIds.put(R.id.pb_page_detail_image, 4);
        sViewsWithIds.put(R.id.im_page, 5);
        sViewsWithIds.put(R.id.page_divider, 6);
        sViewsWithIds.put(R.id.rw_products, 7);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentScannerMultiproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentScannerMultiproductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (HighlightedImageButton) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (View) bindings[6]
            , (ContentLoadingProgressBar) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag on the root once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind; with only 0x2 set, executeBindings then just clears the word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag set here; hasPendingBindings reports true until
                // executeBindings resets the word to 0.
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

    /**
     * Accepts only the viewModel id; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScannerScreensViewModel ViewModel) {
        // No dirty bit or rebind request follows, so setting the view model changes no view; the
        // value is only readable through getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
