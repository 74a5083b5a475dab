/*
 * Defines the Room database that stores the current notifications and a queue of notification
 * entries, and hands out one DAO for each table.
 */
package cz.mitalor.feature.notificationlist.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationQueueDBDao
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationsDBDao
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationDbEntity
import cz.mitalor.feature.notificationlist.data.entity.database.NotificationQueueDbEntity
import cz.mitalor.feature.notificationlist.data.entity.mapper.DbTypeConverters

/**
 * Schema version 4 with no exported schema; any change to either entity's columns needs a version
 * bump.
 */
@Database(
    entities = [NotificationDbEntity::class, NotificationQueueDbEntity::class],
    version = 4,
    exportSchema = false
)
@TypeConverters(
    DbTypeConverters::class)
internal abstract class NotificationsDatabase : RoomDatabase() {
    abstract fun notificationsDao(): NotificationsDBDao

    abstract fun notificationQueueDao(): NotificationQueueDBDao
}
