/*
 * Declares the typed handle for the product quantity stepper layout. It exposes the minus button,
 * the plus button and the quantity text view, and holds three bindable inputs: the click callback,
 * the product and the visibility flag. A concrete subclass turns those inputs into view state.
 * Callers get an instance from the static inflate or bind factories, then assign the inputs
 * through the abstract setters. The getters only return the last stored value.
 */
package cz.mitalor.feature.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.product.domain.model.ChangeQuantityAction;
import cz.mitalor.feature.item.product.domain.model.ProductItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LayoutProductQuantityBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibMinusQuantityRight;

    @NonNull
    public final ImageButton ibPlusQuantityRight;

    @NonNull
    public final FontedTextView tvQuantityRight;

    /**
     * The subclass reads this field only when a button is clicked, so it may stay null until a
     * listener is set.
     */
    @Bindable
    public Function1<ChangeQuantityAction, Unit> mOnChangeQuantityClick;
    @Bindable
    public ProductItemModel mProduct;
    /**
     * Controls whether the whole stepper row is shown, and is false until a setter stores another
     * value.
     */
    @Bindable
    public boolean mVisibleOrGone;

    /**
     * Stores the three views already resolved from the inflated layout. The field count tells the
     * base class how many observable fields the subclass tracks.
     */
    public LayoutProductQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ibMinusQuantityRight, ImageButton ibPlusQuantityRight, FontedTextView tvQuantityRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibMinusQuantityRight = ibMinusQuantityRight;
        this.ibPlusQuantityRight = ibPlusQuantityRight;
        this.tvQuantityRight = tvQuantityRight;
    }

    /**
     * The setters are abstract so the subclass can both store the value and mark the matching part
     * of the layout for rebinding. The getters never cause a rebind.
     */
    public abstract void setOnChangeQuantityClick(@Nullable Function1<ChangeQuantityAction, Unit> onChangeQuantityClick);

    @Nullable
    public Function1<ChangeQuantityAction, Unit> getOnChangeQuantityClick() {
        return mOnChangeQuantityClick;
    }

    public abstract void setProduct(@Nullable ProductItemModel product);

    @Nullable
    public ProductItemModel getProduct() {
        return mProduct;
    }

    public abstract void setVisibleOrGone(boolean visibleOrGone);

    public boolean getVisibleOrGone() {
        return mVisibleOrGone;
    }

    /**
     * Inflates with the default binding component. When attachToRoot is false, the root only
     * supplies layout parameters.
     */
    @NonNull
    public static LayoutProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static LayoutProductQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutProductQuantityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (LayoutProductQuantityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_quantity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutProductQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (LayoutProductQuantityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_quantity, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutProductQuantityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutProductQuantityBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (LayoutProductQuantityBinding)bind(component, view, R.layout.layout_product_quantity);
    }
}
