/*
 * Binds one product row to a ProductItemViewHolder. The holder's showBasePrice LiveData, and the
 * LiveData fields inside its itemModel value, drive the row's texts, image, visibility and click
 * handling. Changes arrive through setViewHolder, invalidateAll or onFieldChange, and each of
 * these sets bits in mDirtyFlags. executeBindings then takes and clears those bits under the lock
 * and updates only the views whose bits are set. Clicks on the container and on the add-to-bag
 * button go through two OnClickListener wrappers, ids 1 and 2, into _internalCallbackOnClick,
 * which forwards them to whichever holder is current at click time.
 */
package cz.mitalor.feature.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.item.BR;

/**
 * Implements the callback Listener so that both click wrappers created in the constructor can call
 * back into _internalCallbackOnClick with their own source id.
 */
public class ItemAaItemProductSingleBindingImpl extends ItemAaItemProductSingleBinding implements cz.mitalor.feature.item.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings resolves only views found in this layout
     * itself.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression binds are found by id and placed at slots 8 to 11 of the
        // bindings array. The constructor casts these slots straight into the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cz.mitalor.feature.item.R.id.ll_single_product_image_selectable_container, 8);
        sViewsWithIds.put(cz.mitalor.feature.item.R.id.cv_single_product_image, 9);
        sViewsWithIds.put(cz.mitalor.feature.item.R.id.ll_product_prices_container, 10);
        sViewsWithIds.put(cz.mitalor.feature.item.R.id.tv_single_product_selected_mark, 11);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    /**
     * mCallback29 (source id 1) serves the whole container and mCallback30 (source id 2) serves
     * the add-to-bag button. Both are final, so a new holder never needs new listeners.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings fills a 12-slot array, indexes 0 to 11, covering every bound or id-mapped view.
     */
    public ItemAaItemProductSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemAaItemProductSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, 0 to 4, that updateLiveDataRegistration and
        // onFieldChange use. The array indexes must match the slot numbers mapBindings assigned.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[4]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            );
        // Bound views carry tags only so that mapBindings can locate them. Once found, the tags
        // are reset to null so they do not leak into view code.
        this.clSingleProductContainer.setTag(null);
        this.ibAddToShoppingBag.setTag(null);
        this.ivMinusQuantityRight.setTag(null);
        this.ivSingleProductImage.setTag(null);
        this.llSingleProductSelectedOverlay.setTag(null);
        this.tvBasePrice.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvSingleProductName.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view returns it.
        setRootTag(root);
        // listeners
        mCallback30 = new cz.mitalor.feature.item.generated.callback.OnClickListener(this, 2);
        mCallback29 = new cz.mitalor.feature.item.generated.callback.OnClickListener(this, 1);
        // Forces a complete first bind even before any view holder is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x40 (flag 6). Every mask in executeBindings (0x7f,
                // 0x7d, 0x65, 0x61, 0x69, 0x71, 0x62, 0x40) contains this bit, so every branch
                // runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewHolder is the only variable. Any other id returns false so the caller knows the
        // value was not taken.
        if (BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Flag 5 (0x20) sits in every read mask but not in 0x40. A new holder therefore
            // re-reads all values but does not re-attach the listeners or the strikethrough.
            mDirtyFlags |= 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row collapse into one pass.
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. A true result asks
        // for a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderItemModel((androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel>) object, fieldId);
            case 1 :
                return onChangeViewHolderShowBasePrice((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewHolderSelectable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewHolderSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewHolderAddToBaskedEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewHolderItemModel(androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel> ViewHolderItemModel, int fieldId) {
        // LiveData changes are reported with BR._all, so only that field id sets a bit. Here it
        // sets bit 0x1 for the itemModel slot.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as slot 0, with bit 0x2 for showBasePrice.
     */
    public final boolean onChangeViewHolderShowBasePrice(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewHolderShowBasePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. The observed LiveData comes from the item model's value, not from the
     * holder.
     */
    public final boolean onChangeViewHolderSelectable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewHolderSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8.
     */
    public final boolean onChangeViewHolderSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewHolderSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10.
     */
    public final boolean onChangeViewHolderAddToBaskedEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewHolderAddToBaskedEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewHolderShowBasePriceGetValue = null;
        java.lang.Boolean viewHolderSelectableGetValue = null;
        java.lang.String viewHolderItemModelProductBasePrice = null;
        java.lang.String viewHolderItemModelProductCurrentPrice = null;
        boolean viewHolderSelectableGetValueBooleanValueSafeUnbox = false;
        java.lang.String viewHolderItemModelProductProductName = null;
        cz.mitalor.feature.item.product.domain.model.ProductItemModel viewHolderItemModelProduct = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewHolderSelected = null;
        java.lang.Boolean viewHolderAddToBaskedEnabledGetValue = null;
        java.lang.String viewHolderItemModelProductProductCode = null;
        java.lang.String viewHolderItemModelProductImageUrl = null;
        boolean viewHolderShowBasePriceGetValueBooleanValueSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewHolderSelectable = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel> viewHolderItemModel = null;
        cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel viewHolderItemModelGetValue = null;
        // A local copy of mViewHolder keeps one holder for the whole pass even if setViewHolder
        // runs concurrently.
        cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder viewHolder = mViewHolder;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewHolderAddToBaskedEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewHolderShowBasePrice = null;
        java.lang.Boolean viewHolderSelectedGetValue = null;

        // 0x7f covers all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x7d is every bit except 0x2. showBasePrice alone does not depend on itemModel. For
            // example, dirtyFlags = 0x2 skips this block and reaches only the 0x62 branch.
            if ((dirtyFlags & 0x7dL) != 0) {
                    if (viewHolder != null) {
                        // read viewHolder.itemModel
                        viewHolderItemModel = viewHolder.getItemModel();
                    }
                // Re-points slot 0's observer at the current LiveData, or drops it when the value
                // is null. This makes onFieldChange case 0 follow the right object after the
                // holder changes.
                updateLiveDataRegistration(0, viewHolderItemModel);


                // With no holder or no itemModel, the value stays null. Every field read below
                // then stays null or false, so views receive empty text and hidden visibility
                // values.
                if (viewHolderItemModel != null) {
                    // read viewHolder.itemModel.getValue()
                    viewHolderItemModelGetValue = viewHolderItemModel.getValue();
                }


                // 0x65 is selectable (0x4), itemModel (0x1), holder (0x20) and initial (0x40).
                // selectable lives inside the item model's value, so a new value must re-register
                // slot 2.
                if ((dirtyFlags & 0x65L) != 0) {

                        if (viewHolderItemModelGetValue != null) {
                            // read viewHolder.itemModel.getValue().selectable
                            viewHolderSelectable = viewHolderItemModelGetValue.getSelectable();
                        }
                    updateLiveDataRegistration(2, viewHolderSelectable);


                    if (viewHolderSelectable != null) {
                        // read viewHolder.itemModel.getValue().selectable.getValue()
                        viewHolderSelectableGetValue = viewHolderSelectable.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing selectable value
                    // hides the minus icon.
                    viewHolderSelectableGetValueBooleanValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewHolderSelectableGetValue);
                }
                // 0x61 lacks any product bit because product fields are read as plain values. Only
                // a new itemModel value, a new holder or the initial pass refreshes them.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewHolderItemModelGetValue != null) {
                            // read viewHolder.itemModel.getValue().product
                            viewHolderItemModelProduct = viewHolderItemModelGetValue.getProduct();
                        }


                        if (viewHolderItemModelProduct != null) {
                            // read viewHolder.itemModel.getValue().product.currentPrice
                            viewHolderItemModelProductCurrentPrice = viewHolderItemModelProduct.getCurrentPrice();
                            // read viewHolder.itemModel.getValue().product.imageUrl
                            viewHolderItemModelProductImageUrl = viewHolderItemModelProduct.getImageUrl();
                            // read viewHolder.itemModel.getValue().product.productName
                            viewHolderItemModelProductProductName = viewHolderItemModelProduct.getProductName();
                            // read viewHolder.itemModel.getValue().product.productCode
                            viewHolderItemModelProductProductCode = viewHolderItemModelProduct.getProductCode();
                            // read viewHolder.itemModel.getValue().product.basePrice
                            viewHolderItemModelProductBasePrice = viewHolderItemModelProduct.getBasePrice();
                        }
                }
                // 0x69 is selected (0x8) plus itemModel, holder and initial. Slot 3 is
                // re-registered on the current selected LiveData.
                if ((dirtyFlags & 0x69L) != 0) {

                        if (viewHolderItemModelGetValue != null) {
                            // read viewHolder.itemModel.getValue().selected
                            viewHolderSelected = viewHolderItemModelGetValue.isSelected();
                        }
                    updateLiveDataRegistration(3, viewHolderSelected);


                    if (viewHolderSelected != null) {
                        // read viewHolder.itemModel.getValue().selected.getValue()
                        viewHolderSelectedGetValue = viewHolderSelected.getValue();
                    }
                }
                // 0x71 is addToBaskedEnabled (0x10) plus the same three bits. Slot 4 is
                // re-registered accordingly.
                if ((dirtyFlags & 0x71L) != 0) {

                        if (viewHolderItemModelGetValue != null) {
                            // read viewHolder.itemModel.getValue().addToBaskedEnabled
                            viewHolderAddToBaskedEnabled = viewHolderItemModelGetValue.isAddToBaskedEnabled();
                        }
                    updateLiveDataRegistration(4, viewHolderAddToBaskedEnabled);


                    if (viewHolderAddToBaskedEnabled != null) {
                        // read viewHolder.itemModel.getValue().addToBaskedEnabled.getValue()
                        viewHolderAddToBaskedEnabledGetValue = viewHolderAddToBaskedEnabled.getValue();
                    }
                }
            }
                // showBasePrice is read from the holder itself, so it sits outside the 0x7d block.
                // It reacts to its own bit, the holder bit and the initial bit (0x62).
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewHolder != null) {
                            // read viewHolder.showBasePrice
                            viewHolderShowBasePrice = viewHolder.getShowBasePrice();
                        }
                    updateLiveDataRegistration(1, viewHolderShowBasePrice);


                    if (viewHolderShowBasePrice != null) {
                        // read viewHolder.showBasePrice.getValue()
                        viewHolderShowBasePriceGetValue = viewHolderShowBasePrice.getValue();
                    }


                    // As with selectable, a null value unboxes to false and hides the base price.
                    viewHolderShowBasePriceGetValueBooleanValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewHolderShowBasePriceGetValue);
                }
        }
        // Runs only on the first pass after invalidateAll. The listeners read mViewHolder at click
        // time, so they stay valid when the holder changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clSingleProductContainer.setOnClickListener(mCallback29);
            // The add-to-bag button gets a throttled listener, while the container uses a plain
            // setOnClickListener.
            cz.mitalor.app.presentation.ui.ext.ViewExtKt.setThrottledClickListener(this.ibAddToShoppingBag, mCallback30);
            // Strikethrough is set once on tvBasePrice. Later passes change only its text and
            // visibility.
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setStrikethrough(this.tvBasePrice, true);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            // Passes the boxed value, which may be null, straight to the adapter, without the
            // safeUnbox used for selectable.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ibAddToShoppingBag, viewHolderAddToBaskedEnabledGetValue);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivMinusQuantityRight, viewHolderSelectableGetValueBooleanValueSafeUnbox);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The product code becomes the image's content description only when the build SDK int
            // is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.ivSingleProductImage.setContentDescription(viewHolderItemModelProductProductCode);
            }
            // The image URL may be null when there is no item model or product.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.ivSingleProductImage, viewHolderItemModelProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBasePrice, viewHolderItemModelProductBasePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPrice, viewHolderItemModelProductCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingleProductName, viewHolderItemModelProductProductName);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The selected overlay follows the selected LiveData, passed boxed and possibly null.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llSingleProductSelectedOverlay, viewHolderSelectedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Base price visibility is the only view update driven by showBasePrice.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvBasePrice, viewHolderShowBasePriceGetValueBooleanValueSafeUnbox);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 calls onProductClick and
        // 2 calls onAddToBaskedClicked. A null holder turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewHolder
                cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder viewHolder = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;



                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.onProductClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewHolder
                cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductItemViewHolder viewHolder = mViewHolder;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;



                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.onAddToBaskedClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.itemModel
        flag 1 (0x2L): viewHolder.showBasePrice
        flag 2 (0x4L): viewHolder.selectable
        flag 3 (0x8L): viewHolder.selected
        flag 4 (0x10L): viewHolder.addToBaskedEnabled
        flag 5 (0x20L): viewHolder
        flag 6 (0x40L): null
    flag mapping end*/
}
