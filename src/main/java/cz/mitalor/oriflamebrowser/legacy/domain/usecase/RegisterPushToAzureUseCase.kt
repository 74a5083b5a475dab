package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import io.reactivex.Completable

interface RegisterPushToAzureUseCase {

    /**
     * deviceId is passed to registration together with session locale and username.
     */
    fun register(deviceId: String): Completable

}
