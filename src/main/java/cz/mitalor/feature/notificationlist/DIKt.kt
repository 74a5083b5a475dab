/*
 * Registers the notification list's data layer as Koin singletons: one Room database, a DAO
 * resolved from that database, and two repository implementations exposed under their interface
 * types.
 */
package cz.mitalor.feature.notificationlist

import android.content.Context
import androidx.room.Room
import cz.mitalor.feature.notificationlist.data.database.OldNotificationsDatabase
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListConfigurationRepository
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListConfigurationRepositoryImpl
import cz.mitalor.feature.notificationlist.domain.repository.OldNotificationsRepositoryImpl
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun oldNotificationListDataModule() = module {
    single {
        // fallbackToDestructiveMigration makes Room drop and recreate the database when its schema
        // version changes without a migration, so stored notifications are lost.
        Room
            .databaseBuilder(
                get<Context>(),
                OldNotificationsDatabase::class.java,
                "NOTIFICATION_LIST_DATABASE",
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    // Resolved from the database single, so the DAO always belongs to that one Room instance.
    single {
        get<OldNotificationsDatabase>().notificationsDao()
    }

    // singleOf fills constructor parameters from this container, and bind lets callers request the
    // interface instead of the implementation.
    singleOf(::OldNotificationsRepositoryImpl) { bind<OldNotificationsRepository>() }
    singleOf(::NotificationListConfigurationRepositoryImpl) { bind<NotificationListConfigurationRepository>() }
}
