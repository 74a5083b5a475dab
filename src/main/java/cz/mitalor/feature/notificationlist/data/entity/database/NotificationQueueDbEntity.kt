/*
 * A Room row that pairs a notification id with a numeric timestamp, one row per id.
 */
package cz.mitalor.feature.notificationlist.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class NotificationQueueDbEntity(
    @PrimaryKey
    val notificationId: String,
    val timestamp: Long,
)
