/*
 * Declares a Completable that marks the notification with the given id.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface MarkNotificationAsViewedUseCase {
    fun mark(notificationID: String): Completable
}
