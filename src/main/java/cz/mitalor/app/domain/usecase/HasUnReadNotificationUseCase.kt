/*
 * Emits, as a stream, whether unread notifications exist.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface HasUnReadNotificationUseCase {
    fun hasUnReadNotification(): Observable<Boolean>
}
