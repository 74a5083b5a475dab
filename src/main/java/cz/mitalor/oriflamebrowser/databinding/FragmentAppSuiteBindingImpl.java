/*
 * Implements the app-suite fragment binding. It locates seven views, and whenever a view model is
 * set it hands that model's click listener to the app-suite container view. No observables are
 * watched, so setViewModel and invalidateAll are the only triggers. Each sets one dirty bit that
 * executeBindings reads and clears under the lock.
 */
package cz.mitalor.oriflamebrowser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAppSuiteBindingImpl extends FragmentAppSuiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ll_top_actionbar, 2);
        // Ids from two different R classes share this map. Each slot number must match its cast in
        // the private constructor.
        sViewsWithIds.put(com.tallavia.tallavia.R.id.ib_top_actionbar_back_arrow, 3);
        sViewsWithIds.put(com.tallavia.tallavia.R.id.tw_top_actionbar_title, 4);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.ib_bell_icon, 5);
        sViewsWithIds.put(cz.mitalor.oriflamebrowser.R.id.tw_badge_view, 6);
    }

    public FragmentAppSuiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 is the tagged wrapper root, 1 is the tagged ascView, and 2 to 6 are found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAppSuiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing is ever registered and onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerWithEmptyItemsLabel) bindings[1]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[5]
            , (cz.mitalor.oriflamebrowser.view.HighlightedImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.ascView.setTag(null);
        this.rlAscFragmentWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the first pass sets the listener. The listener is
                // null when no model is set yet.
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
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is also inside mask 0x3, so a new model replaces the container's listener on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable was registered in any slot.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a model set during the pass triggers a
        // fresh rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener viewModelAppSuiteClickListener = null;
        cz.mitalor.oriflamebrowser.viewmodel.AppSuiteViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null view model the listener stays null, and setAppSuiteListener is
                    // called with null.
                    if (viewModel != null) {
                        // read viewModel.appSuiteClickListener
                        viewModelAppSuiteClickListener = viewModel.getAppSuiteClickListener();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cz.mitalor.oriflamebrowser.util.binding.DataBindingAdapter.setAppSuiteListener(this.ascView, viewModelAppSuiteClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
