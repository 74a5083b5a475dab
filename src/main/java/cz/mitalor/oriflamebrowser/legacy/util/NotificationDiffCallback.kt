/*
 * Supplies DiffUtil with the rules for comparing two notification lists. Items are matched by id,
 * contents are compared with entity equality, and changed items get a payload carrying only the
 * new seen flag.
 */
package cz.mitalor.oriflamebrowser.legacy.util

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity

class NotificationDiffCallback(
    private val oldNotifications: List<NotificationEntity>,
    private val newNotifications: List<NotificationEntity>
) : DiffUtil.Callback() {

    companion object {
        const val KEY_SEEN = "BUNDLE_SEEN"
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matching by id lets a notification that moved or changed be treated as the same row.
        return oldNotifications[oldItemPosition].id == newNotifications[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses the entity's `equals`. The result of `getChangePayload` is used only when this
        // returns false.
        return oldNotifications[oldItemPosition] == newNotifications[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldNotifications.size
    }

    override fun getNewListSize(): Int {
        return newNotifications.size
    }

    /**
     * The payload lets the adapter update only the seen state instead of rebinding the whole row.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val newNotification = newNotifications[newItemPosition]
        val oldNotification = oldNotifications[oldItemPosition]

        val bundle = Bundle()

        if (newNotification.seen != oldNotification.seen) {
            bundle.putBoolean(KEY_SEEN, newNotification.seen)
        }

        // Returns null when the seen flag is unchanged, so the change to another field falls back
        // to a full rebind.
        return if (bundle.size() == 0) null else bundle
    }
}
