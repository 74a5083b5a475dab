/*
 * Holds one notification row's data in LiveData for the item layout to bind. setData fills both
 * values from the adapter item model, and onNotificationClicked hands the stored notification back
 * to the list's callback.
 */
package cz.mitalor.feature.oldnotificationlist.presentation.ui.viewholder

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel

class NotificationItemViewHolder(
    view: View,
    private val onItemClicked: (OldNotificationModel) -> Unit
) :
    ItemViewHolder<NotificationAdapterItemModel>(view) {

    fun onNotificationClicked() {
        // Nothing happens until a notification has arrived; postValue in setData applies the value
        // later on the main thread, so the click sees the value as last applied.
        itemModel.value?.let { notification ->
            onItemClicked(notification)
        }
    }

    val itemModel: LiveData<OldNotificationModel>
        get() = mutableItemModel

    private val mutableItemModel = MutableLiveData<OldNotificationModel>()

    val relativeTime: LiveData<String>
        get() = mutableRelativeTime

    private val mutableRelativeTime = MutableLiveData<String>()

    override fun setData(model: NotificationAdapterItemModel?) {
        // A null model leaves the previous row's values in place.
        model?.let {
            mutableItemModel.postValue(it.notificationModel)
            mutableRelativeTime.postValue(it.relativeTime)
        }
    }
}
