/*
 * Binds a circle item to two LiveData values from ProductCirclesViewHolder, an image URL and a
 * drawable. A non-empty URL is loaded into mboundView1 and shown with mboundView2 hidden; a null
 * or empty URL hides mboundView1 and shows mboundView2, which carries the drawable. A click on the
 * root frame calls onCircleClicked on the current view holder. Changes set bits in mDirtyFlags and
 * request a rebind, and executeBindings takes and clears those bits under the lock, redoing only
 * the affected parts and re-registering each LiveData it reads.
 */
package cz.mitalor.feature.aa.pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.mitalor.feature.aa.pdp.BR;
import cz.mitalor.feature.aa.pdp.R;

public class ItemProductCircleAaPdpBindingImpl extends ItemProductCircleAaPdpBinding implements cz.mitalor.feature.aa.pdp.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback0;

    static {
        sViewsWithIds.put(R.id.fl_maskable_circle, 3);
    }

    public ItemProductCircleAaPdpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root frame at 0, the two images at 1 and 2, and the id-mapped frame at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemProductCircleAaPdpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 for drawable and 1 for imageUrl, matching onFieldChange.
        super(bindingComponent, root, 2
            , (cz.mitalor.app.presentation.ui.MaskableFrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new cz.mitalor.feature.aa.pdp.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 and schedules the first pass, which installs the click listener and binds
        // both values, because 0x8 is inside both 0xd and 0xe.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.feature.aa.pdp.presentation.ui.viewholder.ProductCirclesViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.feature.aa.pdp.presentation.ui.viewholder.ProductCirclesViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view holder re-reads both LiveData values
            // and moves both registrations to its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDrawableChange((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onImageUrlChange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onDrawableChange(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Drawable, int fieldId) {
        // Bit 0x1 falls only in 0xd, so a drawable change re-sets the drawable without touching
        // the URL image or either visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onImageUrlChange(androidx.lifecycle.LiveData<java.lang.String> ImageUrl, int fieldId) {
        // Bit 0x2 falls only in 0xe, so a URL change reloads mboundView1 and recomputes both
        // visibilities but leaves the drawable as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out in one locked step keeps any bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewHolderImageUrl = null;
        boolean androidxDatabindingAdaptersViewBindingAdapterSetVisibleOrGoneBindingAdapterMboundView1 = false;
        cz.mitalor.feature.aa.pdp.presentation.ui.viewholder.ProductCirclesViewHolder viewHolder = mViewHolder;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> ViewHolderDrawable = null;
        java.lang.String viewHolderImageUrlGetValue = null;
        android.graphics.drawable.Drawable viewHolderDrawableGetValue = null;
        boolean androidxDatabindingAdaptersViewBindingAdapterSetVisibleOrGoneBindingAdapterMboundView2 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewHolder != null) {
                    // read viewHolder.drawable
                    ViewHolderDrawable = viewHolder.getDrawable();
                }
                // Called even with a null view holder, so slot 0 stops observing the previous
                // holder's drawable and mboundView2 receives null.
                updateLiveDataRegistration(0, ViewHolderDrawable);

                if (ViewHolderDrawable != null) {
                    // read viewHolder.drawable.getValue()
                    viewHolderDrawableGetValue = ViewHolderDrawable.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewHolder != null) {
                    // read viewHolder.imageUrl
                    ViewHolderImageUrl = viewHolder.getImageUrl();
                }
                updateLiveDataRegistration(1, ViewHolderImageUrl);

                if (ViewHolderImageUrl != null) {
                    // read viewHolder.imageUrl.getValue()
                    viewHolderImageUrlGetValue = ViewHolderImageUrl.getValue();
                }

                // read TextUtils.isEmpty(viewHolder.imageUrl.getValue())
                androidxDatabindingAdaptersViewBindingAdapterSetVisibleOrGoneBindingAdapterMboundView2 = android.text.TextUtils.isEmpty(viewHolderImageUrlGetValue);
                // read !TextUtils.isEmpty(viewHolder.imageUrl.getValue())
                androidxDatabindingAdaptersViewBindingAdapterSetVisibleOrGoneBindingAdapterMboundView1 = !androidxDatabindingAdaptersViewBindingAdapterSetVisibleOrGoneBindingAdapterMboundView2;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on full invalidation; the listener object never changes and the view
            // holder is read when the click happens.
            this.mboundView0.setOnClickListener(mCallback0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The URL is passed even when empty; in that case the next call hides mboundView1
            // anyway.
            cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt.loadImageFromUrl(this.mboundView1, viewHolderImageUrlGetValue);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView1, androidxDatabindingAdaptersViewBindingAdapterSetVisibleOrGoneBindingAdapterMboundView1);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.mboundView2, androidxDatabindingAdaptersViewBindingAdapterSetVisibleOrGoneBindingAdapterMboundView2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The drawable is set on mboundView2 whether or not it is visible, so it is already in
            // place when the URL becomes empty.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewHolderDrawableGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewHolder
        cz.mitalor.feature.aa.pdp.presentation.ui.viewholder.ProductCirclesViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        // A click before any view holder is set does nothing.
        if (viewHolderJavaLangObjectNull) {




            viewHolder.onCircleClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.drawable
        flag 1 (0x2L): viewHolder.imageUrl
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
    flag mapping end*/
}
