/*
 * Lets Room store NotificationType as an integer column: one converter writes each type as a fixed
 * code, and the other reads that code back.
 */
package cz.mitalor.feature.notificationlist.data.entity.mapper

import androidx.room.TypeConverter
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationType
import kotlin.jvm.JvmStatic

internal object DbTypeConverters {
    @JvmStatic
    @TypeConverter
    fun convertIntToNotificationType(type: Int?): NotificationType? =
        when (type) {
            // The codes here must stay paired with the reverse converter. Any other integer, or
            // null, reads back as null rather than failing.
            0 -> NotificationType.ANNOUNCEMENT
            1 -> NotificationType.MESSAGE
            else -> null
        }

    @JvmStatic
    @TypeConverter
    fun convertNotificationTypeToInt(type: NotificationType?): Int? =
        when (type) {
            NotificationType.ANNOUNCEMENT -> 0
            NotificationType.MESSAGE -> 1
            else -> null
        }
}
