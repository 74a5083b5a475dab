/*
 * Shows one dashboard banner: an image loaded from the holder's bannerImageUrl, a headline from
 * its bannerModel, and a click on the image passed on to the holder. Each LiveData has its own
 * observer slot, 0 for the URL and 1 for the model, and marks its own dirty bit. So
 * executeBindings redoes only the image work when just the URL changed, and only the headline work
 * when just the model changed. Replacing the holder, or invalidating everything, sets bits that
 * reach both parts. Clicks go through mCallback1, which calls back into _internalCallbackOnClick
 * with source id 1.
 */
package cz.mitalor.feature.dashboard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.feature.dashboard.BR;
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel;
import cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardBannerItemViewHolder;

public class ItemDashboardBannerBindingImpl extends ItemDashboardBannerBinding implements cz.mitalor.feature.dashboard.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id alone, so mapBindings finds all three views through their
        // binding tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final BoldFontedTextView headlineView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ItemDashboardBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the CardView root, 1 is the banner ImageView passed to the
        // base class, and 2 is the headline text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDashboardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one for each observed LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.headlineView = (BoldFontedTextView) bindings[2];
        this.headlineView.setTag(null);
        ivBanner.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cz.mitalor.feature.dashboard.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks 0xd and 0xe and is tested on its own for the listener,
                // so a full invalidation refreshes the image, the headline and the click wiring.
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
        // Any id other than viewHolder returns false and changes nothing.
        if (BR.viewHolder == variableId) {
            setViewHolder((DashboardBannerItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable DashboardBannerItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd and 0xe, so a new holder re-reads both LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the image URL and slot 1 is the banner model, matching the ids given to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onBannerImageUrlChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onBannerModelChanged((LiveData<cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onBannerImageUrlChanged(LiveData<String> DashboardBannerItemViewHolderBannerImageUrl, int fieldId) {
        // Only a whole-value change sets bit 0x1, which limits the next pass to the image branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBannerModelChanged(LiveData<cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel> DashboardBannerItemViewHolderBannerModel, int fieldId) {
        // Only a whole-value change sets bit 0x2, which limits the next pass to the headline
        // branch.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes arriving during the pass set
            // new bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderBannerImageUrlGetValue = null;
        boolean headlineViewHeadlineIsNotNullOrEmpty = false;
        DashboardBannerModel viewHolderBannerModelGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewHolderBannerImageUrl = null;
        boolean viewHolderBannerModelHeadlineIsNotNull = false;
        cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardBannerItemViewHolder viewHolder = mViewHolder;
        androidx.lifecycle.LiveData<cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel> viewHolderBannerModel = null;
        java.lang.String viewHolderBannerModelHeadlineGetHeadline = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the URL bit 0x1, the holder bit 0x4 and the full bit 0x8. Example: if only
            // the URL changed, dirtyFlags is 0x1; 0x1 & 0xd is non-zero and 0x1 & 0xe is zero, so
            // only the image is reloaded.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewHolder != null) {
                        // read viewHolder.bannerImageUrl
                        viewHolderBannerImageUrl = viewHolder.getBannerImageUrl();
                    }
                    // Registering null when there is no holder drops the observer on the previous
                    // holder's URL LiveData.
                    updateLiveDataRegistration(0, viewHolderBannerImageUrl);


                    if (viewHolderBannerImageUrl != null) {
                        // read viewHolder.bannerImageUrl.getValue()
                        viewHolderBannerImageUrlGetValue = viewHolderBannerImageUrl.getValue();
                    }
            }
            // 0xe is the model bit 0x2, the holder bit 0x4 and the full bit 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewHolder != null) {
                        // read viewHolder.bannerModel
                        viewHolderBannerModel = viewHolder.getBannerModel();
                    }
                    updateLiveDataRegistration(1, viewHolderBannerModel);


                    if (viewHolderBannerModel != null) {
                        // read viewHolder.bannerModel.getValue()
                        viewHolderBannerModelGetValue = viewHolderBannerModel.getValue();
                    }

                    // A null model leaves the headline null, and both the text setter and the
                    // visibility rule below handle that.
                    if (viewHolderBannerModelGetValue != null) {
                        // read viewHolder.bannerModel.getValue().getHeadline()
                        viewHolderBannerModelHeadlineGetHeadline = viewHolderBannerModelGetValue.getHeadline();
                    }


                    // read viewHolder.bannerModel.getValue().getHeadline() != null
                    viewHolderBannerModelHeadlineIsNotNull = (viewHolderBannerModelHeadlineGetHeadline) != (null);
                // Records which way the headline test went in the local copy only; mDirtyFlags is
                // not touched.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewHolderBannerModelHeadlineIsNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }

        // Computed for any dirty bit but only applied under 0xe. Example: a null or empty headline
        // gives false, and "Sale" gives true. When only 0x1 is dirty the model branch was skipped,
        // so the value is false but unused.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewHolder.bannerModel.getValue().getHeadline() != null ? !android.text.TextUtils.isEmpty(viewHolder.bannerModel.getValue().getHeadline()) : false
                headlineViewHeadlineIsNotNullOrEmpty = ((viewHolderBannerModelHeadlineIsNotNull) ? (!android.text.TextUtils.isEmpty(viewHolderBannerModelHeadlineGetHeadline)) : false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setContentDescription exists from API level 4; the URL string itself becomes the
            // image's content description.
            if(getBuildSdkInt() >= 4) {

                this.ivBanner.setContentDescription(viewHolderBannerImageUrlGetValue);
            }
            // Receives null when there is no holder, no URL LiveData or no value; loadImageFromUrl
            // decides what happens then.
            ImageViewBindingAdapterKt.loadImageFromUrl(this.ivBanner, viewHolderBannerImageUrlGetValue);
        }
        // Attached only on a full invalidation, because the listener reads the holder at click
        // time, so a new holder needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBanner.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineView, viewHolderBannerModelHeadlineGetHeadline);
            // The headline is gone unless it is non-null and non-empty, so an empty headline takes
            // no space in the card.
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.headlineView, headlineViewHeadlineIsNotNullOrEmpty);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardBannerItemViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // Checks the holder copied into a local above, so a holder replaced on another thread
        // cannot become null between the check and the call; with no holder the click does
        // nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            viewHolder.onBannerClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.bannerImageUrl
        flag 1 (0x2L): viewHolder.bannerModel
        flag 2 (0x4L): viewHolder
        flag 3 (0x8L): null
        flag 4 (0x10L): viewHolder.bannerModel.getValue().getHeadline() != null ? !android.text.TextUtils.isEmpty(viewHolder.bannerModel.getValue().getHeadline()) : false
        flag 5 (0x20L): viewHolder.bannerModel.getValue().getHeadline() != null ? !android.text.TextUtils.isEmpty(viewHolder.bannerModel.getValue().getHeadline()) : false
    flag mapping end*/
}
