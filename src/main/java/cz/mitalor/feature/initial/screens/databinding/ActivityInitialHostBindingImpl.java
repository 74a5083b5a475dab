/*
 * Concrete binding for activity_initial_host, which has no variables and no observed fields. Its
 * only state is mDirtyFlags. The constructor maps the root's two views into an array, hands them
 * to the parent and clears their tags. It then calls invalidateAll, which sets the single flag and
 * requests a rebind. executeBindings only clears that flag, so hasPendingBindings becomes false
 * after the first pass.
 */
package cz.mitalor.feature.initial.screens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.initial.screens.R;

public class ActivityInitialHostBindingImpl extends ActivityInitialHostBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The view with id navigationInitialHostFragment goes to slot 1 of the bindings array, and
        // the root occupies slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigationInitialHostFragment, 1);
    }

    public ActivityInitialHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 2 given to mapBindings matches the two slots the second constructor casts: 0 is
        // the ConstraintLayout and 1 is the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityInitialHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            );
        // The tag used while the views were being mapped is cleared. setRootTag then marks the
        // root, so the binding can later be found from the view.
        this.flContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full refresh.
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
        // No variable is stored here, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views, so a pass only marks the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
