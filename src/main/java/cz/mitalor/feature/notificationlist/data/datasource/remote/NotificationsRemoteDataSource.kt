/*
 * Remote contract for server-side notification state: one fetch plus per-item and bulk viewed,
 * seen and delete operations, taking no customer or tenant arguments so implementations must
 * supply them.
 */
package cz.mitalor.feature.notificationlist.data.datasource.remote

import cz.mitalor.feature.notificationlist.data.entity.api.NotificationsApiEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

internal interface NotificationsRemoteDataSource {

    fun getAllNotifications(): Single<NotificationsApiEntity>

    fun setNotificationViewed(notificationId: String): Completable

    fun deleteSingleNotification(notificationId: String): Completable

    fun markNotificationAsSeen(id: String): Completable

    fun markAllNotificationsAsViewed(): Completable

    fun deleteAllNotifications(): Completable

    fun markAllNotificationsAsSeen(): Completable
}
