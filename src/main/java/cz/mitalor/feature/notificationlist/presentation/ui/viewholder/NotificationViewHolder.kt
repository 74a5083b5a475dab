/*
 * Binds one notification row and exposes its state as LiveData for the layout to observe. setData
 * stores the model, posts the relative time and header flag, picks the background colour and
 * compares the row with the current selection. Header rows and viewed notifications get white,
 * unviewed ones mint. When the row's selection state flips, the delete icon shrinks horizontally
 * to zero and then grows back. Click and delete handlers pass the stored notification ID to the
 * constructor callbacks, so they do nothing until setData has received a non-null item.
 */
package cz.mitalor.feature.notificationlist.presentation.ui.viewholder

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.notificationlist.R
import cz.mitalor.feature.notificationlist.domain.usecase.GetRelativeTimeUseCase
import cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel

internal class NotificationViewHolder(
    private val view: View,
    private val selectedNotifications: LiveData<List<String>>,
    val resizeImages: LiveData<Boolean>,
    private val getRelativeTimeUseCase: GetRelativeTimeUseCase,
    private val onItemDeleted: (String) -> Unit,
    private val onItemClicked: (String) -> Unit,
    ) :
    ItemViewHolder<NotificationAdapterItemModel>(view) {

    /**
     * Last selection state this holder animated for; starts false, so the first bind of an already
     * selected row also plays the animation.
     */
    private var selected = false

    private val mutableModel = MutableLiveData<NotificationAdapterItemModel>()
    val model: LiveData<NotificationAdapterItemModel> = mutableModel

    private val mutableRelativeTime = MutableLiveData<String>()
    val relativeTime: LiveData<String> = mutableRelativeTime

    private val mutableHeader = MutableLiveData<Boolean>()
    val isHeader: LiveData<Boolean> = mutableHeader

    override fun setData(data: NotificationAdapterItemModel?) {
        data?.let { model ->
            mutableModel.value = model
            view.findViewById<ImageView>(R.id.ib_delete_notification).setImageResource(R.drawable.ic_delete)
            // Must follow the model assignment, because updateRelativeTime reads the timestamp
            // back from model.value.
            updateRelativeTime()

            // Section header rows are recognised only by these sentinel IDs, not by a flag on the
            // model.
            val isNewHeader = model.notification.notificationID == NOTIFICATION_HEADER_NEW_ID ||
                    model.notification.notificationID == NOTIFICATION_HEADER_EARLIER_ID

            // Unlike the model set above, observers receive this value later, on a following
            // main-thread pass.
            mutableHeader.postValue(isNewHeader)

            if (isNewHeader) {
                view.setBackgroundColor(view.resources.getColor(R.color.whiteBackground))
            } else {
                if (model.notification.isViewed) {
                    view.setBackgroundColor(view.resources.getColor(R.color.whiteBackground))
                } else {
                    view.setBackgroundColor(view.resources.getColor(R.color.mintBackground))
                }
            }

            // Matching uses the item model's id, not the notification ID sent to the click and
            // delete callbacks; if the selection LiveData has no value yet, the check is skipped.
            selectedNotifications.value?.let { updateSelection(model.id, it) }

        }
    }

    fun notificationClicked() {
        model.value?.notification?.notificationID?.let { onItemClicked(it) }
    }

    fun notificationDeleted() {
        model.value?.notification?.notificationID?.let { onItemDeleted(it) }
    }

    private fun updateSelection(notificationId: String?, selectedNotifications: List<String>) {
        // For example, ids ["a", "b"] with notificationId "b" gives true; a null notificationId
        // never matches.
        val isSelected: Boolean =
            selectedNotifications.firstOrNull { id -> notificationId == id } != null

        // Rebinding with an unchanged selection state plays no animation.
        if (isSelected != selected) {
            selected = isSelected
            animateDeleteButton()
        }
    }

    private fun animateDeleteButton() {
        with(view) {
            // Resetting to full width first makes the shrink start from 1 even if an earlier
            // animation was cut off.
            findViewById<ImageView>(R.id.ib_delete_notification)?.scaleX = 1f

            findViewById<ImageView>(R.id.ib_delete_notification)
                ?.animate()
                ?.scaleX(0f)?.withEndAction { resetDeleteButtonScale(this@NotificationViewHolder) }
                ?.setInterpolator(LinearInterpolator())?.setDuration(ANIMATION_DURATION)
                ?.start()
        }
    }

    private fun resetDeleteButtonScale(holder: NotificationViewHolder) {
        holder.view
            .findViewById<ImageView>(R.id.ib_delete_notification)
            .animate()
            .scaleX(1f)
            .setInterpolator(LinearInterpolator())
            .setDuration(ANIMATION_DURATION)
            .start()

    }

    /**
     * When the timestamp is null nothing is posted, so relativeTime keeps the text from the item
     * this holder showed before.
     */
    private fun updateRelativeTime() {
        model.value?.notification?.timestamp?.let {
            mutableRelativeTime.postValue(getRelativeTimeUseCase.getRelativeTime(it))
        }
    }

    private companion object {
        /**
         * Applies to each half of the animation, so one shrink-and-restore cycle lasts about 200
         * ms.
         */
        const val ANIMATION_DURATION = 100L
    }
}
