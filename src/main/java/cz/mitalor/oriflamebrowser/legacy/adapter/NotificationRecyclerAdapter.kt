/*
 * Shows a list of notification entities in a RecyclerView. Each change goes through
 * setNotifications, which sorts the list and lets DiffUtil animate only the differences against
 * the previous list. Unseen rows show a bell icon and a shadow background. Received times are
 * formatted as relative text in the adapter's locale. A Bundle payload with a "BUNDLE_SEEN" key
 * updates only the seen flag of one row.
 */
package cz.mitalor.oriflamebrowser.legacy.adapter

import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity
import cz.mitalor.oriflamebrowser.legacy.util.LocaleChanger
import cz.mitalor.oriflamebrowser.legacy.util.NotificationDiffCallback
import java.util.Date
import java.util.Locale

class NotificationRecyclerAdapter(private val onNotificationClickedListener: View.OnClickListener, val locale: String) : RecyclerView.Adapter<NotificationRecyclerAdapter.NotificationViewHolder>() {

    companion object {

        /**
         * onCreateViewHolder inflates the same layout for both types, so the type only keeps seen
         * and unseen rows in separate recycling pools.
         */
        const val ITEM_TYPE_NOT_SEEN = 1
        const val ITEM_TYPE_SEEN = 0

    }

    class NotificationViewHolder(val view: View, val locale: String) : RecyclerView.ViewHolder(view) {

        private val bellIcon: RelativeLayout = view.findViewById(R.id.rl_notification_bell_icon)
        private val titleView: TextView = view.findViewById(R.id.tw_notification_title)
        private val timeReceivedView: TextView = view.findViewById(R.id.tw_notification_time_received)
        private val messageView: TextView = view.findViewById(R.id.tw_notification_message)


        /**
         * The default locale is saved as "language-country" (for example "en-US") and switched to
         * the adapter's locale so that text such as "5 minutes ago" is in that language. The
         * locale is restored afterwards, so the switch lasts only for this call.
         */
        private fun formatRelativeTime(date: Date): String {
            val language = Locale.getDefault().language
            val country = Locale.getDefault().country
            val systemLocale = "$language-$country"
            LocaleChanger.setSystemLocale(view.context, locale)
            val relativeTime = DateUtils.getRelativeTimeSpanString(date.time).toString()
            LocaleChanger.setSystemLocale(view.context, systemLocale)
            return relativeTime
        }

        fun setData(currentNotification: NotificationEntity) {
            if (currentNotification.seen) {
                bellIcon.visibility = View.GONE
                view.background = null
            } else {
                bellIcon.visibility = View.VISIBLE
                view.background = ContextCompat.getDrawable(view.context, R.drawable.new_notification_shadow)
            }
            titleView.text = currentNotification.title
            messageView.text = currentNotification.message
            timeReceivedView.text = formatRelativeTime(currentNotification.dateReceived)
            // The view id carries the notification id, so the shared click listener can tell from
            // the clicked view which notification it was.
            view.id = currentNotification.id
        }
    }

    private var notifications: List<NotificationEntity> = emptyList()


    /**
     * The diff must be calculated before the list is replaced, and dispatched after it, because
     * RecyclerView reads the new list while applying the updates.
     */
    private fun updateWithDiff(data: List<NotificationEntity>) {
        val diffResult = DiffUtil.calculateDiff(NotificationDiffCallback(notifications, data))
        notifications = data
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Adds new notification into same dataset it already has.
     */
    fun addNewNotification(entity: NotificationEntity) {
        // The list is copied so that the current list stays unchanged for the diff. The entry
        // inserted at index 0 is re-sorted afterwards, so its final position depends on the
        // entity's natural ordering.
        val newDataList = notifications.toMutableList()
        newDataList.add(0, entity)
        setNotifications(newDataList)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun getItemId(position: Int): Long {
        // The notification id is used as the row's item id.
        return notifications[position].id.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (notifications[position].seen) {
            ITEM_TYPE_SEEN
        } else {
            ITEM_TYPE_NOT_SEEN
        }
    }

    fun setNotifications(data: List<NotificationEntity>) {
        // sorted() uses NotificationEntity's Comparable ordering, so the caller's list is left in
        // its original order.
        updateWithDiff(data.sorted())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        view.setOnClickListener(onNotificationClickedListener)
        return NotificationViewHolder(view, locale)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.setData(notifications[position])
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, super performs a full bind through the two-argument onBindViewHolder.
        if (payloads.isNullOrEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            (payloads[0] as Bundle).run {
                if (containsKey("BUNDLE_SEEN")) {
                    notifications[position].seen = getBoolean("BUNDLE_SEEN")
                    // Updates the entity in place, then rebinds that row's holder directly.
                    holder.setData(notifications[position])
                }
            }
        }
    }
}
