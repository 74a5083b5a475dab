/*
 * A Room row for notifications in an older shape, keyed by a numeric id and carrying a seen flag.
 */
package cz.mitalor.feature.notificationlist.data.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OldNotificationDbEntity(
    @PrimaryKey
    val id: Long,
    val marketId: String,
    val title: String,
    val message: String,
    val url: String,
    val dateReceived: Long,
    val seen: Boolean,
)
