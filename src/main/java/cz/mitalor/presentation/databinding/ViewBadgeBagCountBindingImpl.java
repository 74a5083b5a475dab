/*
 * Concrete binding for the bag count badge, where one text variable feeds tvBadge. It locates
 * three views once, records changes in a bit mask (0x1 text, 0x2 full invalidation), and applies
 * the text in executeBindings after taking and clearing that mask under the object's lock. The
 * counter view has an id but no expression, so this binding only exposes it and never updates it.
 */
package cz.mitalor.presentation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cz.mitalor.presentation.BR;
import cz.mitalor.presentation.R;

public class ViewBadgeBagCountBindingImpl extends ViewBadgeBagCountBinding {

    /**
     * Nothing is included, so the first table is null; the second maps the one view that is found
     * by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The counter view is found by its id rather than by a binding tag and lands in slot 2.
        sViewsWithIds.put(R.id.view_shopping_bag_counter, 2);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    /**
     * Three slots: 0 the root layout, 1 the badge text, 2 the counter view.
     */
    public ViewBadgeBagCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewBadgeBagCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only tag-located views are cleared; the counter view, found by id, is left alone.
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 in place of the all-ones initial value, so the first pass writes
        // the current text, which is null if none was set.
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
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        // Bit 0x1 marks the text as changed; the lock keeps the bit from being lost against the
        // snapshot in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the mask as one step; later changes set new bits and request another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;

        // Mask 0x3 fires on a text change or an invalidation; for example, setText("3") leaves
        // dirty 0x1, 0x1 & 0x3 = 1, and the adapter writes "3" to the badge.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvBadge, text);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
