/*
 * Implements the card binding by tracking changed variables in a bit mask and pushing only those
 * into the views. Each setter stores its value, sets its bit in mDirtyFlags under the object lock,
 * notifies observers and requests a rebind. executeBindings later takes and clears the mask, then
 * updates the icon, text, click listener and visibility whose bits are set. Clicks on the card
 * root go through mCallback1 (id 1) into _internalCallbackOnClick, which runs the current
 * onCardClick if one is set.
 */
package cz.mitalor.feature.aa.wishlist.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.aa.wishlist.BR;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChooseActionCardBindingImpl extends ChooseActionCardBinding implements cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ChooseActionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root card, image and text, which the other constructor reads from
        // bindings[0], [1] and [2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ChooseActionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
            );
        this.cdImage.setTag(null);
        this.cdText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.aa.wishlist.generated.callback.OnClickListener(this, 1);
        // Marks the binding fully dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 has no variable behind it, but executeBindings tests it together with each
                // variable's bit. Setting it alone therefore forces every update, including the
                // click listener, which only this bit triggers.
                mDirtyFlags = 0x10L;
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
        // Returns false for an id that is not one of this layout's variables, so the caller can
        // tell the value was ignored.
        boolean variableSet = true;
        if (BR.cardText == variableId) {
            setCardText((java.lang.String) variable);
        }
        else if (BR.cardIcon == variableId) {
            setCardIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.onCardClick == variableId) {
            setOnCardClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.visibleOrGone == variableId) {
            // Unboxing means a null value throws NullPointerException here.
            setVisibleOrGone((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCardText(@Nullable String CardText) {
        this.mCardText = CardText;
        synchronized(this) {
            // Sets only the text bit, so the next pass updates the text and leaves the other views
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cardText);
        super.requestRebind();
    }
    @Override
    public void setCardIcon(@Nullable Drawable CardIcon) {
        this.mCardIcon = CardIcon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cardIcon);
        super.requestRebind();
    }
    @Override
    public void setOnCardClick(@Nullable Function0<Unit> OnCardClick) {
        this.mOnCardClick = OnCardClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onCardClick);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visibleOrGone);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setter that runs during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardText = mCardText;
        android.graphics.drawable.Drawable cardIcon = mCardIcon;
        boolean visibleOrGone = mVisibleOrGone;
        // Example: after only setCardIcon, dirtyFlags is 0x2. 0x2 & 0x12 is non-zero, so the icon
        // updates, while 0x2 & 0x11 and 0x2 & 0x18 are zero, so the text and visibility stay as
        // they are.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cdImage, cardIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cdText, cardText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation. A later change to onCardClick
            // needs no reattach, because the callback reads mOnCardClick at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView0, visibleOrGone);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // onCardClick != null
        boolean onCardClickJavaLangObjectNull = false;
        // onCardClick
        kotlin.jvm.functions.Function0<kotlin.Unit> onCardClick = mOnCardClick;



        // The field is read once into a local, so the null check and the call use the same value
        // even if a setter runs meanwhile.
        onCardClickJavaLangObjectNull = (onCardClick) != (null);
        if (onCardClickJavaLangObjectNull) {


            onCardClick.invoke();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardText
        flag 1 (0x2L): cardIcon
        flag 2 (0x4L): onCardClick
        flag 3 (0x8L): visibleOrGone
        flag 4 (0x10L): null
    flag mapping end*/
}
