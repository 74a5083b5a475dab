/*
 * Wires the undo container's click to the view model and underlines the undo text. mapBindings
 * fills a seven-slot view array from the root, the constructor passes those views to the
 * superclass, and invalidateAll schedules the first executeBindings pass. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), record what must be rebound, and only bit 0x2 leads
 * to view work. The view model itself is read only when a click arrives.
 */
package cz.mitalor.feature.aa.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.main.BR;
import cz.mitalor.feature.aa.main.R;

public class FragmentMainAaMainBindingImpl extends FragmentMainAaMainBinding implements cz.mitalor.feature.aa.main.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold the views found by id. Slots 0 to 2 are filled for the root,
        // clWishlistUndo and tvUndo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainTabsNavFragment, 3);
        sViewsWithIds.put(R.id.iv_wishlist_animation, 4);
        sViewsWithIds.put(R.id.tv_products_deleted, 5);
        sViewsWithIds.put(R.id.bottomNavigationView, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;

    public FragmentMainAaMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentMainAaMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cz.mitalor.app.ui.view.BeautyBottomNavigationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
            );
        // Clears the tags that were used to locate these views, so the root tag set next is the
        // one the library reads back for this binding.
        this.clWishlistUndo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUndo.setTag(null);
        setRootTag(root);
        // One listener instance with source id 1 is kept for the binding's lifetime, and its
        // clicks come back to _internalCallbackOnClick.
        mCallback31 = new cz.mitalor.feature.aa.main.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops bit 0x1; executeBindings never reads that
                // bit.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.aa.main.presentation.viewmodel.MainFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.aa.main.presentation.viewmodel.MainFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 and schedules a rebind, but executeBindings acts only on 0x2. A new
            // view model still takes effect because the click handler reads mViewModel at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during the pass for the next
            // pass. Example: after construction the flags are 0x2, so the listener is installed
            // and the text is underlined. A later setViewModel leaves only 0x1, and that pass
            // changes no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.clWishlistUndo.setOnClickListener(mCallback31);
            cz.mitalor.app.presentation.ui.databinding.TextViewBindingAdapterKt.setUnderlined(this.tvUndo, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.mitalor.feature.aa.main.presentation.viewmodel.MainFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A null view model turns the click into a no-op. sourceId is not checked because only one
        // callback exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onUndoWishlistClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
