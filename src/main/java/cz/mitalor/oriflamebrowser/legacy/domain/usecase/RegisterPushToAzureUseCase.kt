/*
 * Contract for registering a device id for push, as a Completable.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface RegisterPushToAzureUseCase {

    fun register(deviceId: String): Completable

}
