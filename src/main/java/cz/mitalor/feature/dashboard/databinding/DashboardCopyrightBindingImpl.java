package cz.mitalor.feature.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.dashboard.BR;
import cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardCopyrightViewHolder;

public class DashboardCopyrightBindingImpl extends DashboardCopyrightBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings finds the two views through their binding tags and looks
        // none up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FontedTextView copyrightTextView;

    public DashboardCopyrightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the RelativeLayout root and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public DashboardCopyrightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared once mapping has found the views, and setRootTag stores this binding on
        // the root so later bind calls can find it.
        this.rootLayout.setTag(null);
        this.copyrightTextView = (FontedTextView) bindings[1];
        this.copyrightTextView.setTag(null);
        setRootTag(root);
        // The field initializer sets all bits before this call, and invalidateAll narrows them to
        // 0x4 so the first pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests the combined mask 0x7,
                // which includes it.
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
        // Only viewHolder is known; any other id returns false and leaves the state untouched.
        if (BR.viewHolder == variableId) {
            setViewHolder((DashboardCopyrightViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable DashboardCopyrightViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 marks the holder as replaced; listeners of viewHolder are notified before
            // the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCopyrightTextChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCopyrightTextChanged(LiveData<String> CopyrightViewHolderCopyrightText, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base class a
        // rebind is needed.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change flagged during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderCopyrightTextGetValue = null;
        cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardCopyrightViewHolder viewHolder = mViewHolder;
        androidx.lifecycle.LiveData<java.lang.String> viewHolderCopyrightText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.copyrightText
                    viewHolderCopyrightText = viewHolder.getCopyrightText();
                }
                // Called even with null, so the observer moves off the previous holder's LiveData;
                // with no holder the text becomes null.
                updateLiveDataRegistration(0, viewHolderCopyrightText);


                if (viewHolderCopyrightText != null) {
                    // read viewHolder.copyrightText.getValue()
                    viewHolderCopyrightTextGetValue = viewHolderCopyrightText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightTextView, viewHolderCopyrightTextGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.copyrightText
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
