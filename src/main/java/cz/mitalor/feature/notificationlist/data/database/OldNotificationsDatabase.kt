/*
 * Separate Room database at version 1 for the old notification entity, exposing only
 * OldNotificationDBDao; unlike NotificationsDatabase it exports its schema and registers no type
 * converters.
 */
package cz.mitalor.feature.notificationlist.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import cz.mitalor.feature.notificationlist.data.datasource.local.OldNotificationDBDao
import cz.mitalor.feature.notificationlist.data.entity.database.OldNotificationDbEntity

@Database(
    entities = [OldNotificationDbEntity::class],
    version = 1,
    exportSchema = true
)
internal abstract class OldNotificationsDatabase : RoomDatabase() {
    abstract fun notificationsDao(): OldNotificationDBDao
}
