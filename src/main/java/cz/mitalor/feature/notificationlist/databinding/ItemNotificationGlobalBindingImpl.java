/*
 * Binds one notification list row to a NotificationViewHolder, observing four LiveData values on
 * the holder (model, relative time, header state, image resize setting) in slots 0 to 3; each
 * change sets a bit in mDirtyFlags. A rebind request leads to executeBindings, which takes and
 * clears the bits under the lock, recomputes only the values whose masks match and pushes them
 * into the views. Bit 0x20 from invalidateAll and bit 0x10 from setViewHolder appear in every
 * value mask, so either one refreshes all views. Clicks on the container and on the delete button
 * come back through _internalCallbackOnClick with source ids 1 and 2 and are forwarded to the
 * current holder.
 */
package cz.mitalor.feature.notificationlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.presentation.ui.databinding.ImageViewBindingAdapterKt;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.notificationlist.R;
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel;
import cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel;
import cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationViewHolder;

public class ItemNotificationGlobalBindingImpl extends ItemNotificationGlobalBinding implements cz.mitalor.feature.notificationlist.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id and are passed to the superclass but receive no values in
     * executeBindings; they take indices 13 and 14 of the bindings array, after the bound views at
     * 0 to 12.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notification_text, 13);
        sViewsWithIds.put(R.id.separator, 14);
    }
    @NonNull
    public final ConstraintLayout resizedImageLayout;
    @NonNull
    public final CardView resizedImageCard;
    @NonNull
    public final ImageView resizedImageView;
    @NonNull
    public final AppCompatImageView notificationIconView;
    @NonNull
    public final CardView imageCard;
    /**
     * Forwards clicks with source id 2 to notificationDeleted; it is built once in the constructor
     * and attached only on a pass that carries bit 0x20.
     */
    @Nullable
    public final android.view.View.OnClickListener deleteCallback;
    /**
     * Forwards clicks with source id 1 to notificationClicked, attached under the same 0x20
     * condition as deleteCallback.
     */
    @Nullable
    public final android.view.View.OnClickListener containerClickCallback;

    public ItemNotificationGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the bound views at 0 to 12 plus the two id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemNotificationGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 equals the number of observed LiveData slots, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[14]
            , (cz.mitalor.feature.notificationlist.presentation.ui.FontedTextView) bindings[4]
            , (cz.mitalor.feature.notificationlist.presentation.ui.FontedTextView) bindings[7]
            , (cz.mitalor.feature.notificationlist.presentation.ui.BoldFontedTextView) bindings[3]
            );
        // Once the views have been taken out of the bindings array, each bound view's tag is reset
        // to null; the lines below follow the same pattern.
        this.ibDeleteNotification.setTag(null);
        this.ivNotificationImage.setTag(null);
        this.llNotificationRoot.setTag(null);
        this.resizedImageLayout = (ConstraintLayout) bindings[10];
        this.resizedImageLayout.setTag(null);
        this.resizedImageCard = (CardView) bindings[11];
        this.resizedImageCard.setTag(null);
        this.resizedImageView = (ImageView) bindings[12];
        this.resizedImageView.setTag(null);
        this.notificationIconView = (AppCompatImageView) bindings[2];
        this.notificationIconView.setTag(null);
        this.imageCard = (CardView) bindings[8];
        this.imageCard.setTag(null);
        this.rlNotificationBellIcon.setTag(null);
        this.rlNotificationContainer.setTag(null);
        this.tvNotificationBody.setTag(null);
        this.tvNotificationTimeReceived.setTag(null);
        this.tvNotificationTitle.setTag(null);
        setRootTag(root);
        // These source ids must match the cases in _internalCallbackOnClick: 2 deletes the
        // notification and 1 opens it.
        deleteCallback = new cz.mitalor.feature.notificationlist.generated.callback.OnClickListener(this, 2);
        containerClickCallback = new cz.mitalor.feature.notificationlist.generated.callback.OnClickListener(this, 1);
        // The field initializer set every bit of mDirtyFlags; this call replaces that value with
        // 0x20 alone, which still matches every mask, so the first pass binds all views and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are written from observer callbacks and setters and read in executeBindings,
        // so every access takes this lock.
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x20 alone selects every section
                // of executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only the viewHolder variable is known; any other id returns false so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (cz.mitalor.feature.notificationlist.BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationViewHolder ViewHolder) {
        // The field is stored before the flag is raised, so the pass triggered below reads the new
        // holder. Bit 0x10 is in every value mask but not in the listener mask, so a new holder
        // refreshes all views and leaves the click listeners as they are.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(cz.mitalor.feature.notificationlist.BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; ids
        // outside 0 to 3 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderModel((androidx.lifecycle.LiveData<cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel>) object, fieldId);
            case 1 :
                return onChangeViewHolderRelativeTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewHolderIsHeader((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewHolderResizeImages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewHolderModel(androidx.lifecycle.LiveData<cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel> ViewHolderModel, int fieldId) {
        // Only a whole-value change (BR._all) marks the model dirty; returning true reports that a
        // rebind is needed.
        if (fieldId == cz.mitalor.feature.notificationlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewHolderRelativeTime(androidx.lifecycle.LiveData<java.lang.String> ViewHolderRelativeTime, int fieldId) {
        // Bit 0x2 selects only the relative-time text.
        if (fieldId == cz.mitalor.feature.notificationlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewHolderIsHeader(androidx.lifecycle.LiveData<java.lang.Boolean> ViewHolderIsHeader, int fieldId) {
        // Bit 0x4 selects only the bell icon and body visibility.
        if (fieldId == cz.mitalor.feature.notificationlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewHolderResizeImages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewHolderResizeImages, int fieldId) {
        // Bit 0x8 belongs to mask 0x39, so a change to the resize setting reruns the
        // image-visibility logic.
        if (fieldId == cz.mitalor.feature.notificationlist.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the holder, a LiveData or its value is null:
        // null texts, icon resource 0 and both image containers hidden.
        int viewHolderModelNotificationIconResIdSafeUnbox = 0;
        NotificationViewHolder viewHolder = mViewHolder;
        String viewHolderModelNotificationBody = null;
        boolean viewHolderModelNotificationImageSafeGetBoolean = false;
        boolean viewHolderIsHeaderSafeUnboxViewHolderIsHeaderGetValue = false;
        String viewHolderModelNotificationTitle = null;
        LiveData<NotificationAdapterItemModel> viewHolderModel = null;
        LiveData<String> viewHolderRelativeTime = null;
        LiveData<Boolean> viewHolderIsHeader = null;
        Integer viewHolderModelNotificationIconResId = null;
        NotificationAdapterItemModel viewHolderModel1 = null;
        NotificationModel viewHolderModelNotification1 = null;
        String viewHolderModelNotificationImage = null;
        String viewHolderRelativeTime1 = null;
        LiveData<Boolean> viewHolderResizeImages = null;
        boolean showResizedImage = false;
        boolean showImageCard = false;

        // 0x3f covers the six stored bits; the masks used below are 0x39 for image visibility
        // (model, resizeImages, holder, all), 0x31 for model texts and images, 0x32 for the
        // relative time and 0x34 for the header state.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x39L) != 0) {
                    viewHolderModel = (viewHolder != null) ? viewHolder.getModel() : null;
                    // Slot 0 is registered again on each pass so the observer follows whichever
                    // LiveData the current holder returns.
                    updateLiveDataRegistration(0, viewHolderModel);

                    if (viewHolderModel != null) {
                        viewHolderModel1 = viewHolderModel.getValue();
                    }

                    if (viewHolderModel1 != null) {
                        viewHolderModelNotification1 = viewHolderModel1.getNotification();
                    }

                    if ((dirtyFlags & 0x31L) != 0) {

                            if (viewHolderModelNotification1 != null) {
                                viewHolderModelNotificationTitle = viewHolderModelNotification1.getTitle();
                                viewHolderModelNotificationBody = viewHolderModelNotification1.getBody();
                                viewHolderModelNotificationIconResId = viewHolderModelNotification1.getIconResId();
                            }
                        // safeUnbox turns a missing icon id into 0.
                        viewHolderModelNotificationIconResIdSafeUnbox = ViewDataBinding.safeUnbox(viewHolderModelNotificationIconResId);
                    }

                    if (viewHolderModelNotification1 != null) {
                        viewHolderModelNotificationImage = viewHolderModelNotification1.getImage();
                    }

                    // Whether the notification has an image decides the visibility of both image
                    // containers.
                    viewHolderModelNotificationImageSafeGetBoolean = (viewHolderModelNotificationImage) != (null);
                    // the flags for the image state decide whether resizeImages is read below
                    if((dirtyFlags & 0x39L) != 0) {
                        if(viewHolderModelNotificationImageSafeGetBoolean) {
                                // Bits 0x80 and 0x200 live only in this local copy and mean an
                                // image is present, which makes the 0x280 block below read
                                // resizeImages; 0x40 and 0x100 mark the opposite case and are not
                                // tested again.
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {
                // Slot 1; a null holder or value leaves the time text null.
                viewHolderRelativeTime = (viewHolder != null) ? viewHolder.getRelativeTime() : null;
                updateLiveDataRegistration(1, viewHolderRelativeTime);

                if (viewHolderRelativeTime != null) {
                    viewHolderRelativeTime1 = viewHolderRelativeTime.getValue();
                }
            }

            if ((dirtyFlags & 0x34L) != 0) {
                // A null LiveData or value counts as not a header, so after the negation the bell
                // icon and body are shown; only a true value hides them.
                viewHolderIsHeader = (viewHolder != null) ? viewHolder.isHeader() : null;
                updateLiveDataRegistration(2, viewHolderIsHeader);

                // read !safeUnbox(viewHolder.isHeader.getValue())
                viewHolderIsHeaderSafeUnboxViewHolderIsHeaderGetValue = !ViewDataBinding.safeUnbox(viewHolderIsHeader != null ? viewHolderIsHeader.getValue() : null);
            }
        }
        // Reached only when an image exists, so resizeImages is observed in slot 3 only for rows
        // with an image. Example: with an image and resizeImages true, showResizedImage is true
        // and showImageCard false; with false the plain image card shows instead.
        if ((dirtyFlags & 0x280L) != 0) {
            viewHolderResizeImages = (viewHolder != null) ? viewHolder.getResizeImages() : null;
            updateLiveDataRegistration(3, viewHolderResizeImages);

            showResizedImage = ViewDataBinding.safeUnbox(viewHolderResizeImages != null ? viewHolderResizeImages.getValue() : null);
            if ((dirtyFlags & 0x80L) != 0) {
                showImageCard = !showResizedImage;
            }
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // Without an image both containers are hidden, whatever resizeImages holds.
            if (!viewHolderModelNotificationImageSafeGetBoolean) {
                showImageCard = false;
                showResizedImage = false;
            }
        }
        else {
            // When 0x39 is clear neither value is applied, since the visibility update below uses
            // the same mask.
            showResizedImage = false;
            showImageCard = false;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full invalidation; the callbacks read mViewHolder
            // at click time, so a later holder change needs no reattachment.
            this.ibDeleteNotification.setOnClickListener(deleteCallback);
            this.rlNotificationContainer.setOnClickListener(containerClickCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Content descriptions are set only when the build SDK level is at least 4, and the
            // title serves for both image views.
            if (getBuildSdkInt() >= 4) {
                this.ivNotificationImage.setContentDescription(viewHolderModelNotificationTitle);
                this.resizedImageView.setContentDescription(viewHolderModelNotificationTitle);
            }
            ImageViewBindingAdapterKt.loadImageFromUrlFitCenter(this.ivNotificationImage, viewHolderModelNotificationImage);
            // The resized card follows image presence alone; it sits inside resizedImageLayout,
            // whose visibility also depends on resizeImages.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.resizedImageCard, viewHolderModelNotificationImageSafeGetBoolean);
            ImageViewBindingAdapterKt.loadImageFromUrlFitCenter(this.resizedImageView, viewHolderModelNotificationImage);
            // Icon resource 0 is passed when the notification or its icon id is missing.
            cz.mitalor.base.databinding.ImageViewBindingAdapterKt.setImageResourceBindingAdapter(this.notificationIconView, viewHolderModelNotificationIconResIdSafeUnbox);
            TextViewBindingAdapter.setText(this.tvNotificationBody, viewHolderModelNotificationBody);
            TextViewBindingAdapter.setText(this.tvNotificationTitle, viewHolderModelNotificationTitle);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.resizedImageLayout, showResizedImage);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.imageCard, showImageCard);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // One flag drives both views, so header rows hide the bell icon and the body text
            // together.
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rlNotificationBellIcon, viewHolderIsHeaderSafeUnboxViewHolderIsHeaderGetValue);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.tvNotificationBody, viewHolderIsHeaderSafeUnboxViewHolderIsHeaderGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotificationTimeReceived, viewHolderRelativeTime1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The holder is read when the click happens, so a row rebound to another holder reports to
        // the new one.
        cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationViewHolder viewHolder = mViewHolder;
        boolean viewHolderJavaLangObjectNull = false;

        // Unknown source ids do nothing, and a click that arrives before any holder is set is
        // dropped.
        switch(sourceId) {
            case 2: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.notificationDeleted();
                }
                break;
            }
            case 1: {
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {
                    viewHolder.notificationClicked();
                }
                break;
            }
        }
    }
    /**
     * The bit layout is listed below. After the constructor only bits 0 to 5 are stored here,
     * while bits 6 to 9 exist only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.model
        flag 1 (0x2L): viewHolder.relativeTime
        flag 2 (0x4L): viewHolder.isHeader
        flag 3 (0x8L): viewHolder.resizeImages
        flag 4 (0x10L): viewHolder
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewHolder.model.getValue().notification.image == null
        flag 7 (0x80L): viewHolder.model.getValue().notification.image != null
        flag 8 (0x100L): viewHolder.model.getValue().notification.image == null
        flag 9 (0x200L): viewHolder.model.getValue().notification.image != null
    flag mapping end*/
}
