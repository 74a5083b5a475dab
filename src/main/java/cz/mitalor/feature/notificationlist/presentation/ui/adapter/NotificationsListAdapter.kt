/*
 * Binds notification items into data-bound rows and turns row clicks into one-shot events. Each
 * view holder gets its own ClickForwarder, which wraps the clicked NotificationModel in a
 * DataEvent and posts it to a LiveData that the fragment reads through
 * getNotificationClickedEvent.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.databinding.ItemNotificationBinding
import cz.mitalor.feature.notificationlist.domain.model.NotificationAdapterItemModel
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationItemViewHolder

class NotificationsListAdapter(lifecycleOwner: LifecycleOwner) :
    LiveDataItemAdapter<NotificationAdapterItemModel, NotificationItemViewHolder, ItemNotificationBinding>(
        lifecycleOwner, true
    ) {

    private val mutableClickEvent: MutableLiveData<DataEvent<NotificationModel>> = MutableLiveData()
    private val clickEvent: LiveData<DataEvent<NotificationModel>> = mutableClickEvent

    override fun getLayoutId(): Int = R.layout.item_notification

    fun getNotificationClickedEvent(): LiveData<DataEvent<NotificationModel>> = clickEvent

    /**
     * Sets the holder as the layout's viewHolder variable, so the row layout can call its click
     * handler and read its LiveData.
     */
    override fun createViewHolderForDataBinding(dataBinding: ItemNotificationBinding): NotificationItemViewHolder =
        NotificationItemViewHolder(dataBinding.root, ClickForwarder()).also(dataBinding::setViewHolder)

    // Publishes a clicked item as a one-shot event for the fragment to observe.
    private inner class ClickForwarder : (NotificationModel) -> Unit {
        override fun invoke(notificationModel: NotificationModel) {
            // postValue hands the event to the main thread, so observers see it after this
            // returns. If several clicks are posted before dispatch, only the last one is
            // delivered.
            mutableClickEvent.postValue(DataEvent(notificationModel))
        }
    }
}
