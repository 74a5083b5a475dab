/*
 * Declares the binding surface for the product item layout. It holds the layout's views as final
 * fields and the bound variables as protected fields with getters. It leaves every setter
 * abstract, so an implementation must store the value and schedule a rebind. Static inflate and
 * bind methods create or attach the binding for that layout, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package cz.mitalor.feature.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.item.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callers go through this type, while the concrete binding decides how variable changes reach the
 * views.
 */
public abstract class LayoutProductItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean mIsSelected;

    /**
     * The click variables are Kotlin no-argument functions returning Unit. They may be null, and
     * it is up to the implementation when they are invoked.
     */
    @Bindable
    protected Function0<Unit> mOnAddToBagClick;

    @Bindable
    protected Function0<Unit> mOnClick;

    /**
     * The product is a plain model reference. Changing its fields does not notify this binding;
     * only a new setProduct call does.
     */
    @Bindable
    protected cz.mitalor.feature.item.product.domain.model.ProductItemModel mProduct;

    /**
     * These booleans start false until set, so the views they control begin in their false state.
     */
    @Bindable
    protected boolean mSelectable;

    @Bindable
    protected boolean mShowAddToBasket;

    @Bindable
    protected boolean mShowBasePrice;

    @Bindable
    protected boolean mShowDiscountBadge;

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cvProductImage;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat ibAddToShoppingBag;
    @NonNull
    public final android.widget.ImageView ivDiscount;
    @NonNull
    public final android.widget.ImageView ivProductImage;
    @NonNull
    public final android.widget.RelativeLayout llProductItemSelectedOverlay;
    @NonNull
    public final android.widget.LinearLayout llProductPricesContainer;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView tvDefaultPrice;
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView tvPrice;
    @NonNull
    public final cz.mitalor.app.ui.view.FontedTextView tvProductName;
    @NonNull
    public final android.widget.ImageView tvSingleProductSelectedMark;

    /**
     * _localFieldCount sizes the observer slots that ViewDataBinding keeps for observable
     * variables of the implementation.
     */
    public LayoutProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvProductImage
        , androidx.appcompat.widget.LinearLayoutCompat ibAddToShoppingBag
        , android.widget.ImageView ivDiscount
        , android.widget.ImageView ivProductImage
        , android.widget.RelativeLayout llProductItemSelectedOverlay
        , android.widget.LinearLayout llProductPricesContainer
        , cz.mitalor.app.ui.view.FontedTextView tvDefaultPrice
        , cz.mitalor.app.ui.view.BoldFontedTextView tvPrice
        , cz.mitalor.app.ui.view.FontedTextView tvProductName
        , android.widget.ImageView tvSingleProductSelectedMark
    ) {
        // The views are then stored in the order the implementation passes them. Swapping two
        // arguments of the same type would bind the wrong view without any error.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvProductImage = cvProductImage;
        this.ibAddToShoppingBag = ibAddToShoppingBag;
        this.ivDiscount = ivDiscount;
        this.ivProductImage = ivProductImage;
        this.llProductItemSelectedOverlay = llProductItemSelectedOverlay;
        this.llProductPricesContainer = llProductPricesContainer;
        this.tvDefaultPrice = tvDefaultPrice;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvSingleProductSelectedMark = tvSingleProductSelectedMark;
    }

    //getters
    public boolean getIsSelected() {
        return mIsSelected;
    }
    /**
     * The getters return the last stored value, not anything read back from the views.
     */
    @Nullable
    public Function0<Unit> getOnAddToBagClick() {
        return mOnAddToBagClick;
    }
    @Nullable
    public Function0<Unit> getOnClick() {
        return mOnClick;
    }
    @Nullable
    public cz.mitalor.feature.item.product.domain.model.ProductItemModel getProduct() {
        return mProduct;
    }
    public boolean getSelectable() {
        return mSelectable;
    }
    public boolean getShowAddToBasket() {
        return mShowAddToBasket;
    }
    public boolean getShowBasePrice() {
        return mShowBasePrice;
    }
    public boolean getShowDiscountBadge() {
        return mShowDiscountBadge;
    }

    /**
     * Each setter is expected to store the value and request a rebind. The getters above show
     * stored values only once that has happened.
     */
    public abstract void setIsSelected(boolean IsSelected);
    public abstract void setOnAddToBagClick(@Nullable Function0<Unit> OnAddToBagClick);
    public abstract void setOnClick(@Nullable Function0<Unit> OnClick);
    public abstract void setProduct(@Nullable cz.mitalor.feature.item.product.domain.model.ProductItemModel Product);
    public abstract void setSelectable(boolean Selectable);
    public abstract void setShowAddToBasket(boolean ShowAddToBasket);
    public abstract void setShowBasePrice(boolean ShowBasePrice);
    public abstract void setShowDiscountBadge(boolean ShowDiscountBadge);

    /**
     * Inflates with no parent and the default component. The view is created detached from any
     * parent.
     */
    @NonNull
    public static LayoutProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent, attachToRoot controls whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached binding. Layout params that
        // depend on a parent are therefore not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_item, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static LayoutProductItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument lets inflateInternal return this binding type without a cast.
        return ViewDataBinding.<LayoutProductItemBinding>inflateInternal(inflater, R.layout.layout_product_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches to an already inflated view of this layout using the default component.
     */
    public static LayoutProductItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProductItemBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds the view against the layout_product_item id and casts the result to this type.
        return (LayoutProductItemBinding)bind(bindingComponent, view, R.layout.layout_product_item);
    }
}
