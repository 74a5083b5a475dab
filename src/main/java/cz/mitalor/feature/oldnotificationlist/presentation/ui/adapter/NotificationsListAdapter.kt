/*
 * Shows notification items in a list through LiveDataItemAdapter and turns row clicks into events.
 * Each view holder receives a callback that wraps the clicked notification in a DataEvent and
 * posts it to a private MutableLiveData, which the fragment reads through a read-only property.
 */
package cz.mitalor.feature.oldnotificationlist.presentation.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.domain.model.OldNotificationModel
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.oldnotificationlist.R
import cz.mitalor.feature.oldnotificationlist.databinding.ItemNotificationBinding
import cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel
import cz.mitalor.feature.oldnotificationlist.presentation.ui.viewholder.NotificationItemViewHolder

class NotificationsListAdapter(
    lifecycleOwner: LifecycleOwner
) : LiveDataItemAdapter<NotificationAdapterItemModel, NotificationItemViewHolder, ItemNotificationBinding>(lifecycleOwner, true) {

    /**
     * Only the view-holder callbacks below write to this; postValue lets a click be delivered from
     * any thread.
     */
    private val notificationClicks = MutableLiveData<DataEvent<OldNotificationModel>>()

    val notificationClickedEvent: LiveData<DataEvent<OldNotificationModel>> = notificationClicks

    override fun createViewHolderForDataBinding(dataBinding: ItemNotificationBinding): NotificationItemViewHolder {

        val view = dataBinding.root

        val viewHolder = NotificationItemViewHolder(
            view,
            { notification ->
                notificationClicks.postValue(DataEvent(notification))
            }
        )

        // The item layout's bindings can reach the view holder only after it is assigned to the
        // binding here.
        dataBinding.viewHolder = viewHolder

        return viewHolder
    }

    override fun getLayoutId(): Int {
        // The view holder is created for each item inflated from this layout, and it must produce
        // ItemNotificationBinding.
        return R.layout.item_notification
    }
}
