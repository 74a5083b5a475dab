/*
 * Keeps the catalogue page item's views in sync with a CataloguePagesViewHolder. That holder
 * exposes six LiveData values: two page numbers, a product count, a product count text, a
 * has-multiple-action flag and a page model. When a value changes or a new holder is set, a bit is
 * OR-ed into mDirtyFlags and a rebind is requested. executeBindings then takes and clears the
 * bits, re-reads and re-registers only the LiveData whose masks match, and pushes text and
 * visibility to the matching views. The two page images and the product count view forward clicks
 * through small listener objects into _internalCallbackOnClick, which calls the holder's matching
 * click method.
 */
package cz.mitalor.feature.aa.catalogue.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.catalogue.BR;
import cz.mitalor.feature.aa.catalogue.R;

/**
 * Implements the Listener interface, so each generated OnClickListener created below calls back
 * into _internalCallbackOnClick with the integer id it was built with.
 */
public class ItemCataloguePageAaCatalogueBindingImpl extends ItemCataloguePageAaCatalogueBinding implements cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only cl_pages is located by resource id, into slot 8. mapBindings fills the remaining
        // slots of the nine-entry array from its own scan of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pages, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llContainer;
    /**
     * This view and ivMultipleAction are bound here but are not among the base class's public
     * fields.
     */
    @NonNull
    public final cz.mitalor.app.ui.view.BoldFontedTextView tvProductCount;
    @NonNull
    public final android.widget.ImageView ivMultipleAction;
    /**
     * The source id passed at construction selects the click handler, not the field name.
     * mCallback2 carries id 3 (product count), mCallback3 carries id 1 (left page) and mCallback1
     * carries id 2 (right page).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Bit set of pending updates, read and written only under synchronized(this). It starts at -1,
     * every bit set, so hasPendingBindings reports true before the first bind even runs.
     */
    public long mDirtyFlags = -1L;

    public ItemCataloguePageAaCatalogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested because the binding array is indexed 0 to 8, with slot 8 being
        // cl_pages.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCataloguePageAaCatalogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots. It matches ids 0 to 5 in onFieldChange
        // and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[3]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[7]
            );
        // Each located view has its tag cleared right after lookup, so no view keeps the tag it
        // had when inflated.
        this.divider.setTag(null);
        this.ivLeftPage.setTag(null);
        this.ivRightPage.setTag(null);
        // Slot 0 is the layout root, which the base class does not store.
        this.llContainer = (android.widget.LinearLayout) bindings[0];
        this.llContainer.setTag(null);
        this.tvProductCount = (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[4];
        this.tvProductCount.setTag(null);
        this.ivMultipleAction = (android.widget.ImageView) bindings[6];
        this.ivMultipleAction.setTag(null);
        this.tvItemCatalogueLeftPage.setTag(null);
        this.tvItemCatalogueRightPage.setTag(null);
        // Links the root view to this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 3);
        mCallback3 = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 1);
        mCallback1 = new cz.mitalor.feature.aa.catalogue.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind. Until that bind runs, the views show only what the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces every pending bit with bit 7. Each mask in executeBindings includes 0x80,
            // so a full pass re-reads all six LiveData values and also re-attaches the listeners
            // and aspect ratios.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the -1 starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewHolder id is consumed. Any other id returns false so the caller can tell
        // the variable was not applied. A value that is not a CataloguePagesViewHolder makes the
        // cast throw ClassCastException.
        if (BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder.CataloguePagesViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder.CataloguePagesViewHolder ViewHolder) {
        // The field is written before the bit is set, so the rebind sees the new holder. Bit 0x40
        // is in every 0xc_ mask, which makes every LiveData be fetched again from the new holder
        // and re-registered.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Each slot sets
        // its own dirty bit: slot 0 sets 0x1, slot 1 sets 0x2, and so on up to slot 5, which sets
        // 0x20.
        switch (localFieldId) {
            case 0 :
                return onRightPageNumberChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLeftPageNumberChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onProductCountChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onHasMultipleActionChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onProductCountTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onCataloguePageModelChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onRightPageNumberChanged(androidx.lifecycle.LiveData<java.lang.String> ViewHolderRightPageNumber, int fieldId) {
        // A LiveData value change arrives with fieldId BR._all. Returning true lets the base class
        // schedule a rebind, and any other field id is ignored. The five handlers below follow the
        // same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLeftPageNumberChanged(androidx.lifecycle.LiveData<java.lang.String> ViewHolderLeftPageNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProductCountChanged(androidx.lifecycle.LiveData<java.lang.Integer> ViewHolderProductCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasMultipleActionChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewHolderHasMultipleAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProductCountTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewHolderProductCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCataloguePageModelChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel> ViewHolderCataloguePageModel, int fieldId) {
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
            // The bits are copied and cleared inside one lock. A change that arrives while this
            // pass runs sets fresh bits and gets its own rebind, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewHolderProductCountTextGetValue = null;
        androidx.lifecycle.LiveData<cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel> ViewHolderCataloguePageModel = null;
        java.lang.String ViewHolderLeftPageNumberGetValue = null;
        java.lang.Integer ViewHolderRightPageIndexValue = null;
        java.lang.Boolean ViewHolderHasMultipleActionGetValue = null;
        cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel ViewHolderRightPage = null;
        java.lang.String ViewHolderRightPageNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewHolderRightPageNumber = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewHolderLeftPageNumber = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ViewHolderProductCount = null;
        java.lang.Integer ViewHolderProductCountGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewHolderProductCountText = null;
        cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel ViewHolderLeftPage = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewHolderHasMultipleAction = null;
        cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel ViewHolderCataloguePageModelGetValue = null;
        java.lang.Integer ViewHolderLeftPageIndexValue = null;
        boolean viewHolderProductCountNotZero = false;
        boolean ViewHolderRightPageIndexNotNull = false;
        boolean ViewHolderLeftPageIndexNotNull = false;
        boolean dividerVisible = false;

        // The holder is read once, so the whole pass uses one holder even if setViewHolder runs
        // meanwhile.
        cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder.CataloguePagesViewHolder viewHolder = mViewHolder;
        // 0xff covers flags 0 to 7. Flags 8 and 9 can only be set further down in this pass.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the right-page-number bit plus the holder bit and the invalidate bit. The
            // masks that follow use the same c-prefix pattern.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewHolder != null) {
                    // read ViewHolder.rightPageNumber
                    ViewHolderRightPageNumber = viewHolder.getRightPageNumber();
                }
                // Passing null removes the observer from slot 0. With no holder, or a holder that
                // returns null, nothing is observed and the label text is set to null.
                updateLiveDataRegistration(0, ViewHolderRightPageNumber);


                if (ViewHolderRightPageNumber != null) {
                    // read ViewHolder.rightPageNumber.getValue()
                    ViewHolderRightPageNumberGetValue = ViewHolderRightPageNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewHolder != null) {
                    // read ViewHolder.leftPageNumber
                    ViewHolderLeftPageNumber = viewHolder.getLeftPageNumber();
                }
                updateLiveDataRegistration(1, ViewHolderLeftPageNumber);


                if (ViewHolderLeftPageNumber != null) {
                    // read ViewHolder.leftPageNumber.getValue()
                    ViewHolderLeftPageNumberGetValue = ViewHolderLeftPageNumber.getValue();
                }
            }
            // 0xcc also includes the has-multiple-action bit, so the product count is re-read when
            // only that flag changes. The divider depends on both values.
            if ((dirtyFlags & 0xccL) != 0) {

                if (viewHolder != null) {
                    // read ViewHolder.productCount
                    ViewHolderProductCount = viewHolder.getProductCount();
                }
                updateLiveDataRegistration(2, ViewHolderProductCount);


                if (ViewHolderProductCount != null) {
                    // read ViewHolder.productCount.getValue()
                    ViewHolderProductCountGetValue = ViewHolderProductCount.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewHolder.productCount.getValue()) != 0
                viewHolderProductCountNotZero = androidx.databinding.ViewDataBinding.safeUnbox(ViewHolderProductCountGetValue) != 0;
            // Picks exactly one of bits 9 and 8. For example, a null or 0 count unboxes to 0,
            // which sets 0x100, while a count of 5 sets 0x200.
            if((dirtyFlags & 0xccL) != 0) {
                if(viewHolderProductCountNotZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            // This read only sets the ivMultipleAction visibility. The divider's copy is taken
            // again inside the 0x200 block.
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewHolder != null) {
                    // read ViewHolder.hasMultipleAction
                    ViewHolderHasMultipleAction = viewHolder.getHasMultipleAction();
                }
                updateLiveDataRegistration(3, ViewHolderHasMultipleAction);


                if (ViewHolderHasMultipleAction != null) {
                    // read ViewHolder.hasMultipleAction.getValue()
                    ViewHolderHasMultipleActionGetValue = ViewHolderHasMultipleAction.getValue();
                }
            }
            // Only the count text depends on this, so a text change touches nothing else.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewHolder != null) {
                    // read ViewHolder.productCountText
                    ViewHolderProductCountText = viewHolder.getProductCountText();
                }
                updateLiveDataRegistration(4, ViewHolderProductCountText);


                if (ViewHolderProductCountText != null) {
                    // read ViewHolder.productCountText.getValue()
                    ViewHolderProductCountTextGetValue = ViewHolderProductCountText.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewHolder != null) {
                    // read ViewHolder.cataloguePageModel
                    ViewHolderCataloguePageModel = viewHolder.getCataloguePageModel();
                }
                // Slot 5 observes the model as a whole. Changes inside the model's own objects are
                // not watched here, and only a new LiveData value triggers this.
                updateLiveDataRegistration(5, ViewHolderCataloguePageModel);


                if (ViewHolderCataloguePageModel != null) {
                    // read ViewHolder.cataloguePageModel.getValue()
                    ViewHolderCataloguePageModelGetValue = ViewHolderCataloguePageModel.getValue();
                }


                // A null model leaves both pages null, so both pageIndex checks come out false and
                // both labels are hidden.
                if (ViewHolderCataloguePageModelGetValue != null) {
                    // read ViewHolderCataloguePageModel.getValue().rightPage
                    ViewHolderRightPage = ViewHolderCataloguePageModelGetValue.getRightPage();
                    // read ViewHolderCataloguePageModel.getValue().leftPage
                    ViewHolderLeftPage = ViewHolderCataloguePageModelGetValue.getLeftPage();
                }


                if (ViewHolderRightPage != null) {
                    // read ViewHolderCataloguePageModel.getValue().rightPage.pageIndex
                    ViewHolderRightPageIndexValue = ViewHolderRightPage.getPageIndex();
                }
                if (ViewHolderLeftPage != null) {
                    // read ViewHolderCataloguePageModel.getValue().leftPage.pageIndex
                    ViewHolderLeftPageIndexValue = ViewHolderLeftPage.getPageIndex();
                }


                // read ViewHolderCataloguePageModel.getValue().rightPage.pageIndex != null
                ViewHolderRightPageIndexNotNull = ViewHolderRightPageIndexValue != null;
                // read ViewHolderCataloguePageModel.getValue().leftPage.pageIndex != null
                ViewHolderLeftPageIndexNotNull = ViewHolderLeftPageIndexValue != null;
            }
        }

        // Bit 0x200 is set only when this pass found a non-zero product count. Only then is
        // hasMultipleAction unboxed into dividerVisible, and a null value becomes false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewHolder != null) {
                // read ViewHolder.hasMultipleAction
                ViewHolderHasMultipleAction = viewHolder.getHasMultipleAction();
            }
            updateLiveDataRegistration(3, ViewHolderHasMultipleAction);


            if (ViewHolderHasMultipleAction != null) {
                // read ViewHolder.hasMultipleAction.getValue()
                ViewHolderHasMultipleActionGetValue = ViewHolderHasMultipleAction.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(ViewHolder.hasMultipleAction.getValue())
            dividerVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewHolderHasMultipleActionGetValue);
        }

        // the divider is shown only when there are products and multiple actions
        if ((dirtyFlags & 0xccL) == 0 || !viewHolderProductCountNotZero) {
            // Example: count 3 with multiple action true leaves the divider visible. Count 3 with
            // false hides it, and count 0 hides it whatever the flag is.
            dividerVisible = false;
        }

        if ((dirtyFlags & 0xccL) != 0) {
            // The divider is only updated when a productCount, hasMultipleAction, holder or
            // invalidate bit was set, so the value forced above is never applied on its own.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.divider, dividerVisible);
        }
        // Listeners and aspect ratios do not depend on the data, so they are applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivLeftPage.setOnClickListener(mCallback3);
            // The ratio string is passed unchanged to the app's setAspectRatio adapter, and the
            // same value is used for both page images.
            cz.mitalor.app.presentation.ui.databinding.ViewBindingAdapterKt.setAspectRatio(this.ivLeftPage, "1.076:1");
            this.ivRightPage.setOnClickListener(mCallback1);
            cz.mitalor.app.presentation.ui.databinding.ViewBindingAdapterKt.setAspectRatio(this.ivRightPage, "1.076:1");
            this.tvProductCount.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Applies the count text, which may be null when the holder or its text LiveData is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCount, ViewHolderProductCountTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The 0xc4 mask excludes the has-multiple-action bit. A change only to that flag
            // leaves this visibility as it was.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvProductCount, viewHolderProductCountNotZero);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The Boolean LiveData value is passed through unboxed, so it can be null here.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.ivMultipleAction, ViewHolderHasMultipleActionGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Text and visibility of the left label are driven separately: the number string sets
            // the text, and the page model's pageIndex sets whether it is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCatalogueLeftPage, ViewHolderLeftPageNumberGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A label is shown only if its page and that page's pageIndex are non-null, whatever
            // text it holds.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvItemCatalogueLeftPage, ViewHolderLeftPageIndexNotNull);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvItemCatalogueRightPage, ViewHolderRightPageIndexNotNull);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCatalogueRightPage, ViewHolderRightPageNumberGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder.CataloguePagesViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // The ids come from the listener constructors. In each case a null holder drops the click
        // without calling anything.
        switch(sourceId) {
            // Id 3 belongs to the tvProductCount listener.
            case 3: {
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.onProductCountClick();
                }
                break;
            }
            // Id 1 belongs to the ivLeftPage listener.
            case 1: {
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.onLeftPageClick();
                }
                break;
            }
            // Id 2 belongs to the ivRightPage listener.
            case 2: {
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.onRightPageClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewHolder.rightPageNumber
        flag 1 (0x2L): viewHolder.leftPageNumber
        flag 2 (0x4L): viewHolder.productCount
        flag 3 (0x8L): viewHolder.hasMultipleAction
        flag 4 (0x10L): viewHolder.productCountText
        flag 5 (0x20L): viewHolder.cataloguePageModel
        flag 6 (0x40L): viewHolder
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewHolder.productCount == 0
        flag 9 (0x200L): viewHolder.productCount != 0
    flag mapping end*/
}
