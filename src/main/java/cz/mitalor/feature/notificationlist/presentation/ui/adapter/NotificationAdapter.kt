/*
 * Supplies notification rows for a list by inflating one data-bound layout per row, and turns each
 * row's delete and click callbacks into one-shot DataEvent values published through read-only
 * LiveData. Every view holder receives the same shared selected-notifications and resize-images
 * LiveData and the relative-time use case, so all rows react to the same state. A screen observes
 * the two event streams and forwards the carried string onward.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.databinding.ItemNotificationGlobalBinding
import cz.mitalor.feature.notificationlist.domain.usecase.GetRelativeTimeUseCase
import cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel
import cz.mitalor.feature.notificationlist.presentation.ui.viewholder.NotificationViewHolder

internal class NotificationAdapter(
    lifecycleOwner: LifecycleOwner,
    private val selectedNotifications: LiveData<List<String>>,
    private val resizeImages: LiveData<Boolean>,
    private val getRelativeTimeUseCase: GetRelativeTimeUseCase
) : LiveDataItemAdapter<NotificationAdapterItemModel, NotificationViewHolder, ItemNotificationGlobalBinding>(
    lifecycleOwner = lifecycleOwner
) {

    private val layoutId = R.layout.item_notification_global
    /**
     * The mutable sources stay private and outsiders get only the LiveData views below, so only
     * rows can emit events.
     */
    private val deletedEventSource = MutableLiveData<DataEvent<String>>()
    private val clickedEventSource = MutableLiveData<DataEvent<String>>()
    val notificationDeletedEvent: LiveData<DataEvent<String>> get() = deletedEventSource
    val notificationClickedEvent: LiveData<DataEvent<String>> get() = clickedEventSource

    override fun getLayoutId() = layoutId

    /**
     * The holder is also stored in the binding's viewHolder variable so layout expressions can
     * reach it. The row callbacks use postValue, so if two values are posted before main-thread
     * delivery, only the last one is observed.
     */
    override fun createViewHolderForDataBinding(dataBinding: ItemNotificationGlobalBinding) =
        NotificationViewHolder(
            dataBinding.root, selectedNotifications, resizeImages, getRelativeTimeUseCase,
            onItemDeleted = {
                deletedEventSource.postValue(
                    DataEvent(data = it)
                )
            },
            onItemClicked = {
                clickedEventSource.postValue(
                    DataEvent(data = it)
                )
            })
            .also { dataBinding.viewHolder = it }

}
