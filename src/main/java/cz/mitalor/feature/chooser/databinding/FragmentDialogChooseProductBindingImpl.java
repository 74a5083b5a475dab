/*
 * Implements the dialog binding. The constructor maps the layout into six view slots, creates two
 * click callbacks and invalidates everything, so the first executeBindings attaches them. Setters
 * store a variable, set its bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object's lock and does only the work they select. Clicks return
 * through _internalCallbackOnClick by callback id and go to the view model read at click time.
 */
package cz.mitalor.feature.chooser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.chooser.BR;
import cz.mitalor.feature.chooser.R;

public class FragmentDialogChooseProductBindingImpl extends FragmentDialogChooseProductBinding implements cz.mitalor.feature.chooser.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 and 5 are found by view id; slots 0 to 3 come from binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_choose_product_title, 4);
        sViewsWithIds.put(R.id.ll_done_button_container, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback79;
    @Nullable
    public final android.view.View.OnClickListener mCallback80;

    public FragmentDialogChooseProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots, indices 0 to 5, that the second constructor reads from the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentDialogChooseProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3]
            );
        this.ivBackButton.setTag(null);
        this.rrBottomSheet.setTag(null);
        this.rvColorProducts.setTag(null);
        this.tvDoneButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new cz.mitalor.feature.chooser.generated.callback.OnClickListener(this, 2);
        // The done text's callback carries id 2 and this back-arrow callback carries id 1, the ids
        // switched on in _internalCallbackOnClick.
        mCallback79 = new cz.mitalor.feature.chooser.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts as all ones from its initializer; this call replaces it with 0x4, so
        // the first pass sets both the adapter and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending 0x1 or 0x2 bits, and nothing is
                // lost because 0x4 alone passes both tests in executeBindings.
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
        // Any id other than these two returns false, telling the caller that this layout has no
        // such variable.
        if (BR.viewModel == variableId) {
            setViewModel((cz.mitalor.feature.product.chooser.presentation.viewmodel.ChooseProductDialogFragmentViewModel) variable);
        }
        else if (BR.colorProductItemsAdapter == variableId) {
            setColorProductItemsAdapter((cz.mitalor.feature.product.chooser.presentation.ui.adapter.ColorProductItemsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cz.mitalor.feature.product.chooser.presentation.viewmodel.ChooseProductDialogFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch of executeBindings tests 0x1, so a new view model changes no view; the
            // click handler reads mViewModel when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setColorProductItemsAdapter(@Nullable cz.mitalor.feature.product.chooser.presentation.ui.adapter.ColorProductItemsAdapter ColorProductItemsAdapter) {
        this.mColorProductItemsAdapter = ColorProductItemsAdapter;
        synchronized(this) {
            // Bit 0x2 alone reapplies only the adapter: 0x2 & 0x6 is 2, but 0x2 & 0x4 is 0, so the
            // listeners are not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colorProductItemsAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Both ids end in onBackClicked, and with a null view model the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                cz.mitalor.feature.product.chooser.presentation.viewmodel.ChooseProductDialogFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cz.mitalor.feature.product.chooser.presentation.viewmodel.ChooseProductDialogFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing inside the lock means a setter that runs during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        cz.mitalor.feature.product.chooser.presentation.ui.adapter.ColorProductItemsAdapter colorProductItemsAdapter = mColorProductItemsAdapter;

        // 0x6 combines the adapter bit with the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
            cz.mitalor.base.databinding.RecyclerViewBindingAdapterKt.setAdapterBindingAdapter(this.rvColorProducts, colorProductItemsAdapter);
        }
        // Listeners are attached only on a full invalidate, since the two callbacks never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBackButton.setOnClickListener(mCallback79);
            this.tvDoneButton.setOnClickListener(mCallback80);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): colorProductItemsAdapter
        flag 2 (0x4L): null
    */
}
