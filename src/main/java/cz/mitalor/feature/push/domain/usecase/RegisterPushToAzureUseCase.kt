/*
 * Declares the contract for registering a device token for push delivery.
 */
package cz.mitalor.feature.push.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface RegisterPushToAzureUseCase {
    fun register(deviceToken: String): Completable
}
