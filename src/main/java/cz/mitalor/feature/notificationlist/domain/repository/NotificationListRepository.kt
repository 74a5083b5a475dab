/*
 * Declares the notification list contract: one observable stream of notification lists wrapped in
 * the cache Data type, plus Completable commands to refresh, delete, and mark notifications as
 * viewed, seen or shown by the app, singly or in bulk.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Suppress("TooManyFunctions")
interface NotificationListRepository {
    fun getNotifications(): Observable<Data<List<NotificationModel>>>

    fun refreshNotifications(): Completable

    fun markNotificationAsViewed(id: String): Completable

    fun deleteNotification(id: String): Completable

    fun markNotificationsAsSeen(): Completable

    fun markNotificationAsSeen(id: String): Completable

    fun markAllWasShownByApp(): Completable

    fun markWasShownByApp(ids: List<String>): Completable
}
