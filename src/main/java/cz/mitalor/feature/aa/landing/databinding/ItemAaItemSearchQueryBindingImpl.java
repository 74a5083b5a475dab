/*
 * Binds one search-query list row to its SearchQueryViewHolder: the holder's itemModel LiveData
 * supplies the query text for tvQuery, and a click on the root frame calls the holder's
 * onQueryClick. The setter and the LiveData observer only set bits in mDirtyFlags (0x2 holder, 0x1
 * item model, 0x4 full pass) and request a rebind. executeBindings snapshots and clears those bits
 * under the lock and reapplies what matches. The click listener is attached only on a full pass
 * and reads the current view holder at click time.
 */
package cz.mitalor.feature.aa.landing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.landing.BR;
import cz.mitalor.feature.aa.landing.presentation.ui.viewholder.SearchQueryViewHolder;

public class ItemAaItemSearchQueryBindingImpl extends ItemAaItemSearchQueryBinding implements cz.mitalor.feature.aa.landing.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings needs just 2 slots: 0
        // for the root frame and 1 for the query text.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout flRoot;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemAaItemSearchQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAaItemSearchQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which holds the item model LiveData.
        super(bindingComponent, root, 1
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[1]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.tvQuery.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.landing.generated.callback.OnClickListener(this, 1);
        // The callback already exists here, so the first full pass can attach it to flRoot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone requests a full pass; both masks in executeBindings include it.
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

    /**
     * Accepts only BR.viewHolder and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((SearchQueryViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 re-reads the item model from the new holder, moving the slot 0 registration to it,
     * but does not attach the click listener again.
     */
    public void setViewHolder(@Nullable SearchQueryViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemModelChange((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.presentation.model.SearchQueryAdapterModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemModelChange(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.presentation.model.SearchQueryAdapterModel> ItemModel, int fieldId) {
        // Any whole-object change of the LiveData sets bit 0x1, so the query text is read again.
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
        // Snapshot and clear under the lock, so a change during this pass schedules a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelQuery = null;
        cz.mitalor.feature.aa.landing.presentation.model.SearchQueryAdapterModel itemModelGetValue = null;
        cz.mitalor.feature.aa.landing.presentation.ui.viewholder.SearchQueryViewHolder mViewHolder = this.mViewHolder;
        androidx.lifecycle.LiveData<cz.mitalor.feature.aa.landing.presentation.model.SearchQueryAdapterModel> itemModel = null;

        // Mask 0x7 covers all three bits. Every step tolerates null: without a holder, LiveData,
        // value or query, itemModelQuery stays null and tvQuery is set with null. Example:
        // setViewHolder gives flags 0x2; 0x2&0x7 is nonzero, so the text is refreshed, and 0x2&0x4
        // is zero, so the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mViewHolder != null) {
                    // read viewHolder.itemModel
                    itemModel = mViewHolder.getItemModel();
                }
                // Registers slot 0 on the current holder's LiveData so that onItemModelChange
                // fires when it emits.
                updateLiveDataRegistration(0, itemModel);


                if (itemModel != null) {
                    // read viewHolder.itemModel.getValue()
                    itemModelGetValue = itemModel.getValue();
                }


                if (itemModelGetValue != null) {
                    // read viewHolder.itemModel.value.query
                    itemModelQuery = itemModelGetValue.getQuery();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.flRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuery, itemModelQuery);
        }
    }
    /**
     * Click path: it ignores sourceId and the clicked view, reads the holder at click time, and
     * does nothing while no holder is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewHolder
        cz.mitalor.feature.aa.landing.presentation.ui.viewholder.SearchQueryViewHolder mViewHolder = this.mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        viewHolderJavaLangObjectNull = (mViewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            mViewHolder.onQueryClick();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
