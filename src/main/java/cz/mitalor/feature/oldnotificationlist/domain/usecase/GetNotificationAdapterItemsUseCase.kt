/*
 * Contract for supplying adapter-ready notification items as an Observable of whole lists.
 */
package cz.mitalor.feature.oldnotificationlist.domain.usecase

import cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel
import io.reactivex.rxjava3.core.Observable

interface GetNotificationAdapterItemsUseCase {
    fun getNotificationItems(): Observable<List<NotificationAdapterItemModel>>
}
