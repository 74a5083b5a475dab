/*
 * Registers the device for push notifications through an RxJava 3 chain: read the selected market,
 * refresh Firebase tokens to get a device ID, then call PushUtils.registerPushToAzure with the
 * market locale, user ID, backend library and both preference repositories. The chain is bridged
 * to an RxJava 2 Completable, the type register() returns.
 */
package cz.mitalor.feature.initial.data.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.initial.screens.domain.usecase.RegisterPushToAzureUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebrowser.legacy.data.repository.PushPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.RefreshFirebaseTokensUseCase
import cz.mitalor.oriflamebrowser.legacy.util.PushUtils
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RegisterPushToAzureUseCaseImpl(
    private val pushPreferencesRepository: PushPreferencesRepository,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val refreshFirebaseTokensUseCase: RefreshFirebaseTokensUseCase,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val backendLibrary: TallaviaBackendLibrary
) : RegisterPushToAzureUseCase {
    
    /**
     * Nothing runs until the returned Completable is subscribed. observeOn(Schedulers.io()) moves
     * registration onto an IO thread, and an error from the market lookup or token refresh ends
     * the chain before registering.
     */
    override fun register(preferredUserId: String): Completable = RxJavaBridge.toV2Completable(marketSelectionRepository.getMarket().flatMapCompletable { market ->
        refreshFirebaseTokensUseCase.refreshTokens().observeOn(Schedulers.io()).flatMapCompletable { deviceId ->
            PushUtils.registerPushToAzure(
                market.locale,
                preferredUserId,
                deviceId,
                backendLibrary,
                sharedPreferencesRepository,
                pushPreferencesRepository
            )
        }
    })
    
}
