/*
 * Contract whose register() performs a registration step and signals only completion or error.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface RegisterNotificationListConfigurationUseCase {
    fun register(): Completable
}
