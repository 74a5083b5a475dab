/*
 * Declares the contract for registering a device token with a notification hub.
 */
package cz.mitalor.feature.push.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface RegisterToNotificationHubUseCase {

    fun register(deviceToken: String): Completable
}
