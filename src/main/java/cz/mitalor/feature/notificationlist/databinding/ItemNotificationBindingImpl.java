/*
 * Binds one notification list row by reading its view holder, observing the holder's item-model
 * and relative-time LiveData, and writing the title, message, seen-dependent card elevation, bell
 * visibility and time text into the views. setViewHolder and the LiveData callbacks
 * (onFieldChange) only OR a bit into mDirtyFlags under the object lock. executeBindings later
 * takes and clears those bits and rewrites only the views whose inputs changed. Card clicks go
 * through one callback object back into the view holder.
 */
package cz.mitalor.feature.notificationlist.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import cz.mitalor.app.ui.view.BoldFontedTextView;
import cz.mitalor.app.ui.view.FontedTextView;
import cz.mitalor.app.ui.view.HighlightedImageButton;
import cz.mitalor.base.databinding.ViewBindingAdapterKt;
import cz.mitalor.feature.notificationlist.BR;
import cz.mitalor.feature.notificationlist.R;
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel;
import cz.mitalor.feature.notificationlist.generated.callback.OnClickListener;
import cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationItemViewHolder;

/**
 * Also serves as the listener target for mCallback0, so card clicks end up in
 * _internalCallbackOnClick below.
 */
public class ItemNotificationBindingImpl extends ItemNotificationBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression; mapBindings puts them in slots 5 to 7, after
        // the tagged bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_notification_bell_icon, 5);
        sViewsWithIds.put(R.id.tw_notification_badge_view, 6);
        sViewsWithIds.put(R.id.ll_notification_text, 7);
    }
    /**
     * Created once per binding with source id 1 and attached to the card only on a full rebind, so
     * rebinding a recycled row with a new holder keeps the same listener.
     */
    @Nullable
    public final View.OnClickListener mCallback0;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the total slot count (0 to 7), covering the tagged views and the three id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for the item-model LiveData and slot 1 for the
        // relative-time LiveData. These must match updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (HighlightedImageButton) bindings[5]
            , (CardView) bindings[0]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[1]
            , (BoldFontedTextView) bindings[6]
            , (FontedTextView) bindings[3]
            , (FontedTextView) bindings[4]
            , (BoldFontedTextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.llNotificationRoot.setTag(null);
        this.rlNotificationBellIcon.setTag(null);
        this.twNotificationMessage.setTag(null);
        this.twNotificationTimeReceived.setTag(null);
        this.twNotificationTitle.setTag(null);
        setRootTag(root);
        mCallback0 = new cz.mitalor.feature.notificationlist.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings fills every view and sets the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone still selects every branch in
                // executeBindings, because each mask tested there (0xf, 0xd, 0xe) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from a setter or LiveData change until executeBindings clears the
     * word.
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
     * Only the viewHolder id is handled; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new holder refreshes the model-driven
            // views and the time text and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration; returning true asks for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemModelChanged((androidx.lifecycle.LiveData<cz.mitalor.feature.notificationlist.domain.model.NotificationModel>) object, fieldId);
            case 1 :
                return onRelativeTimeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onItemModelChanged(androidx.lifecycle.LiveData<cz.mitalor.feature.notificationlist.domain.model.NotificationModel> ViewHolderItemModel, int fieldId) {
        // Only whole-value notifications (BR._all) mark the row dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onItemModelChanged, but sets 0x2, so only the time text is rewritten.
     */
    public final boolean onRelativeTimeChanged(androidx.lifecycle.LiveData<java.lang.String> ViewHolderRelativeTime, int fieldId) {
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
        // Takes a snapshot and clears the flags under the lock. Changes arriving while views are
        // written set fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewHolderCardElevation = 0f;
        boolean viewHolderItemModelSeen = false;
        boolean bellIconVisible = false;
        java.lang.String viewHolderRelativeTime = null;
        java.lang.String viewHolderItemModelMessage = null;
        java.lang.String viewHolderItemModelTitle = null;
        // Read once into a local, so the whole pass works on one holder reference.
        NotificationItemViewHolder viewHolder = mViewHolder;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers itemModel, viewHolder and full rebind. Example: the model emits,
            // onItemModelChanged sets 0x1, 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so title,
            // message, elevation and bell are rewritten but not the time.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<NotificationModel> viewHolderItemModel = null;
                NotificationModel viewHolderItemModelValue = null;
                if (viewHolder != null) {
                    // read viewHolder.itemModel
                    viewHolderItemModel = viewHolder.getItemModel();
                }
                // Runs on every pass through this branch, even with null, so slot 0 follows
                // whichever LiveData the current holder exposes.
                updateLiveDataRegistration(0, viewHolderItemModel);
                if (viewHolderItemModel != null) {
                    // read viewHolder.itemModel.value
                    viewHolderItemModelValue = viewHolderItemModel.getValue();
                }
                // With no holder, no LiveData or no value yet, the texts stay null and seen stays
                // false, so the row is drawn as unseen with empty texts.
                if (viewHolderItemModelValue != null) {
                    viewHolderItemModelTitle = viewHolderItemModelValue.getTitle();
                    viewHolderItemModelMessage = viewHolderItemModelValue.getMessage();
                    viewHolderItemModelSeen = viewHolderItemModelValue.getSeen();
                }
                // Bits 0x20 (seen) and 0x10 (not seen) record the chosen branch, but only on the
                // local copy of the flags.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewHolderItemModelSeen) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Seen rows get notification_seen_elevation; unseen ones get
                // notification_not_seen_elevation.
                Resources resources = this.llNotificationRoot.getResources();
                viewHolderCardElevation = viewHolderItemModelSeen
                    ? resources.getDimension(R.dimen.notification_seen_elevation)
                    : resources.getDimension(R.dimen.notification_not_seen_elevation);
                // the bell icon is shown only for notifications not seen yet
                bellIconVisible = !viewHolderItemModelSeen;
            }
            // Mask 0xe covers relativeTime, viewHolder and full rebind; a relative-time emission
            // alone (0x2) reaches only this branch.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewHolderRelativeTimeLiveData = null;
                if (viewHolder != null) {
                    // read viewHolder.relativeTime
                    viewHolderRelativeTimeLiveData = viewHolder.getRelativeTime();
                }
                // Slot 1 must match case 1 in onFieldChange, which routes to
                // onRelativeTimeChanged.
                updateLiveDataRegistration(1, viewHolderRelativeTimeLiveData);
                if (viewHolderRelativeTimeLiveData != null) {
                    // read viewHolder.relativeTime.value
                    viewHolderRelativeTime = viewHolderRelativeTimeLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.llNotificationRoot.setOnClickListener(mCallback0);
        }
        // Views are written with the same mask that computed their values, so views outside the
        // changed set keep their content.
        if ((dirtyFlags & 0xdL) != 0) {
            this.llNotificationRoot.setCardElevation(viewHolderCardElevation);
            ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rlNotificationBellIcon, bellIconVisible);
            TextViewBindingAdapter.setText(this.twNotificationMessage, viewHolderItemModelMessage);
            TextViewBindingAdapter.setText(this.twNotificationTitle, viewHolderItemModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.twNotificationTimeReceived, viewHolderRelativeTime);
        }
    }

    /**
     * Target of mCallback0; sourceId is not read, since this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationItemViewHolder viewHolder = mViewHolder;



        // A click while no holder is set does nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {


            viewHolder.onNotificationClicked();
        }
    }
    // 0x1: itemModel, 0x2: relativeTime, 0x4: viewHolder, 0x8: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
