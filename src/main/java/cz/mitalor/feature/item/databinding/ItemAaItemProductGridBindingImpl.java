/*
 * Binds one grid cell for a product: values read from a ProductGridItemViewHolder are pushed into
 * the included product layout binding. These values are the item model LiveData, the selected,
 * selectable and add-to-basket-enabled flags inside it, and the holder's show-base-price flag.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under a lock, re-reads only the values the bits touch, re-registers
 * the LiveData observers by local field id, and forwards the results to clProductContainer. Click
 * handlers are reusable Function0 wrappers that call back into the current holder.
 */
package cz.mitalor.feature.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.mitalor.feature.item.BR;
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel;
import cz.mitalor.feature.item.product.domain.model.ProductItemModel;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder;

public class ItemAaItemProductGridBindingImpl extends ItemAaItemProductGridBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Root view index 0 includes layout_product_item, and its binding lands in bindings slot
        // 1. The size of 2 matches the two mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_product_item"},
            new int[] {1},
            new int[] {cz.mitalor.feature.item.R.layout.layout_product_item});
        // Only the include is mapped, so no other views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    public cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl onProductClickListener;
    /**
     * Each wrapper is created lazily on its first bind and then reused. A later rebind only swaps
     * the holder it points to.
     */
    public cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl1 onAddToBasketClickListener;

    public ItemAaItemProductGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemAaItemProductGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, matching ids 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (cz.mitalor.feature.item.databinding.LayoutProductItemBinding) bindings[1]
            );
        // Registers the included binding as contained by this one, so the included binding takes
        // part in this binding's updates.
        setContainedBinding(this.clProductContainer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that was used while mapping views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs in flag 7 (0x80). Every mask tested in
                // executeBindings includes 0x80, so every value is recomputed.
                mDirtyFlags = 0x80L;
        }
        // The child holds the values this binding feeds it, so it is invalidated too, and both
        // rebind together.
        clProductContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or the included child still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clProductContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewHolder is the only variable accepted. Any other id leaves the binding untouched and
        // returns false.
        if (BR.viewHolder == variableId) {
            setViewHolder((ProductGridItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable ProductGridItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Flag 6 (0x40) is also in every mask in executeBindings. A new holder therefore
            // re-reads all values and rebuilds the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clProductContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateLiveDataRegistration calls: 0 is itemModel, 1 is selected, 2
        // is add-to-basket-enabled, 3 is showBasePrice and 5 is selectable. A true return means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onItemModelChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel>) object, fieldId);
            case 1 :
                return onSelectedChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onAddToBasketEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onShowBasePriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onProductItemLayoutChanged((cz.mitalor.feature.item.databinding.LayoutProductItemBinding) object, fieldId);
            case 5 :
                return onSelectableChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemModelChanged(LiveData<ProductAdapterItemModel> ViewHolderItemModel, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the binding dirty. Any other
        // fieldId is ignored and returns false. The five handlers below follow the same rule, each
        // with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectedChanged(MutableLiveData<Boolean> ViewHolderItemModelIsSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddToBasketEnabledChanged(MutableLiveData<Boolean> ViewHolderItemModelIsAddToBaskedEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBasePriceChanged(MutableLiveData<Boolean> ViewHolderShowBasePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProductItemLayoutChanged(cz.mitalor.feature.item.databinding.LayoutProductItemBinding ProductItemLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectableChanged(MutableLiveData<Boolean> ViewHolderItemModelSelectable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A change that arrives
            // while binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel ViewHolderItemModelGetValue = null;
        java.lang.Boolean ViewHolderItemModelIsSelectedGetValue = null;
        LiveData<Boolean> ViewHolderItemModelIsSelected = null;
        LiveData<Boolean> ViewHolderItemModelIsSelectable = null;
        ProductItemModel ViewHolderItemModelIsSelectedGetProduct = null;
        java.lang.Boolean ViewHolderShowBasePriceGetValue = null;
        java.lang.Boolean ViewHolderItemModelIsAddToBaskedEnabledGetValue = null;
        LiveData<Boolean> ViewHolderItemModelIsAddToBaskedEnabled = null;
        LiveData<Boolean> ViewHolderShowBasePrice = null;
        cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl ViewHolderOnProductClickAndroidxDatabindingAdapterOnClickAttrChanged = null;
        cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl1 ViewHolderOnAddToBaskedClickedAndroidxDatabindingAdapterOnClickAttrChanged = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ProductAdapterItemModel> ViewHolderItemModel = null;
        java.lang.Boolean ViewHolderItemModelIsSelectableGetValue = null;
        boolean ViewHolderItemModelIsSelectedGetValueUnboxed = false;
        boolean ViewHolderItemModelIsAddToBaskedEnabledGetValueUnboxed = false;
        boolean ViewHolderShowBasePriceGetValueUnboxed = false;
        boolean ViewHolderItemModelIsSelectableGetValueUnboxed = false;

        // 0xef covers every bit except 0x10. A change flagged only for the child layout triggers
        // no reads here.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xe7 covers itemModel (0x1), selected (0x2), add-to-basket (0x4), selectable (0x20),
            // viewHolder and invalidate-all. These are all the values reached through itemModel.
            if ((dirtyFlags & 0xe7L) != 0) {
                    if (mViewHolder != null) {
                        // read ViewHolder.itemModel
                        ViewHolderItemModel = mViewHolder.getItemModel();
                    }
                // Registering under id 0 replaces any earlier observer. Passing null, when there
                // is no holder, drops it.
                updateLiveDataRegistration(0, ViewHolderItemModel);


                if (ViewHolderItemModel != null) {
                    // read ViewHolder.itemModel.getValue()
                    ViewHolderItemModelGetValue = ViewHolderItemModel.getValue();
                }

                // 0xc3 covers selected and itemModel plus the two global bits. A new model object
                // means a new selected LiveData must be observed.
                if ((dirtyFlags & 0xc3L) != 0) {
                    if (ViewHolderItemModelGetValue != null) {
                        // read ViewHolder.itemModel.selected
                        ViewHolderItemModelIsSelected = ViewHolderItemModelGetValue.isSelected();
                    }
                    updateLiveDataRegistration(1, ViewHolderItemModelIsSelected);

                        // If the model or its LiveData is null, the Boolean stays null and
                        // safeUnbox turns it into false.
                        if (ViewHolderItemModelIsSelected != null) {
                            // read ViewHolder.itemModel.selected.getValue()
                            ViewHolderItemModelIsSelectedGetValue = ViewHolderItemModelIsSelected.getValue();
                        }

                    // read ViewHolder.itemModel.selected.getValue() ?: false
                    ViewHolderItemModelIsSelectedGetValueUnboxed = ViewDataBinding.safeUnbox(ViewHolderItemModelIsSelectedGetValue);
                }

                // product is read directly, not through LiveData, so nothing is registered for it.
                // It is refreshed whenever itemModel changes (0xc1).
                if ((dirtyFlags & 0xc1L) != 0 && ViewHolderItemModelGetValue != null) {
                    // read ViewHolder.itemModel.product
                    ViewHolderItemModelIsSelectedGetProduct = ViewHolderItemModelGetValue.getProduct();
                }

                // 0xc5 covers add-to-basket (0x4) and itemModel, again with the global bits. Its
                // observer is registered under id 2.
                if ((dirtyFlags & 0xc5L) != 0) {
                    if (ViewHolderItemModelGetValue != null) {
                        // read ViewHolder.itemModel.isAddToBaskedEnabled
                        ViewHolderItemModelIsAddToBaskedEnabled = ViewHolderItemModelGetValue.isAddToBaskedEnabled();
                    }
                    updateLiveDataRegistration(2, ViewHolderItemModelIsAddToBaskedEnabled);

                        if (ViewHolderItemModelIsAddToBaskedEnabled != null) {
                            // read ViewHolder.itemModel.isAddToBaskedEnabled.getValue()
                            ViewHolderItemModelIsAddToBaskedEnabledGetValue = ViewHolderItemModelIsAddToBaskedEnabled.getValue();
                        }

                    // read ViewHolder.itemModel.isAddToBaskedEnabled.getValue() ?: false
                    ViewHolderItemModelIsAddToBaskedEnabledGetValueUnboxed = ViewDataBinding.safeUnbox(ViewHolderItemModelIsAddToBaskedEnabledGetValue);
                }

                // 0xe1 covers selectable (0x20) and itemModel. Id 5 is used because id 4 is taken
                // by the child layout.
                if ((dirtyFlags & 0xe1L) != 0) {
                    if (ViewHolderItemModelGetValue != null) {
                        // read ViewHolder.itemModel.selectable
                        ViewHolderItemModelIsSelectable = ViewHolderItemModelGetValue.getSelectable();
                    }
                    updateLiveDataRegistration(5, ViewHolderItemModelIsSelectable);

                        if (ViewHolderItemModelIsSelectable != null) {
                            // read ViewHolder.itemModel.selectable.getValue()
                            ViewHolderItemModelIsSelectableGetValue = ViewHolderItemModelIsSelectable.getValue();
                        }

                    // read ViewHolder.itemModel.selectable.getValue() ?: false
                    ViewHolderItemModelIsSelectableGetValueUnboxed = ViewDataBinding.safeUnbox(ViewHolderItemModelIsSelectableGetValue);
                }
                }
            // showBasePrice does not depend on itemModel. For example, dirty=0x08 gives 0x08 &
            // 0xe7 = 0, so the model reads are skipped, while 0x08 & 0xc8 is nonzero, so only this
            // block runs.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (mViewHolder != null) {
                        // read ViewHolder.showBasePrice
                        ViewHolderShowBasePrice = mViewHolder.getShowBasePrice();
                    }
                updateLiveDataRegistration(3, ViewHolderShowBasePrice);


                if (ViewHolderShowBasePrice != null) {
                    // read ViewHolder.showBasePrice.getValue()
                    ViewHolderShowBasePriceGetValue = ViewHolderShowBasePrice.getValue();
                }

                // read ViewHolder.showBasePrice.getValue() ?: false
                ViewHolderShowBasePriceGetValueUnboxed = ViewDataBinding.safeUnbox(ViewHolderShowBasePriceGetValue);
            }
            // Listeners are rebuilt only when the holder changes or on full invalidation. With no
            // holder both stay null, and the child receives null click handlers.
            if ((dirtyFlags & 0xc0L) != 0 && mViewHolder != null) {


                // read ViewHolder::onProductClick
                ViewHolderOnProductClickAndroidxDatabindingAdapterOnClickAttrChanged = (((onProductClickListener == null) ? (onProductClickListener = new cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl()) : onProductClickListener).setValue(mViewHolder));
                // read ViewHolder::onAddToBaskedClicked
                ViewHolderOnAddToBaskedClickedAndroidxDatabindingAdapterOnClickAttrChanged = (((onAddToBasketClickListener == null) ? (onAddToBasketClickListener = new cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl1()) : onAddToBasketClickListener).setValue(mViewHolder));
            }
        }

        // Each child setter is gated by the same mask that computed its value, so unchanged values
        // are not pushed again. For example, dirty=0x04 reaches only setShowAddToBasket.
        if ((dirtyFlags & 0xc3L) != 0) {

            this.clProductContainer.setIsSelected(ViewHolderItemModelIsSelectedGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.clProductContainer.setOnAddToBagClick(ViewHolderOnAddToBaskedClickedAndroidxDatabindingAdapterOnClickAttrChanged);
            this.clProductContainer.setOnClick(ViewHolderOnProductClickAndroidxDatabindingAdapterOnClickAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.clProductContainer.setProduct(ViewHolderItemModelIsSelectedGetProduct);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            this.clProductContainer.setSelectable(ViewHolderItemModelIsSelectableGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            this.clProductContainer.setShowAddToBasket(ViewHolderItemModelIsAddToBaskedEnabledGetValueUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.clProductContainer.setShowBasePrice(ViewHolderShowBasePriceGetValueUnboxed);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The discount badge is a constant false. It is pushed only on full invalidation,
            // since 0x80 alone matches this mask.
            this.clProductContainer.setShowDiscountBadge(false);
        }
        // Runs the child's pending bindings now, so its views reflect the values set above in the
        // same pass.
        executeBindingsOn(clProductContainer);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The holder whose click handler invoke calls. setValue replaces it on each rebind.
         */
        public cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onProductClick();
            // The Function0 contract returns Unit. Returning null satisfies the Java signature.
            return null;
        }
        public cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl setValue(cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder value) {
            this.value = value;
            // A null holder yields a null listener instead of a wrapper that would fail inside
            // invoke.
            return value == null ? null : this;
        }
    }
    // Listener Stub Implementations

    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder value;
        @Override
        public kotlin.Unit invoke() {
            // Same pattern as Function0Impl, but it forwards to the add-to-basket handler.
            this.value.onAddToBaskedClicked();
            return null;
        }
        public cz.mitalor.feature.item.databinding.ItemAaItemProductGridBindingImpl.Function0Impl1 setValue(cz.mitalor.feature.item.product.presentation.ui.viewholder.ProductGridItemViewHolder value) {
            this.value = value;
            // As above, a null holder gives the child no add-to-basket listener.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewHolder.itemModel
        flag 1 (0x2L): ViewHolder.itemModel.selected
        flag 2 (0x4L): ViewHolder.itemModel.isAddToBaskedEnabled
        flag 3 (0x8L): ViewHolder.showBasePrice
        flag 4 (0x10L): productItemLayout
        flag 5 (0x20L): ViewHolder.itemModel.selectable
        flag 6 (0x40L): viewHolder
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
