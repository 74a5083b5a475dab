/*
 * Turns the product, the visibility flag and the click callback into view state for the quantity
 * stepper. Each setter only marks a dirty bit, and executeBindings later applies all marked
 * changes in one pass. The quantity text and both buttons' backgrounds and clickability come from
 * product.savedQuantity, and the row's visibility comes from visibleOrGone. Clicks on both buttons
 * go through one numbered dispatch that forwards MINUS or PLUS to the current callback. Reads and
 * writes of mDirtyFlags happen under the instance lock.
 */
package cz.mitalor.feature.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cz.mitalor.feature.item.BR;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.product.domain.model.ChangeQuantityAction;
import cz.mitalor.feature.item.product.domain.model.ProductItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements the click Listener interface so the two numbered OnClickListener objects call back
 * into _internalCallbackOnClick with their id.
 */
public class LayoutProductQuantityBindingImpl extends LayoutProductQuantityBinding implements cz.mitalor.feature.item.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Listener for the plus button (id 2). Both listeners are created once in the constructor and
     * reused on every rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    // Dirty bits: 0x1 product, 0x2 onChangeQuantityClick, 0x4 visibleOrGone, 0x8 all
    public long mDirtyFlags = -1L;

    /**
     * The count 4 is the number of views collected from the tree: the root LinearLayout at index
     * 0, then the minus button, quantity text and plus button at 1, 2 and 3.
     */
    public LayoutProductQuantityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutProductQuantityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because no bound value is itself observed, so changes arrive
        // only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[2]
            );
        // Clears the tags the layout used to mark bound views, now that those views are held in
        // fields.
        this.ibMinusQuantityRight.setTag(null);
        this.ibPlusQuantityRight.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvQuantityRight.setTag(null);
        // Attaches this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.item.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cz.mitalor.feature.item.generated.callback.OnClickListener(this, 1);
        // Starts with the all bit set so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because the all bit 0x8 is already part of every mask checked
        // in executeBindings (0x9 and 0xc).
        synchronized(this) {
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

    /**
     * Dispatches a variable by its BR id and returns false for ids this layout does not declare.
     * For visibleOrGone the object must be a non-null Boolean, because the cast unboxes it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((ProductItemModel) variable);
        }
        else if (BR.onChangeQuantityClick == variableId) {
            setOnChangeQuantityClick((Function1) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            setVisibleOrGone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, which no view expression in executeBindings checks, because the callback is
     * read from the field at click time.
     */
    public void setOnChangeQuantityClick(@Nullable Function1<ChangeQuantityAction, Unit> OnChangeQuantityClick) {
        this.mOnChangeQuantityClick = OnChangeQuantityClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onChangeQuantityClick);
        super.requestRebind();
    }
    public void setVisibleOrGone(boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }
    /**
     * Marks bit 0x1, so the next pass recomputes the text, backgrounds and clickability of both
     * buttons.
     */
    public void setProduct(@Nullable ProductItemModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    /**
     * Has no cases because this binding registers no observable fields, so it never reports a
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the dirty word in one locked step. A setter that runs during the pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int productSavedQuantity = 0;
        boolean isLessThan99 = false;
        int lessThan99Int = 0;
        boolean productSavedQuantityIsLessThan99 = false;
        android.graphics.drawable.Drawable productSavedQuantityGreaterThan01Ibminusquantityright1minusquantity = null;
        boolean productSavedQuantityGreaterThan0 = false;
        String productSavedQuantityInt = null;
        ProductItemModel product = mProduct;
        android.graphics.drawable.Drawable productSavedQuantityIsLessThan99Ibplusquantityright1plusquantity = null;
        boolean visibleOrGone = mVisibleOrGone;

        // Bit 0x1 (product) or 0x8 (all) means everything derived from savedQuantity is
        // recomputed.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null product leaves the quantity at 0, so the row shows "0" with minus
                // disabled and plus enabled.
                if (product != null) {
                    // read product.savedQuantity
                    productSavedQuantity = product.getSavedQuantity();
                }


                // read Integer.toString(product.savedQuantity)
                productSavedQuantityInt = java.lang.Integer.toString(productSavedQuantity);
                // read product.savedQuantity > 0
                productSavedQuantityGreaterThan0 = (productSavedQuantity) > (0);
            if((dirtyFlags & 0x9L) != 0) {
                if(productSavedQuantityGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: savedQuantity 3 gives the selectable minus background, while 0 or any
                // negative count gives the disabled minus icon.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read product.savedQuantity > 0 ? AppCompatResources.getDrawable(ibMinusQuantityRight.getContext(), R.drawable.selectable_minus_button) : AppCompatResources.getDrawable(ibMinusQuantityRight.getContext(), R.drawable.ic_minus_disabled)
                    productSavedQuantityGreaterThan01Ibminusquantityright1minusquantity = (productSavedQuantityGreaterThan0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibMinusQuantityRight.getContext(), R.drawable.selectable_minus_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibMinusQuantityRight.getContext(), R.drawable.ic_minus_disabled));
                }
            // read product.savedQuantity < 99
            isLessThan99 = (productSavedQuantity) < (99);
            if((dirtyFlags & 0x9L) != 0) {
                if(isLessThan99) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read product.savedQuantity < 99 ? 1 : 0
                lessThan99Int = (isLessThan99) ? (1) : (0);
                // read (product.savedQuantity < 99 ? 1 : 0) > 0
                productSavedQuantityIsLessThan99 = (lessThan99Int) > (0);
                // Example: savedQuantity 98 is below 99 and gets the selectable plus background.
                // At 99 or more the disabled plus icon is used instead.
                if ((dirtyFlags & 0x9L) != 0) {
                    // read (product.savedQuantity < 99 ? 1 : 0) > 0 ? AppCompatResources.getDrawable(ibPlusQuantityRight.getContext(), R.drawable.selectable_plus_button) : AppCompatResources.getDrawable(ibPlusQuantityRight.getContext(), R.drawable.ic_plus_disabled)
                    productSavedQuantityIsLessThan99Ibplusquantityright1plusquantity = (productSavedQuantityIsLessThan99) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibPlusQuantityRight.getContext(), R.drawable.selectable_plus_button)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ibPlusQuantityRight.getContext(), R.drawable.ic_plus_disabled));
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ibMinusQuantityRight, productSavedQuantityGreaterThan01Ibminusquantityright1minusquantity);
            // setOnClick attaches the listener and sets clickability from the flag, so the minus
            // button stops reacting once savedQuantity is 0 or less.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ibMinusQuantityRight, mCallback1, productSavedQuantityGreaterThan0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ibPlusQuantityRight, productSavedQuantityIsLessThan99Ibplusquantityright1plusquantity);
            // The plus button stays clickable only while savedQuantity is below 99, matching its
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.ibPlusQuantityRight, mCallback2, isLessThan99);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuantityRight, productSavedQuantityInt);
        }
        // Bit 0x4 (visibleOrGone) or 0x8 (all). Only the root row's visibility depends on the
        // flag, so a product change leaves it untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rootLayout, visibleOrGone);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onChangeQuantityClick != null
        boolean onChangeQuantityClickJavaLangObjectNull = false;
        // onChangeQuantityClick
        Function1<ChangeQuantityAction, Unit> onChangeQuantityClick = null;



        // Source id 1 is the minus listener and id 2 the plus listener, as created in the
        // constructor. The callback is read at click time, so one set after the last pass is still
        // used. A null callback makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // onChangeQuantityClick
                onChangeQuantityClick = mOnChangeQuantityClick;
                // onChangeQuantityClick != null
                onChangeQuantityClickJavaLangObjectNull = (onChangeQuantityClick) != (null);
                if (onChangeQuantityClickJavaLangObjectNull) {



                    onChangeQuantityClick.invoke(ChangeQuantityAction.MINUS);
                }
                break;
            }
            case 2: {
                // onChangeQuantityClick
                onChangeQuantityClick = mOnChangeQuantityClick;
                // onChangeQuantityClick != null
                onChangeQuantityClickJavaLangObjectNull = (onChangeQuantityClick) != (null);
                if (onChangeQuantityClickJavaLangObjectNull) {



                    onChangeQuantityClick.invoke(ChangeQuantityAction.PLUS);
                }
                break;
            }
        }
    }
}
