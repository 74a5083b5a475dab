/*
 * Compares two notification lists for RecyclerView's DiffUtil. Items match by id and are unchanged
 * only when they are fully equal. For a matching item whose contents changed, it returns a Bundle
 * holding just the new seen flag under KEY_SEEN, or null when seen stayed the same. A null payload
 * lets the adapter fall back to a full rebind.
 */
package cz.mitalor.oriflamebrowser.util

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity

class NotificationDiffCallback(private val oldNotifications: List<NotificationEntity>,
                               private val newNotifications: List<NotificationEntity>) : DiffUtil.Callback() {

    companion object {
        const val KEY_SEEN = "BUNDLE_SEEN"
    }

    override fun getOldListSize() = oldNotifications.size

    override fun getNewListSize() = newNotifications.size

    /**
     * The ids decide identity, so an edited notification with the same id counts as a moved or
     * changed item rather than a removed and added one.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int)
            = oldNotifications[oldItemPosition].id == newNotifications[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int)
            = oldNotifications[oldItemPosition] == newNotifications[newItemPosition]

    /**
     * DiffUtil calls this only after areItemsTheSame is true and areContentsTheSame is false; old
     * seen=false and new seen=true gives {BUNDLE_SEEN: true}.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val newNotification = newNotifications[newItemPosition]
        val oldNotification = oldNotifications[oldItemPosition]

        val payload = Bundle()

        if (newNotification.seen != oldNotification.seen) {
            payload.putBoolean(KEY_SEEN, newNotification.seen)
        }

        // An empty bundle means some field other than seen changed.
        if(payload.size() == 0) {
            return null
        }

        return payload
    }
}
