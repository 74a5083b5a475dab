/*
 * Registers a device for push. It hands the device id, the session's locale and user name, the
 * backend library and both preference stores to PushUtils.registerPushToAzure, and returns that
 * Completable unchanged.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.util.PushUtils
import io.reactivex.rxjava3.core.Completable

class RegisterPushToAzureUseCaseImpl(private val sessionManager: SessionManager,
                                     private val tallaviaBackendLibrary: TallaviaBackendLibrary,
                                     private val sharedPreferencesRepository: SharedPreferencesRepository,
                                     private val pushPreferencesRepository: PushPreferencesRepository) : RegisterPushToAzureUseCase {

    override fun register(deviceId: String): Completable {
        // Locale and user name are read when register is called, not when the Completable is
        // subscribed, so a later session change is not seen by an already built Completable.
        return PushUtils.registerPushToAzure(sessionManager.getLocale(),
                sessionManager.getUsername(), deviceId, tallaviaBackendLibrary,
                sharedPreferencesRepository, pushPreferencesRepository)
    }
}
