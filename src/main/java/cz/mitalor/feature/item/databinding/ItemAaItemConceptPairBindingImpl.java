/*
 * Turns a ConceptPairItemViewHolder's three LiveData values into view state: the pair model, and
 * one show-base-price flag for each side. The pair model supplies names, prices, images, wishlist
 * icons, tints, badges and the right card's visibility, and each flag shows or hides the
 * struck-through default price on its side. Every change source sets a bit in mDirtyFlags under
 * the instance lock and causes a rebind, which schedules executeBindings. executeBindings
 * snapshots and clears those bits, then recomputes and writes only the groups whose bits are set.
 * Four click listeners are created once in the constructor and attached on a full rebind, and they
 * route taps through _internalCallbackOnClick to whichever holder is current at that moment.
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
import androidx.cardview.widget.CardView;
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
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel;
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel;
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptPairItemViewHolder;

/**
 * Acts as the target of all four OnClickListener instances. Each instance carries its own source
 * id, and _internalCallbackOnClick switches on that id.
 */
public class ItemAaItemConceptPairBindingImpl extends ItemAaItemConceptPairBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings resolves only this layout's own
        // views.
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 15 to 18. Slots 0 to 14
        // hold the views that receive values or listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_concept_left, 15);
        sViewsWithIds.put(R.id.ll_concept_prices_container_left, 16);
        sViewsWithIds.put(R.id.cv_concept_right, 17);
        sViewsWithIds.put(R.id.ll_concept_prices_container_right, 18);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Left card area. Its click listener calls onLeftConceptClick.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Right card area. It calls onRightConceptClick and is hidden when the pair has no right
     * concept.
     */
    @NonNull
    public final ConstraintLayout mboundView8;
    /**
     * The digit in each callback name is one less than its source id: mCallback1 is id 2, on the
     * left wishlist button. Follow the constructor and executeBindings rather than the names when
     * rewiring.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback0;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Maps the inflated tree into a 19-slot array, indices 0 to 18, and hands that array to the
     * main constructor.
     */
    public ItemAaItemConceptPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of LiveData slots: item model, left flag and right flag.
     * These slots match the localFieldId values that onFieldChange handles.
     */
    public ItemAaItemConceptPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (CardView) bindings[15]
            , (CardView) bindings[17]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (FontedTextView) bindings[5]
            , (FontedTextView) bindings[12]
            , (BoldFontedTextView) bindings[6]
            , (BoldFontedTextView) bindings[13]
            , (FontedTextView) bindings[7]
            , (FontedTextView) bindings[14]
            );
        // Clears the tag of each view now held in a field, once mapping has located it.
        this.ibAddToWhishlistLeft.setTag(null);
        this.ibAddToWhishlistRight.setTag(null);
        this.ivConceptLeft.setTag(null);
        this.ivConceptRight.setTag(null);
        this.ivDiscountLeft.setTag(null);
        this.ivDiscountRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvConceptNameLeft.setTag(null);
        this.tvConceptNameRight.setTag(null);
        this.tvCurrentPriceLeft.setTag(null);
        this.tvCurrentPriceRight.setTag(null);
        this.tvDefaultPriceLeft.setTag(null);
        this.tvDefaultPriceRight.setTag(null);
        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 2);
        mCallback0 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 3);
        // Schedules the first bind. Setting only bit 0x10 is enough, because every mask tested in
        // executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already triggers every group. Any
                // bits set earlier would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings. There are no
            // included child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewHolder is accepted. Any other id returns false and changes nothing. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((ConceptPairItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable ConceptPairItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x8 is part of all three masks, 0x19, 0x1a and 0x1c. A new holder therefore
            // re-reads and re-registers every LiveData it exposes, and the old holder's LiveData
            // stop being followed.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's viewHolder property about the change. This is separate
        // from the rebind requested on the next line.
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        // Returning true is what makes the base class schedule a rebind, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModel((LiveData<ConceptPairAdapterItemModel>) object, fieldId);
            case 1 :
                return onChangeShowLeftBasePrice((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeShowRightBasePrice((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemModel(LiveData<ConceptPairAdapterItemModel> ViewHolderItemModel, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Only that id sets bit 0x1 and returns
        // true; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowLeftBasePrice(MutableLiveData<Boolean> ViewHolderShowLeftBasePrice, int fieldId) {
        // Same rule as onChangeItemModel, but for slot 1 and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowRightBasePrice(MutableLiveData<Boolean> ViewHolderShowRightBasePrice, int fieldId) {
        // Same rule for slot 2 and bit 0x4.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that lands while the writes below run
            // sets fresh bits and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so that a concurrent setViewHolder cannot mix two holders within one pass.
        ConceptPairItemViewHolder viewHolder = mViewHolder;
        String viewHolderItemModelRightConceptProductBasePrice = null;
        Drawable viewHolderRightConceptModelIsSavedHeartFilledViewHolderRightConceptModelIsSavedJavaLangObjectNullibAddToWhishlistRightAndroidDrawableDatabindingUtilIbAddToWhishlistRightAndroidDrawableIcHeart = null;
        String viewHolderItemModelRightConceptProductImageUrl = null;
        String viewHolderItemModelLeftConceptProductImageUrl = null;
        String viewHolderItemModelLeftConceptProductCurrentPrice = null;
        String viewHolderItemModelRightConceptProductCurrentPrice = null;
        String viewHolderItemModelRightConceptProductProductName = null;
        String viewHolderItemModelLeftConceptProductProductName = null;
        String viewHolderItemModelLeftConceptProductBasePrice = null;
        Boolean viewHolderShowRightBasePriceGetValue = null;
        int viewHolderItemModelRightConceptIsSavedIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTintFilledIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTint = 0;
        ConceptPairAdapterItemModel ViewHolderItemModelGetValue = null;
        Boolean viewHolderShowLeftBasePriceGetValue = null;
        ConceptItemModel viewHolderItemModelRightConcept = null;
        Drawable viewHolderLeftConceptModelIsSavedHeartFilledViewHolderLeftConceptModelIsSavedJavaLangObjectNullIbAddToWhishlistLeftAndroidDrawableDatabindingUtilIbAddToWhishlistLeftAndroidDrawableIcHeart = null;
        String viewHolderItemModelLeftConceptProductConceptCode = null;
        String viewHolderItemModelRightConceptProductConceptCode = null;
        boolean viewHolderItemModelLeftConceptIsSaved = false;
        LiveData<ConceptPairAdapterItemModel> ViewHolderItemModel = null;
        boolean viewHolderItemModelLeftConceptProductBasePriceNullViewHolderShowLeftBasePrice = false;
        boolean viewHolderItemModelRightConceptProductBasePriceNullViewHolderShowRightBasePrice = false;
        LiveData<Boolean> ViewHolderShowRightBasePrice = null;
        LiveData<Boolean> ViewHolderShowLeftBasePrice = null;
        int viewHolderItemModelLeftConceptColorIbAddToWhishlistLeftAndroidColorColorBagdeTintFilledIbAddToWhishlistLeftAndroidColorColorBagdeTint = 0;
        ConceptItemModel viewHolderItemModelLeftConcept = null;
        boolean viewHolderItemModelRightConceptIsSaved = false;

        // bit 0x1: itemModel, 0x2: showLeftBasePrice, 0x4: showRightBasePrice, 0x8: viewHolder, 0x10: full rebind
        if ((dirtyFlags & 0x1fL) != 0) {

            // Bits 0x1, 0x8 or 0x10 mean the pair model changed, the holder changed, or a full
            // rebind is due.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewHolder != null) {
                    ViewHolderItemModel = viewHolder.getItemModel();
                }
                // Runs even when the holder is null, so slot 0 stops following the previous
                // holder's model.
                updateLiveDataRegistration(0, ViewHolderItemModel);

                if (ViewHolderItemModel != null) {
                    ViewHolderItemModelGetValue = ViewHolderItemModel.getValue();
                }

                // A model without a right concept leaves every right value null or false, and the
                // right card area is hidden further below.
                if (ViewHolderItemModelGetValue != null) {
                    viewHolderItemModelRightConcept = ViewHolderItemModelGetValue.getRightConcept();
                    viewHolderItemModelLeftConcept = ViewHolderItemModelGetValue.getLeftConcept();
                }

                if (viewHolderItemModelRightConcept != null) {
                    viewHolderItemModelRightConceptProductProductName = viewHolderItemModelRightConcept.getProductName();
                    viewHolderItemModelRightConceptProductBasePrice = viewHolderItemModelRightConcept.getDefaultProductBasePrice();
                    viewHolderItemModelRightConceptProductImageUrl = viewHolderItemModelRightConcept.getImageUrl();
                    viewHolderItemModelRightConceptIsSaved = viewHolderItemModelRightConcept.isSaved();
                    viewHolderItemModelRightConceptProductCurrentPrice = viewHolderItemModelRightConcept.getDefaultProductCurrentPrice();
                    viewHolderItemModelRightConceptProductConceptCode = viewHolderItemModelRightConcept.getConceptCode();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewHolderItemModelRightConceptIsSaved) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // A saved right concept gets ic_heart_filled with colorBagdeTintFilled. Otherwise
                // it gets ic_heart with colorBagdeTint, and a missing concept counts as not saved.
                if (viewHolderItemModelRightConceptIsSaved) {
                    viewHolderRightConceptModelIsSavedHeartFilledViewHolderRightConceptModelIsSavedJavaLangObjectNullibAddToWhishlistRightAndroidDrawableDatabindingUtilIbAddToWhishlistRightAndroidDrawableIcHeart = AppCompatResources.getDrawable(ibAddToWhishlistRight.getContext(), R.drawable.ic_heart_filled);
                } else {
                    viewHolderRightConceptModelIsSavedHeartFilledViewHolderRightConceptModelIsSavedJavaLangObjectNullibAddToWhishlistRightAndroidDrawableDatabindingUtilIbAddToWhishlistRightAndroidDrawableIcHeart = AppCompatResources.getDrawable(ibAddToWhishlistRight.getContext(), R.drawable.ic_heart);
                }
                if (viewHolderItemModelRightConceptIsSaved) {
                    viewHolderItemModelRightConceptIsSavedIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTintFilledIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTint = getColorFromResource(ibAddToWhishlistRight, R.color.colorBagdeTintFilled);
                } else {
                    viewHolderItemModelRightConceptIsSavedIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTintFilledIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTint = getColorFromResource(ibAddToWhishlistRight, R.color.colorBagdeTint);
                }

                if (viewHolderItemModelLeftConcept != null) {
                    viewHolderItemModelLeftConceptProductCurrentPrice = viewHolderItemModelLeftConcept.getDefaultProductCurrentPrice();
                    viewHolderItemModelLeftConceptProductBasePrice = viewHolderItemModelLeftConcept.getDefaultProductBasePrice();
                    viewHolderItemModelLeftConceptProductConceptCode = viewHolderItemModelLeftConcept.getConceptCode();
                    viewHolderItemModelLeftConceptProductImageUrl = viewHolderItemModelLeftConcept.getImageUrl();
                    viewHolderItemModelLeftConceptProductProductName = viewHolderItemModelLeftConcept.getProductName();
                    viewHolderItemModelLeftConceptIsSaved = viewHolderItemModelLeftConcept.isSaved();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewHolderItemModelLeftConceptIsSaved) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // Same choice as on the right, written as one conditional for the drawable and an
                // if/else for the tint.
                viewHolderLeftConceptModelIsSavedHeartFilledViewHolderLeftConceptModelIsSavedJavaLangObjectNullIbAddToWhishlistLeftAndroidDrawableDatabindingUtilIbAddToWhishlistLeftAndroidDrawableIcHeart = AppCompatResources.getDrawable(ibAddToWhishlistLeft.getContext(), viewHolderItemModelLeftConceptIsSaved ? R.drawable.ic_heart_filled : R.drawable.ic_heart);
                if (viewHolderItemModelLeftConceptIsSaved) {
                    viewHolderItemModelLeftConceptColorIbAddToWhishlistLeftAndroidColorColorBagdeTintFilledIbAddToWhishlistLeftAndroidColorColorBagdeTint = getColorFromResource(ibAddToWhishlistLeft, R.color.colorBagdeTintFilled);
                } else {
                    viewHolderItemModelLeftConceptColorIbAddToWhishlistLeftAndroidColorColorBagdeTintFilledIbAddToWhishlistLeftAndroidColorColorBagdeTint = getColorFromResource(ibAddToWhishlistLeft, R.color.colorBagdeTint);
                }

                // the discount badge is shown only when base and current price differ
                if (viewHolderItemModelLeftConceptProductBasePrice != null) {
                    // The strings are compared, not numbers. For example, base "199" and current
                    // "149" give false, and the negation at the setter makes the badge visible.
                    // Equal strings give true, which hides the badge. A null base price leaves the
                    // flag false, so the badge is also visible then.
                    viewHolderItemModelLeftConceptProductBasePriceNullViewHolderShowLeftBasePrice = viewHolderItemModelLeftConceptProductBasePrice.equals(viewHolderItemModelLeftConceptProductCurrentPrice);
                }
                if (viewHolderItemModelRightConceptProductBasePrice != null) {
                    viewHolderItemModelRightConceptProductBasePriceNullViewHolderShowRightBasePrice = viewHolderItemModelRightConceptProductBasePrice.equals(viewHolderItemModelRightConceptProductCurrentPrice);
                }
            }
            // Bits 0x2, 0x8 or 0x10 re-read the left flag only; the pair model is not read again
            // in this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewHolder != null) {
                    ViewHolderShowLeftBasePrice = viewHolder.getShowLeftBasePrice();
                }
                updateLiveDataRegistration(1, ViewHolderShowLeftBasePrice);

                if (ViewHolderShowLeftBasePrice != null) {
                    viewHolderShowLeftBasePriceGetValue = ViewHolderShowLeftBasePrice.getValue();
                }
            }
            // Bits 0x4, 0x8 or 0x10 re-read the right flag.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewHolder != null) {
                    ViewHolderShowRightBasePrice = viewHolder.getShowRightBasePrice();
                }
                updateLiveDataRegistration(2, ViewHolderShowRightBasePrice);

                if (ViewHolderShowRightBasePrice != null) {
                    viewHolderShowRightBasePriceGetValue = ViewHolderShowRightBasePrice.getValue();
                }
            }
        }

        // Only a full rebind attaches the listeners and turns on strikethrough, since neither
        // depends on data. Because the constructor leaves only 0x10 set, they run on the first
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ibAddToWhishlistLeft.setOnClickListener(mCallback1);
            this.ibAddToWhishlistRight.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback0);
            this.mboundView8.setOnClickListener(mCallback2);
            TextViewBindingAdapterKt.setStrikethrough(this.tvDefaultPriceLeft, true);
            TextViewBindingAdapterKt.setStrikethrough(this.tvDefaultPriceRight, true);
        }
        // Writes every value derived from the pair model. Values left null by a missing concept or
        // holder are passed as they are to the text, image and URL setters.
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ibAddToWhishlistLeft, viewHolderLeftConceptModelIsSavedHeartFilledViewHolderLeftConceptModelIsSavedJavaLangObjectNullIbAddToWhishlistLeftAndroidDrawableDatabindingUtilIbAddToWhishlistLeftAndroidDrawableIcHeart);
            ImageViewBindingAdapter.setImageDrawable(this.ibAddToWhishlistRight, viewHolderRightConceptModelIsSavedHeartFilledViewHolderRightConceptModelIsSavedJavaLangObjectNullibAddToWhishlistRightAndroidDrawableDatabindingUtilIbAddToWhishlistRightAndroidDrawableIcHeart);
            ImageViewBindingAdapterKt.loadImageFromUrl(this.ivConceptLeft, viewHolderItemModelLeftConceptProductImageUrl);
            ImageViewBindingAdapterKt.loadImageFromUrl(this.ivConceptRight, viewHolderItemModelRightConceptProductImageUrl);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivDiscountLeft, !viewHolderItemModelLeftConceptProductBasePriceNullViewHolderShowLeftBasePrice);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivDiscountRight, !viewHolderItemModelRightConceptProductBasePriceNullViewHolderShowRightBasePrice);
            // The right card area follows only whether a right concept exists. The left side has
            // no matching visibility check.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView8, viewHolderItemModelRightConcept != null);
            TextViewBindingAdapter.setText(this.tvConceptNameLeft, viewHolderItemModelLeftConceptProductProductName);
            TextViewBindingAdapter.setText(this.tvConceptNameRight, viewHolderItemModelRightConceptProductProductName);
            TextViewBindingAdapter.setText(this.tvCurrentPriceLeft, viewHolderItemModelLeftConceptProductCurrentPrice);
            TextViewBindingAdapter.setText(this.tvCurrentPriceRight, viewHolderItemModelRightConceptProductCurrentPrice);
            TextViewBindingAdapter.setText(this.tvDefaultPriceLeft, viewHolderItemModelLeftConceptProductBasePrice);
            TextViewBindingAdapter.setText(this.tvDefaultPriceRight, viewHolderItemModelRightConceptProductBasePrice);
            // setImageTintList exists only from API 21. Older devices get no tint from this
            // binding.
            if(getBuildSdkInt() >= 21) {
                this.ibAddToWhishlistLeft.setImageTintList(Converters.convertColorToColorStateList(viewHolderItemModelLeftConceptColorIbAddToWhishlistLeftAndroidColorColorBagdeTintFilledIbAddToWhishlistLeftAndroidColorColorBagdeTint));
                this.ibAddToWhishlistRight.setImageTintList(Converters.convertColorToColorStateList(viewHolderItemModelRightConceptIsSavedIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTintFilledIbAddToWhishlistRightAndroidColorColorStateListAndroidColorColorBagdeTint));
            }
            if(getBuildSdkInt() >= 4) {
                // The concept code, not the product name, becomes each image's content
                // description.
                this.ivConceptLeft.setContentDescription(viewHolderItemModelLeftConceptProductConceptCode);
                this.ivConceptRight.setContentDescription(viewHolderItemModelRightConceptProductConceptCode);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Visibility of the left default price follows the holder's flag alone, independent of
            // the discount badge test, and the boxed value is passed through unchanged.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvDefaultPriceLeft, viewHolderShowLeftBasePriceGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvDefaultPriceRight, viewHolderShowRightBasePriceGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mViewHolder is read at tap time, so a tap after the holder is swapped reaches the new
        // one, and a tap with no holder does nothing. For example, a tap on the right wishlist
        // button arrives as id 4 and calls onRightBadgeClick.
        ConceptPairItemViewHolder viewHolder = mViewHolder;

        boolean viewHolderJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.onLeftConceptClick();
                }
                break;
            }
            case 3: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.onRightConceptClick();
                }
                break;
            }
            case 2: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.onLeftBadgeClick();
                }
                break;
            }
            case 4: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.onRightBadgeClick();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10 before
     * the first bind runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
