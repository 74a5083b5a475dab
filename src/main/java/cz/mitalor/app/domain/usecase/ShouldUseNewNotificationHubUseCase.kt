/*
 * Contract for reporting asynchronously whether the new notification hub should be used.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Single

interface ShouldUseNewNotificationHubUseCase {
    fun get(): Single<Boolean>
}
