/*
 * Implements the player layout binding, which has no variables and no bound expressions. The
 * static id table tells mapBindings which slot of the seven-slot array each identified view takes,
 * and the constructor passes those slots up to the parent's typed fields. The dirty-flag methods
 * only track whether the single first pass has run.
 */
package cz.mitalor.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.presentation.R;

public class CustomLayoutPlayerViewBindingImpl extends CustomLayoutPlayerViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots; the wrapper is not listed because it is the root and is found
        // through its layout tag as slot 0.
        sViewsWithIds.put(R.id.cl_thumbnail, 1);
        sViewsWithIds.put(R.id.iv_thumbnail, 2);
        sViewsWithIds.put(R.id.pv_custom_player_exo_player, 3);
        sViewsWithIds.put(R.id.ll_custom_player_error_label_with_error_img, 4);
        sViewsWithIds.put(R.id.tv_custom_player_error_label, 5);
        sViewsWithIds.put(R.id.btn_custom_player_retry, 6);
    }

    public CustomLayoutPlayerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public CustomLayoutPlayerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this layout observes no LiveData or observable field.
        super(bindingComponent, root, 0
            , (cz.mitalor.app.ui.view.BoldFontedButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[5]
            );
        // Clears the binding marker tag that the layout placed on the wrapper, so the tag is free
        // again.
        this.rlCustomPlayerViewWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks the first pass as pending.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views need updating, so clearing the flags only makes hasPendingBindings return
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
