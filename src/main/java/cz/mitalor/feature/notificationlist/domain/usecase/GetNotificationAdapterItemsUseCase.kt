/*
 * Supplies a stream of notification list rows that are already ordered and formatted for display.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.model.NotificationAdapterItemModel
import io.reactivex.Observable

interface GetNotificationAdapterItemsUseCase {

    fun getNotificationItems(): Observable<List<NotificationAdapterItemModel>>

}
