/*
 * Binds a list row to its ListNameViewHolder: the holder's itemModel LiveData supplies the name
 * text, and the item's nested selected LiveData decides whether the name is bold. The two LiveData
 * values are observed in slots 0 and 1; a change in either, or a new holder, sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then reapplies the affected views. The
 * root layout's click listener, attached through setThrottledClickListener with source id 1, leads
 * into _internalCallbackOnClick, which calls onListNameClicked on the holder.
 */
package cz.mitalor.feature.personalbeautystore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.personalbeautystore.BR;

public class ItemListNameBindingImpl extends ItemListNameBinding implements cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no id-only views; mapBindings fills two slots,
        // the root at 0 and the name text at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView nameTextView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener rootClickListener;

    public ItemListNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemListNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observable slots: 0 for itemModel and 1 for its selected flag.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (cz.mitalor.app.ui.view.FontedTextView) bindings[1];
        this.nameTextView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new cz.mitalor.feature.personalbeautystore.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls within every check in executeBindings (0xf, 0xd, 0x8), so this
                // alone causes a full rebind including the click listener.
                mDirtyFlags = 0x8L;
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
        // Only viewHolder is accepted; other ids return false, and a value of the wrong type fails
        // the cast.
        if (BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder.ListNameViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder.ListNameViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // 0x4 lies in masks 0xf and 0xd, so a new holder re-reads both LiveData values and the
            // name but does not reattach the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderItemModel((androidx.lifecycle.LiveData<cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel>) object, fieldId);
            case 1 :
                return onChangeViewHolderItemModelSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewHolderItemModel(androidx.lifecycle.LiveData<cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel> ViewHolderItemModel, int fieldId) {
        // Only the BR._all notification marks the item model dirty; other field ids return false
        // and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewHolderItemModelSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewHolderItemModelSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel> viewHolderItemModel = null;
        cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel viewHolderItemModelValue = null;
        java.lang.String viewHolderItemModelValueName = null;
        boolean viewHolderItemModelSelectedBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewHolderItemModelSelected = null;
        java.lang.Boolean viewHolderItemModelSelectedValue = null;
        cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder.ListNameViewHolder viewHolder = mViewHolder;

        // 0xf matches any of the four bits, so both LiveData slots are re-registered on every
        // pass, following whichever holder and item are current.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.itemModel
                    viewHolderItemModel = viewHolder.getItemModel();
                }
                updateLiveDataRegistration(0, viewHolderItemModel);


                if (viewHolderItemModel != null) {
                    // read viewHolder.itemModel.getValue()
                    viewHolderItemModelValue = viewHolderItemModel.getValue();
                }


                if (viewHolderItemModelValue != null) {
                    // read viewHolder.itemModel.getValue().selected
                    viewHolderItemModelSelected = viewHolderItemModelValue.getSelected();
                }
                // The inner selected LiveData is registered against the current item, so when
                // itemModel switches to a new item, slot 1 moves to that item's flag; a null item
                // passes null and observes nothing.
                updateLiveDataRegistration(1, viewHolderItemModelSelected);


                // A null LiveData or null value unboxes to false, so the name is set bold only
                // when selected holds true.
                if (viewHolderItemModelSelected != null) {
                    // read viewHolder.itemModel.getValue().selected.getValue()
                    viewHolderItemModelSelectedValue = viewHolderItemModelSelected.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewHolder.itemModel.getValue().selected.getValue())
                viewHolderItemModelSelectedBoolean = ViewDataBinding.safeUnbox(viewHolderItemModelSelectedValue);

            // 0xd leaves out bit 0x2: if only selected changes, flags are 0x2, 0x2 & 0xd is 0 and
            // setText is skipped, while 0x2 & 0xf still runs setBold.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewHolderItemModelValue != null) {
                    // read viewHolder.itemModel.getValue().name
                    viewHolderItemModelValueName = viewHolderItemModelValue.getName();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on a full invalidate.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.rootLayout, rootClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, viewHolderItemModelValueName);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setBold(this.nameTextView, viewHolderItemModelSelectedBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // With no holder set, the click is dropped.
        cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder.ListNameViewHolder viewHolder = mViewHolder;



        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {




            viewHolder.onListNameClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.itemModel
        flag 1 (0x2L): viewHolder.itemModel.getValue().selected
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
