/*
 * Connects a ConceptItemViewHolder to the concept item's views. It reads three LiveData values
 * from the holder: the item model, the base-price flag and the saved count, tracked as local
 * fields 0, 1 and 2. setViewHolder, invalidateAll and the on...Change handlers record what changed
 * as bits in mDirtyFlags under a lock, and requestRebind then schedules executeBindings.
 * executeBindings takes and clears the flags and rewrites only the views that depend on the
 * changed inputs. The two click listeners route taps through _internalCallbackOnClick to whichever
 * holder is current at click time.
 */
package cz.mitalor.feature.item.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.base.databinding.TextViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.item.BR;
import cz.mitalor.feature.item.R;
import cz.mitalor.feature.item.generated.callback.OnClickListener;
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel;
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemAaItemConceptBindingImpl extends ItemAaItemConceptBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no bound expressions to slots 7 and 8 of the bindings
     * array. Together with the bound views in slots 0 to 6, this gives the nine slots mapBindings
     * is asked for.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_concept_wrapper, 7);
        sViewsWithIds.put(R.id.ll_concept_prices_container, 8);
    }
    // variables
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Bit meanings: 0x1 item model changed, 0x2 base-price flag changed, 0x4 saved count changed,
     * 0x8 new holder, 0x10 full refresh. It starts at -1, meaning every bit is set, until the
     * constructor's invalidateAll sets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ItemAaItemConceptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the nine views from the inflated root before the main constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemAaItemConceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of tracked LiveData fields, and each cast index must match the slot
        // assigned to that view in the layout.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[1]
            , (ShimmerLayout) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (FontedTextView) bindings[4]
            , (BoldFontedTextView) bindings[5]
            , (FontedTextView) bindings[6]
            );
        // The view tags are cleared once the views have been resolved into fields.
        this.clConceptItemContainer.setTag(null);
        this.ibAddToWhishlist.setTag(null);
        this.ivConcept.setTag(null);
        this.ivDiscount.setTag(null);
        this.tvConceptName.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvDefaultPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on; 1 is the
        // container and 2 is the wishlist button.
        mCallback2 = new OnClickListener(this, 2);
        // Ensures the first executeBindings pass is a full one, which also attaches the listeners
        // and the strikethrough.
        invalidateAll();
    }

    /**
     * Overwrites the flags rather than OR-ing into them. Because 0x10 appears in every mask that
     * executeBindings checks, all view groups rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; only executeBindings clears the bits.
     */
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
     * Only BR.viewHolder is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((ConceptItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so the scheduled pass reads the new holder.
     * Bit 0x8 appears in all three masks, so every LiveData value is reread and re-registered from
     * the new holder.
     */
    @Override
    public void setViewHolder(@Nullable ConceptItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    /**
     * The localFieldId values 0, 1 and 2 match the ids passed to updateLiveDataRegistration in
     * executeBindings. Returning true marks the binding dirty so that a rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemModelChange((LiveData<ConceptAdapterItemModel>) object, fieldId);
            case 1 :
                return onShowBasePriceChange((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onSavedCountChange((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that reports a change to the whole value.
     */
    public final boolean onItemModelChange(LiveData<ConceptAdapterItemModel> ItemModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowBasePriceChange(MutableLiveData<Boolean> ShowBasePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSavedCountChange(LiveData<Integer> SavedCount, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConceptItemViewHolder viewHolder = mViewHolder;
        String itemModelConceptProductName = null;
        Drawable whishlistButtonBackground = null;
        boolean itemModelConceptBasePriceDiscountValue = false;
        LiveData<ConceptAdapterItemModel> itemModel = null;
        String itemModelConceptBasePrice = null;
        int viewHolderShowBasePriceValueViewGone = 0;
        ConceptAdapterItemModel itemModelValue = null;
        ConceptItemModel itemModelConcept = null;
        String itemModelConceptConceptCode = null;
        String itemModelConceptImageUrl = null;
        String itemModelConceptCurrentPrice = null;
        int buttonTintColor = 0;
        LiveData<Boolean> showBasePrice = null;
        boolean viewHolderShowBasePriceValue = false;
        LiveData<Integer> viewHolderSavedCount = null;
        Integer viewHolderSavedCountValue = null;
        int viewHolderSavedCountValueInt = 0;

        // 0x1f covers all five input bits, so the value-reading blocks are skipped when nothing
        // relevant changed.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is 0x10 | 0x8 | 0x2, so this block runs on a full refresh, a new holder or a
            // change to the base-price flag.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.showBasePrice
                        showBasePrice = viewHolder.getShowBasePrice();
                    }
                    // Tracks the flag as local field 1, replacing any earlier registration. With
                    // no holder, or a null value, safeUnbox yields false and the base price
                    // becomes GONE.
                    updateLiveDataRegistration(1, showBasePrice);


                    // read viewHolder.showBasePrice.getValue()
                    viewHolderShowBasePriceValue = ViewDataBinding.safeUnbox(showBasePrice != null ? showBasePrice.getValue() : null);


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewHolderShowBasePriceValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewHolder.showBasePrice.getValue() ? View.VISIBLE : View.GONE
                    viewHolderShowBasePriceValueViewGone = ((viewHolderShowBasePriceValue) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x19 is 0x10 | 0x8 | 0x1. A null holder, LiveData, value or concept anywhere in the
            // chain leaves every concept string null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.itemModel
                        itemModel = viewHolder.getItemModel();
                    }
                    updateLiveDataRegistration(0, itemModel);


                    if (itemModel != null) {
                        // read itemModel.value
                        itemModelValue = itemModel.getValue();
                    }


                    if (itemModelValue != null) {
                        // read itemModel.value.concept
                        itemModelConcept = itemModelValue.getConcept();
                    }


                    // The discount flag computed after this block is true unless the base price is
                    // non-null and equal to the current price. For example, base "100" with
                    // current "80" gives true, and base "100" with current "100" gives false. A
                    // null base price, including the case with no concept at all, also gives true.
                    if (itemModelConcept != null) {
                        // read itemModel.value.concept.productName
                        itemModelConceptProductName = itemModelConcept.getProductName();
                        // read itemModel.value.concept.imageUrl
                        itemModelConceptImageUrl = itemModelConcept.getImageUrl();
                        // read itemModel.value.concept.defaultProductCurrentPrice
                        itemModelConceptCurrentPrice = itemModelConcept.getDefaultProductCurrentPrice();
                        // read itemModel.value.concept.conceptCode
                        itemModelConceptConceptCode = itemModelConcept.getConceptCode();
                        // read itemModel.value.concept.defaultProductBasePrice
                        itemModelConceptBasePrice = itemModelConcept.getDefaultProductBasePrice();
                    }


                    // read !itemModel.value.concept.defaultProductBasePrice.equals(itemModel.value.concept.defaultProductCurrentPrice)
                    itemModelConceptBasePriceDiscountValue = 
                        !(itemModelConceptBasePrice != null ? itemModelConceptBasePrice.equals(itemModelConceptCurrentPrice)
                        : false);
            }
            // 0x1c is 0x10 | 0x8 | 0x4. A missing holder or a null count becomes 0 through
            // safeUnbox and selects the outline heart with colorBagdeTint; any nonzero count
            // selects the filled heart with colorBagdeTintFilled.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.savedCount
                        viewHolderSavedCount = viewHolder.getSavedCount();
                    }
                    updateLiveDataRegistration(2, viewHolderSavedCount);


                    if (viewHolderSavedCount != null) {
                        // read viewHolder.savedCount.getValue()
                        viewHolderSavedCountValue = viewHolderSavedCount.getValue();
                    }


                    viewHolderSavedCountValueInt = ViewDataBinding.safeUnbox(viewHolderSavedCountValue);
                    // read viewHolder.savedCount.getValue() != 0 ? R.color.colorBagdeTintFilled : R.color.colorBagdeTint
                    buttonTintColor = getColorFromResource(ibAddToWhishlist,
                            viewHolderSavedCountValueInt != 0 ? R.color.colorBagdeTintFilled : R.color.colorBagdeTint);
                    // read viewHolder.savedCount.getValue() != 0 ? R.drawable.ic_heart_filled : R.drawable.ic_heart
                    whishlistButtonBackground = AppCompatResources.getDrawable(ibAddToWhishlist.getContext(),
                            viewHolderSavedCountValueInt != 0 ? R.drawable.ic_heart_filled : R.drawable.ic_heart);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewHolderSavedCountValueInt != 0) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners and the strikethrough are set only on a full refresh. They do not need
            // resetting when the holder changes, because the click path reads mViewHolder at click
            // time.
            this.clConceptItemContainer.setOnClickListener(mCallback1);
            this.ibAddToWhishlist.setOnClickListener(mCallback2);
            TextViewBindingAdapterKt.setStrikethrough(this.tvDefaultPrice, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ibAddToWhishlist, whishlistButtonBackground);
            // setImageTintList exists only from API 21, so on older devices the heart keeps its
            // drawable's own colours.
            if (getBuildSdkInt() >= 21) {
            this.ibAddToWhishlist.setImageTintList(Converters.convertColorToColorStateList(buttonTintColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            if (getBuildSdkInt() >= 4) {
            // The concept code serves as the image's content description.
            this.ivConcept.setContentDescription(itemModelConceptConceptCode);
            }
            // Loads the concept image from its URL through the shimmer adapter; a null URL is
            // passed on as is.
            ImageViewBindingAdapterKt.loadImageFromUrlWithShimmer(this.ivConcept, itemModelConceptImageUrl);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivDiscount, itemModelConceptBasePriceDiscountValue);
            TextViewBindingAdapter.setText(this.tvConceptName, itemModelConceptProductName);
            TextViewBindingAdapter.setText(this.tvCurrentPrice, itemModelConceptCurrentPrice);
            TextViewBindingAdapter.setText(this.tvDefaultPrice, itemModelConceptBasePrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The base price shows only while the holder's flag is true; otherwise it is GONE and
            // takes no space.
            this.tvDefaultPrice.setVisibility(viewHolderShowBasePriceValueViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewHolder
        ConceptItemViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // With no holder set, taps on either view do nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            // Id 2 comes from the wishlist button and calls onBadgeClicked; id 1 comes from the
            // container and calls onConceptClicked.
            switch(sourceId) {
                case 2: {
                    // viewHolder
                    viewHolder.onBadgeClicked();
                    break;
                }
                case 1: {
                    // viewHolder
                    viewHolder.onConceptClicked();
                    break;
                }
            }
        }
    }
}
