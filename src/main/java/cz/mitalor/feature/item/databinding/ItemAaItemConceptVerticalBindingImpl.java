/*
 * Keeps the concept card's views in step with a ConceptItemViewHolder. Setting the holder, or a
 * change in one of its three LiveData sources (item model, show-base-price flag, saved count),
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, re-reads only the sources whose bits are set, re-registers observers in slots 0
 * to 2 and writes text, image, visibility and the wishlist icon. Two click callbacks are created
 * in the constructor, attached on the first full pass, and forward to the holder. Every read or
 * write of mDirtyFlags is guarded by synchronizing on the binding.
 */
package cz.mitalor.feature.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.item.BR;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.generated.callback.OnClickListener;

public class ItemAaItemConceptVerticalBindingImpl extends ItemAaItemConceptVerticalBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the two views that have ids but no bound expressions, with their slots 7 and 8 in the
     * bindings array, so mapBindings can place the card and the price container there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_concept, 7);
        sViewsWithIds.put(R.id.ll_concept_prices_container, 8);
    }
    /**
     * Each callback wraps this binding with a source id; a click comes back through
     * _internalCallbackOnClick with that id.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ItemAaItemConceptVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from the root: slots 0 to 6 hold the views with bound
        // expressions, slots 7 and 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemAaItemConceptVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 matches the three LiveData slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[4]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[5]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[6]
            );
        // The bound views' tags are cleared once they are held in fields; setRootTag then tags the
        // root with this binding so it can be found again from the view.
        this.clConceptItemContainer.setTag(null);
        this.ibAddToWhishlist.setTag(null);
        this.ivConcept.setTag(null);
        this.ivDiscount.setTag(null);
        this.tvConceptName.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvDefaultPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        // Source id 1 is the whole card (clConceptItemContainer) and id 2 the wishlist button, as
        // wired in executeBindings.
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first pass with the full-rebind bit, which every mask in executeBindings
        // includes, so all views get bound and listeners attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the initial all-ones value instead of adding to it; 0x10
                // alone is enough because it is part of each mask (0x1f, 0x19, 0x1a, 0x1c, 0x10).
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

    /**
     * Only BR.viewHolder is accepted; any other id returns false and changes nothing. A value of
     * another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (cz.mitalor.feature.item.BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder ViewHolder) {
        // Bit 0x8 is in masks 0x19, 0x1a and 0x1c, so a new holder makes the next pass re-read all
        // three sources and observe the new holder's LiveData objects.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Listeners on this binding learn of the new holder, and requestRebind schedules a later
        // executeBindings pass rather than running it now.
        notifyPropertyChanged(cz.mitalor.feature.item.BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemModelChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel>) object, fieldId);
            case 1 :
                return onShowBasePriceChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSavedCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemModelChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel> ViewHolderItemModel, int fieldId) {
        // A LiveData change arrives with BR._all; returning true marks the binding as needing a
        // rebind, with bit 0x1 limiting the work to the item-model views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBasePriceChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewHolderShowBasePrice, int fieldId) {
        // Same scheme as the item model, with bit 0x2 for the base-price visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSavedCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewHolderSavedCount, int fieldId) {
        // Same scheme, with bit 0x4 for the wishlist icon and tint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared inside one lock, so a change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at a default and stays there when the holder, a LiveData or its value
        // is null, so a null anywhere in a chain gives null text rather than an exception.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewHolderShowBasePrice = null;
        java.lang.String imageUrl = null;
        android.graphics.drawable.Drawable addWishlist = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel> viewHolderItemModel = null;
        int addWishlistColor = 0;
        java.lang.String defaultProductCurrentPrice = null;
        java.lang.String defaultProductBasePrice = null;
        // The holder is read once so the whole pass uses one holder even if setViewHolder runs
        // meanwhile.
        cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder viewHolder = mViewHolder;
        boolean isDiscount = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewHolderSavedCount = null;
        java.lang.Integer viewHolderSavedCountGetValue = null;
        java.lang.String productName = null;
        cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel viewHolderItemModelGetValue = null;
        java.lang.String conceptCode = null;
        java.lang.Boolean viewHolderShowBasePriceGetValue = null;
        cz.mitalor.feature.item.product.domain.model.ConceptItemModel concept = null;
        boolean viewHolderSavedCountGetValueJavaLangIntegerUnboxViewHolderSavedCount = false;

        // 0x1f covers all five bits, so any pending change enters here.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // 0x19 is item model (0x1), holder (0x8) and full rebind (0x10).
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewHolder != null) {
                        // read viewHolder.itemModel
                        viewHolderItemModel = viewHolder.getItemModel();
                    }
                    // Runs even when the LiveData is null, so slot 0 follows the current holder's
                    // item model, or is cleared when there is none.
                    updateLiveDataRegistration(0, viewHolderItemModel);


                    if (viewHolderItemModel != null) {
                        // read viewHolder.itemModel.getValue()
                        viewHolderItemModelGetValue = viewHolderItemModel.getValue();
                    }
                    if (viewHolderItemModelGetValue != null) {
                        // read viewHolder.itemModel.getValue().getConcept()
                        concept = viewHolderItemModelGetValue.getConcept();
                    }


                    // All five strings stay null when the item model value or its concept is null.
                    // isDiscount is then false only when the base price is non-null and equals the
                    // current price: base "100" with current "80" gives true, equal strings give
                    // false, and a null base price gives true.
                    if (concept != null) {
                        // read viewHolder.itemModel.getValue().getConcept().getProductName()
                        productName = concept.getProductName();
                        // read viewHolder.itemModel.getValue().getConcept().getImageUrl()
                        imageUrl = concept.getImageUrl();
                        // read viewHolder.itemModel.getValue().getConcept().getDefaultProductCurrentPrice()
                        defaultProductCurrentPrice = concept.getDefaultProductCurrentPrice();
                        // read viewHolder.itemModel.getValue().getConcept().getConceptCode()
                        conceptCode = concept.getConceptCode();
                        // read viewHolder.itemModel.getValue().getConcept().getDefaultProductBasePrice()
                        defaultProductBasePrice = concept.getDefaultProductBasePrice();
                    }


                    // read !viewHolder.itemModel.getValue().getConcept().getDefaultProductBasePrice().equals(viewHolder.itemModel.getValue().getConcept().getDefaultProductCurrentPrice())
                    isDiscount = !((defaultProductBasePrice != null) ? defaultProductBasePrice.equals(defaultProductCurrentPrice) : false);
            }
            // 0x1a is show-base-price (0x2), holder (0x8) and full rebind (0x10).
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewHolder != null) {
                        // read viewHolder.showBasePrice
                        viewHolderShowBasePrice = viewHolder.getShowBasePrice();
                    }
                    updateLiveDataRegistration(1, viewHolderShowBasePrice);


                    if (viewHolderShowBasePrice != null) {
                        // read viewHolder.showBasePrice.getValue()
                        viewHolderShowBasePriceGetValue = viewHolderShowBasePrice.getValue();
                    }
            }
            // 0x1c is saved count (0x4), holder (0x8) and full rebind (0x10).
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewHolder != null) {
                        // read viewHolder.savedCount
                        viewHolderSavedCount = viewHolder.getSavedCount();
                    }
                    updateLiveDataRegistration(2, viewHolderSavedCount);


                    // safeUnbox turns a null count into 0, so a missing count looks like zero. A
                    // count of 3 picks ic_heart_filled tinted colorBagdeTintFilled; 0 or null
                    // picks ic_heart tinted colorBagdeTint.
                    if (viewHolderSavedCount != null) {
                        // read viewHolder.savedCount.getValue()
                        viewHolderSavedCountGetValue = viewHolderSavedCount.getValue();
                    }


                    // read safeUnbox(viewHolder.savedCount.getValue()) != 0
                    viewHolderSavedCountGetValueJavaLangIntegerUnboxViewHolderSavedCount = androidx.databinding.ViewDataBinding.safeUnbox(viewHolderSavedCountGetValue) != 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewHolderSavedCountGetValueJavaLangIntegerUnboxViewHolderSavedCount) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(viewHolder.savedCount.getValue()) != 0 ? @color/colorBagdeTintFilled : @color/colorBagdeTint
                    addWishlistColor = androidx.databinding.ViewDataBinding.getColorFromResource(ibAddToWhishlist, viewHolderSavedCountGetValueJavaLangIntegerUnboxViewHolderSavedCount ? R.color.colorBagdeTintFilled : R.color.colorBagdeTint);
                    // read safeUnbox(viewHolder.savedCount.getValue()) != 0 ? @drawable/ic_heart_filled : @drawable/ic_heart
                    addWishlist = androidx.appcompat.content.res.AppCompatResources.getDrawable(ibAddToWhishlist.getContext(), viewHolderSavedCountGetValueJavaLangIntegerUnboxViewHolderSavedCount ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
            }
        }
        // Only the full-rebind bit attaches the click listeners and strikes through the default
        // price, since neither depends on the holder's data.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clConceptItemContainer.setOnClickListener(mCallback2);
            this.ibAddToWhishlist.setOnClickListener(mCallback3);
                cz.mitalor.base.databinding.TextViewBindingAdapterKt.setStrikethrough(this.tvDefaultPrice, true);
        }
        // setImageTintList exists from API 21, so below that only the drawable changes.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibAddToWhishlist, addWishlist);
            if (getBuildSdkInt() >= 21) {
                this.ibAddToWhishlist.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(addWishlistColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The concept code serves as the image's content description.
            if (getBuildSdkInt() >= 4) {
                this.ivConcept.setContentDescription(conceptCode);
            }
                cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.ivConcept, imageUrl);
                // The discount badge is shown when isDiscount is true and hidden otherwise.
                cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivDiscount, isDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConceptName, productName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPrice, defaultProductCurrentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefaultPrice, defaultProductBasePrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Boolean is passed as read, so it is null when there is no holder, no LiveData or
            // no value yet.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvDefaultPrice, viewHolderShowBasePriceGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // sourceId is the id given to each callback in the constructor; each case re-reads and
        // null-checks the holder, so a click with no holder set does nothing.
        switch(sourceId) {
            case 2: {
                // viewHolder
                viewHolder = mViewHolder;
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.onBadgeClicked();
                }
                break;
            }
            case 1: {
                // viewHolder
                viewHolder = mViewHolder;
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.onConceptClicked();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1 itemModel, 0x2 showBasePrice, 0x4 savedCount, 0x8 viewHolder, 0x10 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
