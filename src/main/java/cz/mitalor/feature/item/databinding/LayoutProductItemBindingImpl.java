/*
 * Binds a product tile's views to eight variables: five booleans, a product model and two click
 * callbacks. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later snapshots and clears those bits, derives the discount
 * and selection states, and updates only the views whose bits changed. Bit 0x100 marks a full
 * rebind and is part of every mask, so invalidateAll refreshes everything. Clicks return through
 * two OnClickListener instances, with source ids 1 and 2, that call _internalCallbackOnClick.
 */
package cz.mitalor.feature.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.app.presentation.ui.ext.ViewExtKt;
import cz.mitalor.feature.item.BR;
import cz.mitalor.feature.item.R;

public class LayoutProductItemBindingImpl extends LayoutProductItemBinding implements cz.mitalor.feature.item.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 11 of the twelve-entry bindings array hold views looked up by id; the
        // constructor casts exactly those slots, so these indexes must match its bindings[9], [10]
        // and [11] arguments.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_product_image, 9);
        sViewsWithIds.put(R.id.ll_product_prices_container, 10);
        sViewsWithIds.put(R.id.tv_single_product_selected_mark, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView4;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;

    public LayoutProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve is the size of the bindings array that mapBindings fills from the inflated root
        // before the three-argument constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[7]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            );
        // Each view's tag is reset to null once its slot in bindings has been read.
        this.ibAddToShoppingBag.setTag(null);
        this.ivDiscount.setTag(null);
        this.ivProductImage.setTag(null);
        this.llProductItemSelectedOverlay.setTag(null);
        // Slots 0 and 4 are not passed to the parent constructor, so the root and this image are
        // held here as separate fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDefaultPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cz.mitalor.feature.item.generated.callback.OnClickListener(this, 2);
        mCallback13 = new cz.mitalor.feature.item.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x100 and schedules the first bind, which sets
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here because every mask tested in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied; a matched id is cast to that setter's parameter type.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.showDiscountBadge == variableId) {
            setShowDiscountBadge((java.lang.Boolean) variable);
        }
        else if (BR.showAddToBasket == variableId) {
            setShowAddToBasket((java.lang.Boolean) variable);
        }
        else if (BR.product == variableId) {
            setProduct((cz.mitalor.feature.item.product.domain.model.ProductItemModel) variable);
        }
        else if (BR.selectable == variableId) {
            setSelectable((java.lang.Boolean) variable);
        }
        else if (BR.showBasePrice == variableId) {
            setShowBasePrice((java.lang.Boolean) variable);
        }
        else if (BR.onAddToBagClick == variableId) {
            setOnAddToBagClick((kotlin.jvm.functions.Function0) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 drives the selected overlay (mask 0x101) and the selection mark (mask
            // 0x111); requestRebind schedules that pass rather than running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setShowDiscountBadge(boolean ShowDiscountBadge) {
        this.mShowDiscountBadge = ShowDiscountBadge;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x10a, which recomputes the discount badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDiscountBadge);
        super.requestRebind();
    }
    @Override
    public void setShowAddToBasket(boolean ShowAddToBasket) {
        this.mShowAddToBasket = ShowAddToBasket;
        synchronized(this) {
            // Bit 0x4 affects only the add-to-bag button's visibility (mask 0x104).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showAddToBasket);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable cz.mitalor.feature.item.product.domain.model.ProductItemModel Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x8 re-reads every product field (mask 0x108) and also recomputes the discount
            // badge (mask 0x10a).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setSelectable(boolean Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            // Bit 0x10 shares mask 0x111 with isSelected, which decides mboundView4's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }
    @Override
    public void setShowBasePrice(boolean ShowBasePrice) {
        this.mShowBasePrice = ShowBasePrice;
        synchronized(this) {
            // Bit 0x20 toggles only the base-price text's visibility (mask 0x120).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showBasePrice);
        super.requestRebind();
    }
    @Override
    public void setOnAddToBagClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnAddToBagClick) {
        this.mOnAddToBagClick = OnAddToBagClick;
        synchronized(this) {
            // Bits 0x40 and 0x80 appear in no mask, so changing a callback updates no view;
            // _internalCallbackOnClick reads the current field at click time instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onAddToBagClick);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable kotlin.jvm.functions.Function0<kotlin.Unit> OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during this pass marks its bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the snapshot, and every view update below reads these
        // copies.
        boolean isSelected = mIsSelected;
        boolean showDiscountBadge = mShowDiscountBadge;
        boolean showAddToBasket = mShowAddToBasket;
        cz.mitalor.feature.item.product.domain.model.ProductItemModel product = mProduct;
        boolean selectable = mSelectable;
        boolean showBasePrice = mShowBasePrice;
        boolean productIsOnDiscount = false;
        java.lang.String productBasePrice = null;
        java.lang.String productCode = null;
        java.lang.String productCurrentPrice = null;
        java.lang.String productProductName = null;
        java.lang.String productImageUrl = null;
        boolean selectableNotSelected = false;
        boolean showDiscountBadgeIsOnDiscount = false;

        // When product, showDiscountBadge or a full rebind is dirty, record which branch of
        // showDiscountBadge applies; only the true branch (0x1000) computes the discount.
        if ((dirtyFlags & 0x10aL) != 0) {
            if(showDiscountBadge) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x108L) != 0) {
                // A null product leaves all five strings null, so the texts are cleared and the
                // image loader receives a null URL.
                if (product != null) {
                    // read product.getProductCode()
                    productCode = product.getProductCode();
                    // read product.getBasePrice()
                    productBasePrice = product.getBasePrice();
                    // read product.getProductName()
                    productProductName = product.getProductName();
                    // read product.getImageUrl()
                    productImageUrl = product.getImageUrl();
                    // read product.getCurrentPrice()
                    productCurrentPrice = product.getCurrentPrice();
                }
        }
        // Same branch recording for selectable: 0x400 when true, 0x200 when false.
        if ((dirtyFlags & 0x111L) != 0) {
            if(selectable) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // read !isSelected
            selectableNotSelected = !isSelected;
        }
        // Prices are read here directly, so the discount check does not depend on the 0x108
        // branch. Example: base "10" and current "8" give true, equal strings give false, and a
        // null base price also gives true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (product != null) {
                productBasePrice = product.getBasePrice();
                productCurrentPrice = product.getCurrentPrice();
            }
            // on discount unless the base price equals the current price
            productIsOnDiscount = !(productBasePrice != null ? productBasePrice.equals(productCurrentPrice) : false);
        }
        // Forces the mark off unless selectable is true, so mboundView4 shows only for selectable
        // and not selected: selectable true with isSelected false shows it, and isSelected true
        // hides it.
        if ((dirtyFlags & 0x111L) == 0 || !selectable) {
            selectableNotSelected = false;
        }
        // With showDiscountBadge false the result stays false, hiding the badge whatever the
        // prices are.
        if ((dirtyFlags & 0x10aL) != 0 && showDiscountBadge) {
            // read showDiscountBadge ? productIsOnDiscount : false
            showDiscountBadgeIsOnDiscount = productIsOnDiscount;
        }

        // Listeners and the strikethrough depend on no variable, so they are applied only on a
        // full rebind; the bag button gets the throttled listener while the root gets a plain one.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            ViewExtKt.setThrottledClickListener(this.ibAddToShoppingBag, mCallback14);
            this.mboundView0.setOnClickListener(mCallback13);
            cz.mitalor.base.databinding.TextViewBindingAdapterKt.setStrikethrough(this.tvDefaultPrice, true);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            // api target 1

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ibAddToShoppingBag, showAddToBasket);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            // api target 1

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivDiscount, showDiscountBadgeIsOnDiscount);
        }
        // Prices, name and image refresh together whenever the product changes; the product code
        // becomes the image's content description, set only on SDK 4 and later.
        if ((dirtyFlags & 0x108L) != 0) {
            // api target 4
            if(getBuildSdkInt() >= 4) {

                this.ivProductImage.setContentDescription(productCode);
            }
            // api target 1

            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.ivProductImage, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefaultPrice, productBasePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productProductName);
        }
        // The selected overlay follows isSelected directly, whatever selectable is.
        if ((dirtyFlags & 0x101L) != 0) {
            // api target 1

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.llProductItemSelectedOverlay, isSelected);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            // api target 1

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView4, selectableNotSelected);
        }
        // showBasePrice only toggles visibility; the base-price text itself is set from the
        // product above.
        if ((dirtyFlags & 0x120L) != 0) {
            // api target 1

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvDefaultPrice, showBasePrice);
        }
    }
    /**
     * Both callback fields are read into locals, then only the one matching the source id runs; a
     * null callback or an unknown id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onAddToBagClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onAddToBagClick = mOnAddToBagClick;
        boolean onAddToBagClickJavaLangObjectNull = false;
        // onClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = mOnClick;
        boolean onClickJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // onClick != null
                onClickJavaLangObjectNull = (onClick) != (null);
                if (onClickJavaLangObjectNull) {

                    onClick.invoke();
                }
                break;
            }
            case 2: {
                // onAddToBagClick != null
                onAddToBagClickJavaLangObjectNull = (onAddToBagClick) != (null);
                if (onAddToBagClickJavaLangObjectNull) {

                    onAddToBagClick.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): showDiscountBadge
        flag 2 (0x4L): showAddToBasket
        flag 3 (0x8L): product
        flag 4 (0x10L): selectable
        flag 5 (0x20L): showBasePrice
        flag 6 (0x40L): onAddToBagClick
        flag 7 (0x80L): onClick
        flag 8 (0x100L): null
        flag 9 (0x200L): selectable.wrapped.false
        flag 10 (0x400L): selectable.wrapped.true
        flag 11 (0x800L): showDiscountBadge.wrapped.false
        flag 12 (0x1000L): showDiscountBadge.wrapped.true
    flag mapping end*/
}
