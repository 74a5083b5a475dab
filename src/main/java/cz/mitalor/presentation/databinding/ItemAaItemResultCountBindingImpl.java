/*
 * Turns the holder's LiveData<Integer> count into a singular or plural string on the count label.
 * A new holder (0x2), a LiveData change (0x1) or a full invalidation (0x4) marks the binding
 * dirty. executeBindings then re-registers the observer, reads and unboxes the count, and picks
 * the string resource. Bits 0x8 and 0x10 are set only on the local copy inside executeBindings, to
 * choose which resource to format.
 */
package cz.mitalor.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.presentation.BR;
import cz.mitalor.presentation.R;

public class ItemAaItemResultCountBindingImpl extends ItemAaItemResultCountBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are found through their binding tags, so no id table is needed.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView resultCountText;

    public ItemAaItemResultCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout at 0 and the count label at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAaItemResultCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the holder's itemData LiveData.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultCountText = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1];
        this.resultCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) falls inside the 0x7 mask, so a full invalidation recomputes the
                // text.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so a caller using the generic setter can tell that this
        // layout has no such variable.
        if (BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.app.ui.viewholder.ResultCountViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.app.ui.viewholder.ResultCountViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // 0x2 marks a new holder; executeBindings then reads its itemData again and
            // re-registers the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the itemData LiveData registered in executeBindings, which is
                // why this cast holds.
                return onChangeViewHolderItemData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewHolderItemData(androidx.lifecycle.LiveData<java.lang.Integer> ViewHolderItemData, int fieldId) {
        // LiveData changes arrive as BR._all and set bit 0; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the update sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pluralText = null;
        boolean singleResult = false;
        cz.mitalor.app.ui.viewholder.ResultCountViewHolder viewHolder = mViewHolder;
        java.lang.String singularText = null;
        java.lang.String resultText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewHolderItemData = null;
        java.lang.Integer viewHolderItemDataGetValue = null;
        int resultCount = 0;

        // Any of bits 0 to 2 recomputes everything, since the count and both strings depend on the
        // same value.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.itemData
                    viewHolderItemData = viewHolder.getItemData();
                }

                // Moves the slot 0 observer to the current LiveData, or drops it when the holder
                // is null.
                updateLiveDataRegistration(0, viewHolderItemData);


                if (viewHolderItemData != null) {
                    // read viewHolder.itemData.getValue()
                    viewHolderItemDataGetValue = viewHolderItemData.getValue();
                }


                // read safeUnbox(viewHolder.itemData.getValue())
                resultCount = androidx.databinding.ViewDataBinding.safeUnbox(viewHolderItemDataGetValue);


                // read safeUnbox(viewHolder.itemData.getValue()) == 1
                singleResult = (resultCount) == (1);
            // safeUnbox turns a null count into 0, and only exactly 1 selects the singular string.
            // Example: a value of 3 gives singleResult false, sets 0x8, and formats
            // aa_result_plural with 3; a missing holder or value takes the plural branch with a
            // null argument.
            if((dirtyFlags & 0x7L) != 0) {
                if(singleResult) {
                        // These bits go only on the local copy, to tell the blocks below which
                        // string to load.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // read singular text
                singularText = resultCountText.getResources().getString(R.string.aa_result_singular, viewHolderItemDataGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read plural text
                pluralText = resultCountText.getResources().getString(R.string.aa_result_plural, viewHolderItemDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (!singleResult) {
                    resultText = pluralText;
                } else {
                    resultText = singularText;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // resultText is null when none of bits 0 to 2 was set, but this block runs only when
            // one was, so it always carries the string chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultCountText, resultText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.itemData
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
        flag 3 (0x8L): plural result text
        flag 4 (0x10L): singular result text
    flag mapping end*/
}
