/*
 * Contract for storing old notifications: adding and updating each finish as a Completable, while
 * getNotifications delivers the whole list through an Observable.
 */
package cz.mitalor.feature.oldnotificationlist.domain.repository

import cz.mitalor.app.domain.model.OldNotificationModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface OldNotificationsRepository {
    fun addNotification(notification: OldNotificationModel): Completable
    fun updateNotification(notification: OldNotificationModel): Completable
    fun getNotifications(): Observable<List<OldNotificationModel>>
}
