/*
 * Lets callers read, insert and update notifications without passing a market, and the
 * implementation ties each call to the currently selected market.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import io.reactivex.Completable
import io.reactivex.Observable

interface NotificationsRepository {

    fun getNotifications(): Observable<List<NotificationModel>>

    fun addNotification(notification: NotificationModel): Completable

    fun updateNotification(notification: NotificationModel): Completable

}
