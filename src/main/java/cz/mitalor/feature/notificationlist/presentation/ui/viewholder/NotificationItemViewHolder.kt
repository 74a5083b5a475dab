/*
 * Holds the state that a notification row's layout binds to and passes row clicks to the callback
 * given by the adapter.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.viewholder

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.notificationlist.domain.model.NotificationAdapterItemModel
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel

class NotificationItemViewHolder(
    view: View,
    private val onItemClicked: (NotificationModel) -> Unit
) : ItemViewHolder<NotificationAdapterItemModel>(view) {

    private val mutableItemModel: MutableLiveData<NotificationModel> = MutableLiveData()
    val itemModel: LiveData<NotificationModel> = mutableItemModel

    private val mutableRelativeTime: MutableLiveData<String> = MutableLiveData()
    val relativeTime: LiveData<String> = mutableRelativeTime

    override fun setData(item: NotificationAdapterItemModel?) {
        // A null item leaves the previously shown values in place.
        item?.let {
            mutableItemModel.postValue(it.notificationModel)
            mutableRelativeTime.postValue(it.relativeTime)
        }
    }

    fun onNotificationClicked() {
        // Reads the last dispatched model. Because setData posts asynchronously, this may still be
        // null, and then the click is ignored.
        itemModel.value?.let { onItemClicked(it) }
    }
}
