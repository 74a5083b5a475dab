/*
 * Shows notifications in a RecyclerView, keeping them in sorted order and updating rows through
 * DiffUtil instead of a full refresh. Each change, whether a full list or one new item, is sorted
 * and diffed against the current list, then stored and dispatched to the adapter. When only the
 * seen flag changes, a Bundle payload updates that row in place. Each row's styling, text and
 * relative received time come from the view holder, which also formats the time in the adapter's
 * locale.
 */
package cz.mitalor.oriflamebrowser.adapter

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

import cz.mitalor.initialscreens.util.ui.FontSwitcher
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity
import cz.mitalor.oriflamebrowser.util.LocaleChanger
import cz.mitalor.oriflamebrowser.util.NotificationDiffCallback

import java.util.Date
import java.util.Locale

class NotificationRecyclerAdapter(
    private val onNotificationClickedListener: View.OnClickListener,
    val locale: String
) :
    RecyclerView.Adapter<NotificationRecyclerAdapter.NotificationViewHolder>() {

    /**
     * Replaced as a whole by updateList and never edited in place, except for the seen flag
     * written from a payload bind.
     */
    private var notifications = listOf<NotificationEntity>()

    fun addNewNotification(entity: NotificationEntity) {
        // The new entity goes in at index 0, but setNotifications then sorts the whole list, so
        // its final position depends on the entity's natural ordering.
        val list = notifications.toMutableList()
        list.add(0, entity)
        setNotifications(list)
    }

    fun setNotifications(data: List<NotificationEntity>) {
        val sortedData = data.sorted()
        updateList(sortedData)
    }

    private fun updateList(newList: List<NotificationEntity>) {
        // The diff must be computed against the old list before the field is replaced, or both
        // sides of the comparison would be the same list.
        val diffCallback = NotificationDiffCallback(this.notifications, newList)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        // The list is swapped before the updates are dispatched, so item counts and binds
        // triggered by the notify calls read the new data.
        this.notifications = newList
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        // One listener is shared by all rows, and setData puts the notification id into the row's
        // view id so the listener can tell rows apart.
        itemView.setOnClickListener(onNotificationClickedListener)
        return NotificationViewHolder(itemView, locale)
    }


    override fun onBindViewHolder(notifHolder: NotificationViewHolder, position: Int) {
        notifHolder.setData(notifications[position])
    }

    //  Using payload for the better update for a single seen item
    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        //  Using payload for updating a seen item to prevent it from moving to the seen group
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and it must be a Bundle.
            val bundle = payloads[0] as Bundle

            if (bundle.containsKey("BUNDLE_SEEN")) {
                val isSeen = bundle.getBoolean("BUNDLE_SEEN")
                // The stored entity is updated as well, so a later full bind shows the same seen
                // state.
                notifications[position].seen = isSeen
                holder.setData(notifications[position])
            }
        }
    }

    override fun getItemId(position: Int): Long {
        return notifications[position].id.toLong()
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun getItemViewType(position: Int): Int {
        // Both view types inflate the same layout and are styled in setData, so the type only
        // keeps seen and unseen rows apart in view recycling, e.g. seen gives 0 and unseen gives
        // 1.
        val isOpenedProperty = notifications[position].seen

        return when (isOpenedProperty) {
            true -> ITEM_TYPE_SEEN
            else -> ITEM_TYPE_NOT_SEEN
        }
    }

    class NotificationViewHolder(val view: View, val locale: String) :
        RecyclerView.ViewHolder(view) {

        private val bellIconLayout: RelativeLayout = view.findViewById(R.id.rl_notification_bell_icon)
        private val title: TextView = view.findViewById(R.id.tw_notification_title)
        private val timeReceived: TextView = view.findViewById(R.id.tw_notification_time_received)
        private val message: TextView = view.findViewById(R.id.tw_notification_message)


        init {
            FontSwitcher.changeFont(title)
            FontSwitcher.changeFont(message)
            FontSwitcher.changeFont(timeReceived)
        }

        fun setData(currentNotification: NotificationEntity) {
            //  Seen notifications have no bell icon and no highlight background
            if (currentNotification.seen) {
                bellIconLayout.visibility = View.GONE
                // Clearing the background matters because holders are reused, and an unseen row's
                // highlight would otherwise stay on a recycled seen row.
                view.background = null
            } else {
                bellIconLayout.visibility = View.VISIBLE
                view.background = ContextCompat.getDrawable(this.view.context, R.drawable.new_notification_shadow)
            }

            title.text = currentNotification.title
            message.text = currentNotification.message
            timeReceived.text = getRelativeTime(currentNotification.dateReceived)


            view.id = currentNotification.id
        }

        private fun getRelativeTime(date: Date): String {
            // Saved as language-country, e.g. "en-US", so it can be passed back to setSystemLocale
            // afterward.
            val prevSystemLang = Locale.getDefault().language + "-" + Locale.getDefault().country
            //        Switch to the user chosen language
            LocaleChanger.setSystemLocale(view.context, locale)
            // The span is measured from the current time when the row is bound, so the text only
            // changes when the row is bound again.
            val relativeTimeString =
                DateUtils.getRelativeTimeSpanString(date.time).toString()
            //        Switch back to the previous language
            LocaleChanger.setSystemLocale(view.context, prevSystemLang)

            return relativeTimeString
        }
    }

    companion object {
        const val ITEM_TYPE_SEEN = 0
        const val ITEM_TYPE_NOT_SEEN = 1
    }
}
