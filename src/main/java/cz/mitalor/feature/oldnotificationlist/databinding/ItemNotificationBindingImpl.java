/*
 * Renders one notification from its view holder. Title, message, card elevation and the bell
 * indicator follow the itemModel LiveData, and the received-time text follows the relativeTime
 * LiveData. Changes set bits in mDirtyFlags, and executeBindings takes and clears those bits and
 * recomputes only the affected group. Bits 0x1 and 0x4 drive the model views, 0x2 and 0x4 drive
 * the time view, and 0x8 drives everything. Each LiveData is observed in its own local slot, 0 or
 * 1. Clicks on the card go through mNotificationClickCallback to the view holder's
 * onNotificationClicked.
 */
package cz.mitalor.feature.oldnotificationlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cz.mitalor.feature.oldnotificationlist.BR;
import cz.mitalor.feature.oldnotificationlist.R;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements cz.mitalor.feature.oldnotificationlist.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no bound expressions, so mapBindings stores them at
        // indices 5–7 after the tagged views at 0–4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_notification_bell_icon, 5);
        sViewsWithIds.put(R.id.tw_notification_badge_view, 6);
        sViewsWithIds.put(R.id.ll_notification_text, 7);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mNotificationClickCallback;
    // dirty flags: 0x1 viewHolder.itemModel, 0x2 viewHolder.relativeTime, 0x4 viewHolder, 0x8 all
    public long mDirtyFlags = -1L;

    public ItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: indices 0–4 hold the tagged views and 5–7 hold the
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local slots: itemModel is observed at 0 and relativeTime at 1.
        super(bindingComponent, root, 2
            , (cz.mitalor.app.ui.view.HighlightedImageButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[6]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[3]
            , (cz.mitalor.app.ui.view.FontedTextView) bindings[4]
            , (cz.mitalor.app.ui.view.BoldFontedTextView) bindings[2]
            );
        // The views have already been located through their tags, so the tags are cleared here.
        this.llNotificationRoot.setTag(null);
        this.rlNotificationBellIcon.setTag(null);
        this.twNotificationMessage.setTag(null);
        this.twNotificationTimeReceived.setTag(null);
        this.twNotificationTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup for that row's view returns this
        // same binding.
        setRootTag(root);
        // listeners
        mNotificationClickCallback = new cz.mitalor.feature.oldnotificationlist.generated.callback.OnClickListener(this, 1);
        // 0x8 matches every mask below, so the first pass sets the click listener, texts,
        // elevation and visibility before any view holder exists.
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
            // Any set bit, including the 0x8 from invalidateAll, means executeBindings still has
            // work to do.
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
            setViewHolder((cz.mitalor.feature.oldnotificationlist.presentation.ui.viewholder.NotificationItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable cz.mitalor.feature.oldnotificationlist.presentation.ui.viewholder.NotificationItemViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new view holder causes both LiveData to be
            // read and registered again. Rows rebound to another holder therefore stop following
            // the old holder's data.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 for
        // itemModel and 1 for relativeTime.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderItemModel((androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.OldNotificationModel>) object, fieldId);
            case 1 :
                return onChangeViewHolderRelativeTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewHolderItemModel(androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.OldNotificationModel> ViewHolderItemModel, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the model group dirty.
        // Returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewHolderRelativeTime(androidx.lifecycle.LiveData<java.lang.String> ViewHolderRelativeTime, int fieldId) {
        // Sets 0x2, which only mask 0xe tests, so a time update leaves the title, message and
        // elevation untouched.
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
            // Taking the flags and clearing them inside one lock means a change that arrives after
            // this point sets fresh bits and triggers another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        boolean viewHolderItemModelMessageSeen = false;
        androidx.lifecycle.LiveData<java.lang.String> viewHolderRelativeTime = null;
        cz.mitalor.feature.oldnotificationlist.presentation.ui.viewholder.NotificationItemViewHolder viewHolder = mViewHolder;
        androidx.lifecycle.LiveData<cz.mitalor.app.domain.model.OldNotificationModel> viewHolderItemModel = null;
        java.lang.String viewHolderRelativeTimeValue = null;
        float llNotificationRootAndroidResRDimenNotificationSeenElevationViewHolderItemModelMessageSeenLl = 0;
        cz.mitalor.app.domain.model.OldNotificationModel viewHolderItemModelValue = null;
        java.lang.String viewHolderItemModelMessage = null;
        java.lang.String viewHolderItemModelTitle = null;
        boolean viewHolderItemModelMessageSeenBoolean = false;

        // 0xf matches any of the four stored flags. The inner masks then decide which group of
        // views is recomputed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewHolder != null) {
                    // read viewHolder.itemModel
                    viewHolderItemModel = viewHolder.getItemModel();
                }
                // Replaces whatever LiveData slot 0 observed before. With a null holder this
                // registers null, which stops observing the previous item.
                updateLiveDataRegistration(0, viewHolderItemModel);

                if (viewHolderItemModel != null) {
                    // read viewHolder.itemModel.getValue()
                    viewHolderItemModelValue = viewHolderItemModel.getValue();
                }


                // A null holder, null LiveData or null value leaves title and message null and
                // seen false. The row then shows empty texts, the not-seen elevation and a visible
                // bell indicator.
                if (viewHolderItemModelValue != null) {
                    // read viewHolder.itemModel.getValue().message
                    viewHolderItemModelMessage = viewHolderItemModelValue.getMessage();
                    // read viewHolder.itemModel.getValue().title
                    viewHolderItemModelTitle = viewHolderItemModelValue.getTitle();
                    // read viewHolder.itemModel.getValue().seen
                    viewHolderItemModelMessageSeen = viewHolderItemModelValue.getSeen();
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(viewHolderItemModelMessageSeen) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !viewHolder.itemModel.getValue().seen
                viewHolderItemModelMessageSeenBoolean = !viewHolderItemModelMessageSeen;
                // read viewHolder.itemModel.getValue().seen ? @dimen/notification_seen_elevation : @dimen/notification_not_seen_elevation
                llNotificationRootAndroidResRDimenNotificationSeenElevationViewHolderItemModelMessageSeenLl = ((viewHolderItemModelMessageSeen) ? (llNotificationRoot.getResources().getDimension(R.dimen.notification_seen_elevation)) : (llNotificationRoot.getResources().getDimension(R.dimen.notification_not_seen_elevation)));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewHolder != null) {
                    // read viewHolder.relativeTime
                    viewHolderRelativeTime = viewHolder.getRelativeTime();
                }
                // Registers relativeTime in slot 1, replacing any previous registration. A null
                // holder registers null, which ends the old observation.
                updateLiveDataRegistration(1, viewHolderRelativeTime);

                if (viewHolderRelativeTime != null) {
                    // read viewHolder.relativeTime.getValue()
                    viewHolderRelativeTimeValue = viewHolderRelativeTime.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidate, because mNotificationClickCallback is final and
            // never needs to be rebound.
            this.llNotificationRoot.setOnClickListener(mNotificationClickCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The elevation and texts are applied together under 0xd, so they always come from the
            // same snapshot of the item model.
            this.llNotificationRoot.setCardElevation(llNotificationRootAndroidResRDimenNotificationSeenElevationViewHolderItemModelMessageSeenLl);
            cz.mitalor.base.databinding.ViewBindingAdapterKt.setVisibleOrGoneBindingAdapter(this.rlNotificationBellIcon, viewHolderItemModelMessageSeenBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twNotificationMessage, viewHolderItemModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twNotificationTitle, viewHolderItemModelTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null time value is passed to setText as well, so the field shows nothing until
            // relativeTime holds a value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twNotificationTimeReceived, viewHolderRelativeTimeValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewHolder
        cz.mitalor.feature.oldnotificationlist.presentation.ui.viewholder.NotificationItemViewHolder viewHolder = mViewHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // mViewHolder is read at click time, so a click before setViewHolder, or after it is set
        // to null, does nothing.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {




            viewHolder.onNotificationClicked();
        }
    }
}
