/*
 * Binds one color product list row to a ColorProductItemViewHolder. It watches three LiveData
 * values from the holder (the item model, the image url and the drawable). From them it writes the
 * color name, the product code text, the saved heart icon and its tint, and the hex swatch or url
 * image into the row's views. setViewHolder, onFieldChange and invalidateAll record changes as
 * bits in mDirtyFlags and then ask for a rebind; executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. A click on the wrapper goes through
 * mCallback3 to _internalCallbackOnClick, which forwards it to the current holder.
 */
package cz.mitalor.feature.chooser.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cz.mitalor.feature.chooser.BR;
import cz.mitalor.feature.chooser.R;
import cz.mitalor.feature.chooser.generated.callback.OnClickListener;
import cz.mitalor.feature.product.chooser.domain.model.ColorProductAdapterItemModel;
import cz.mitalor.feature.product.chooser.domain.model.ColorProductItemModel;
import cz.mitalor.feature.product.chooser.presentation.ui.viewholder.ColorProductItemViewHolder;

public class ItemAaItemColorProductBindingImpl extends ItemAaItemColorProductBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views 6 and 7 carry no bound expressions and are located by their ids; the numbers are
        // their slots in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_color_product_maskable_circle, 6);
        sViewsWithIds.put(R.id.ll_color_product_description, 7);
    }
    /**
     * The only click callback, with source id 1, created once in the constructor and attached to
     * the wrapper only on a full invalidation (flag 0x10).
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    public ItemAaItemColorProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 8 views of the root into an array; slots 0 to 5 are the bound
        // views and slots 6 and 7 come from sViewsWithIds, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAaItemColorProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData registration ids 0,
        // 1 and 2 used by executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (cz.mitalor.app.presentation.ui.MaskableFrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[4]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[3]
            );
        // Clears the tags that identified the bound views while they were being mapped.
        this.clColorProductWrapper.setTag(null);
        this.ivColorProductHex.setTag(null);
        this.ivColorProductUrl.setTag(null);
        this.ivSavedMark.setTag(null);
        this.tvColorProductCode.setTag(null);
        this.tvColorProductColorName.setTag(null);
        // Links this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Sets flag 0x10, so the first executeBindings passes every mask and also attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x10 is part of every
                // mask checked in executeBindings (0x19, 0x1a, 0x1c and the listener's 0x10); this
                // one bit alone forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so any set bit alone means work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewHolder id is accepted; any other id leaves the binding unchanged and
        // returns false.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((ColorProductItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable ColorProductItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a and 0x1c masks, so a new holder makes executeBindings
            // re-read and re-register all three LiveData sources. It does not re-attach the click
            // listener, which reads mViewHolder itself at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 is the item model, 1 the
        // image url and 2 the drawable; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onItemModelChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.product.chooser.domain.model.ColorProductAdapterItemModel>) object, fieldId);
            case 1 :
                return onImageUrlChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDrawableChanged((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemModelChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.product.chooser.domain.model.ColorProductAdapterItemModel> ViewHolderItemModel, int fieldId) {
        // Only a whole-value change (BR._all) marks the item model dirty, and returning true
        // reports that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChanged(androidx.lifecycle.LiveData<java.lang.String> ViewHolderImageUrl, int fieldId) {
        // Same rule for the image url, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDrawableChanged(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewHolderDrawable, int fieldId) {
        // Same rule for the drawable, setting bit 0x4.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the holder once, so the whole pass works on one instance even if setViewHolder
        // runs meanwhile.
        ColorProductItemViewHolder viewHolder = mViewHolder;
        LiveData<ColorProductAdapterItemModel> viewHolderItemModel = null;
        java.lang.String viewHolderColorProductDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewHolderIsSaved = false;
        java.lang.String viewHolderColorProductColorName = null;
        Drawable ivSavedMarkAndroidR = null;
        int ivSavedMarkTintEtcColorBagdeTintColorBagdeTintFilledColorsColorBagdeTintColorBagdeTintFilled = 0;
        ColorProductItemModel itemModelColorProduct = null;
        java.lang.String itemModelColorProductProductCode = null;
        java.lang.String viewHolderImageUrl = null;
        LiveData<String> viewHolderImageUrl1 = null;
        boolean viewHolderImageUrlIsEmpty = false;
        LiveData<Drawable> viewHolderDrawable = null;
        Drawable viewHolderDrawable1 = null;
        ColorProductAdapterItemModel viewHolderItemModelValue = null;
        boolean viewHolderImageUrlIsEmptyInVertViewHolderImageUrlIsEmpty = false;

        // 0x1f covers all five input bits; with none of them set, no value is read and only the
        // view writes below whose masks match run.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the item model (0x1), the holder (0x8) and a full refresh (0x10) combined.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewHolder != null) {
                        // read ViewHolder.itemModel
                        viewHolderItemModel = viewHolder.getItemModel();
                    }
                    // Points observer slot 0 at the holder's current item model LiveData, or at
                    // none when it is null, so onFieldChange(0, ...) follows this holder.
                    updateLiveDataRegistration(0, viewHolderItemModel);


                    if (viewHolderItemModel != null) {
                        // read ViewHolder.itemModel.value
                        viewHolderItemModelValue = viewHolderItemModel.getValue();
                    }


                    // Any link from holder to LiveData to value to colorProduct may be null. A
                    // break leaves the defaults, so the row gets null texts, isSaved false, the
                    // outline heart and the plain tint.
                    if (viewHolderItemModelValue != null) {
                        // read ViewHolder.itemModel.value.colorProduct
                        itemModelColorProduct = viewHolderItemModelValue.getColorProduct();
                    }


                    if (itemModelColorProduct != null) {
                        // read ViewHolder.itemModel.value.colorProduct.color
                        viewHolderColorProductColorName = itemModelColorProduct.getColor();
                        // read ViewHolder.itemModel.value.colorProduct.productCode
                        itemModelColorProductProductCode = itemModelColorProduct.getProductCode();
                        // read ViewHolder.itemModel.value.colorProduct.isSaved()
                        androidxDatabindingViewDataBindingSafeUnboxViewHolderIsSaved = itemModelColorProduct.isSaved();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewHolderIsSaved) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // The product code is filled into the description format string, using the
                    // resources of the code text view.
                    viewHolderColorProductDescription = this.tvColorProductCode.getResources().getString(R.string.aa_item_product_color_desc, itemModelColorProductProductCode);

                    // saved items use the filled tint and heart
                    ivSavedMarkTintEtcColorBagdeTintColorBagdeTintFilledColorsColorBagdeTintColorBagdeTintFilled = getColorFromResource(ivSavedMark, androidxDatabindingViewDataBindingSafeUnboxViewHolderIsSaved ? R.color.colorBagdeTintFilled : R.color.colorBagdeTint);

                    // For example, isSaved true selects ic_heart_filled and false selects
                    // ic_heart, loaded through AppCompatResources with the saved mark's context.
                    ivSavedMarkAndroidR = androidxDatabindingViewDataBindingSafeUnboxViewHolderIsSaved ? AppCompatResources.getDrawable(this.ivSavedMark.getContext(), R.drawable.ic_heart_filled) : AppCompatResources.getDrawable(this.ivSavedMark.getContext(), R.drawable.ic_heart);
            }

                // 0x1a is the image url (0x2), the holder and a full refresh combined.
                if ((dirtyFlags & 0x1aL) != 0) {
                if (viewHolder != null) {
                    // read ViewHolder.imageUrl
                    viewHolderImageUrl1 = viewHolder.getImageUrl();
                }
                // Slot 1 follows the holder's current imageUrl LiveData in the same way that slot
                // 0 follows the item model.
                updateLiveDataRegistration(1, viewHolderImageUrl1);
                if (viewHolderImageUrl1 != null) {
                    // read ViewHolder.imageUrl.value
                    viewHolderImageUrl = viewHolderImageUrl1.getValue();
                }
                    // TextUtils.isEmpty is true for both null and "". For example, a url of ""
                    // gives isEmpty true and the inverse false.
                    viewHolderImageUrlIsEmpty = TextUtils.isEmpty(viewHolderImageUrl);
                    viewHolderImageUrlIsEmptyInVertViewHolderImageUrlIsEmpty = !viewHolderImageUrlIsEmpty;
            }

                // 0x1c is the drawable (0x4), the holder and a full refresh combined.
                if ((dirtyFlags & 0x1cL) != 0) {
                if (viewHolder != null) {
                    // read ViewHolder.drawable
                    viewHolderDrawable = viewHolder.getDrawable();
                }
                updateLiveDataRegistration(2, viewHolderDrawable);
                if (viewHolderDrawable != null) {
                    // read ViewHolder.drawable.value
                    viewHolderDrawable1 = viewHolderDrawable.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full invalidation attaches the listener; setViewHolder alone does not.
            this.clColorProductWrapper.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivColorProductHex, viewHolderDrawable1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The hex swatch and the url image always receive opposite flags. With no url, the
            // swatch's adapter gets true and the url view's adapter gets false.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrInvisibleBindingAdapter(this.ivColorProductHex, viewHolderImageUrlIsEmpty);
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.ivColorProductUrl, viewHolderImageUrl);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivColorProductUrl, viewHolderImageUrlIsEmptyInVertViewHolderImageUrlIsEmpty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSavedMark, ivSavedMarkAndroidR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorProductCode, viewHolderColorProductDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorProductColorName, viewHolderColorProductColorName);
            // ImageView.setImageTintList exists only from API 21, so on older devices the
            // saved-state tint is not applied.
            if(getBuildSdkInt() >= 21) {

                this.ivSavedMark.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(ivSavedMarkTintEtcColorBagdeTintColorBagdeTintFilledColorsColorBagdeTintColorBagdeTintFilled));
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // ViewHolder != null
            boolean viewHolderJavaLangObjectNull = false;
        // ViewHolder
        ColorProductItemViewHolder viewHolder = mViewHolder;


        // The holder is read at click time, and a click with no holder set is dropped. sourceId is
        // not checked because id 1 is the only callback.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {



            viewHolder.onColorProductClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewHolder.itemModel
        flag 1 (0x2L): ViewHolder.imageUrl
        flag 2 (0x4L): ViewHolder.drawable
        flag 3 (0x8L): ViewHolder
        flag 4 (0x10L): null
        flag 5 (0x20L): ViewHolder.itemModel.value.colorProduct.isSaved() is false
        flag 6 (0x40L): ViewHolder.itemModel.value.colorProduct.isSaved() is true
        flag 7 (0x80L): ViewHolder.itemModel.value.colorProduct.isSaved() is false
        flag 8 (0x100L): ViewHolder.itemModel.value.colorProduct.isSaved() is true
    flag mapping end*/
}
