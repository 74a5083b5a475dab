/*
 * Starts a forgot-password request for a user name, picking the flow from the selected market's
 * settings. recoverPassword reads the market, takes the first settings emission and branches on
 * isEcommerce. The e-commerce flow fetches account info before building the reset URL and calling
 * the backend. The other flow builds its own URI and turns a false backend answer into an error.
 * Both flows end as a Completable, and no response data is kept.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import android.net.Uri

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.initial.screens.data.repository.RecoverPasswordUriRepository
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAccountInfoUseCase
import cz.mitalor.feature.initial.screens.domain.usecase.RecoverPasswordUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.ServerError

import io.reactivex.Completable

import retrofit2.Retrofit

class RecoverPasswordUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val passwordUriRepository: RecoverPasswordUriRepository,
    private val getAccountInfoUseCase: GetAccountInfoUseCase,
    private val retrofit: Retrofit,
    private val backendLibrary: TallaviaBackendLibrary
) : RecoverPasswordUseCase {

    /**
     * Only the first settings emission is used; if the settings stream ends without one,
     * firstOrError fails the whole Completable.
     */
    override fun recoverPassword(username: String): Completable {
        return marketSelectionRepository.market
            .flatMapCompletable { market ->
                marketSettingsRepository.get(market.marketId)
                    .map { marketSettings ->
                        marketSettings.isEcommerce
                    }.firstOrError()
                    .flatMapCompletable { isEcommerce ->
                        if (isEcommerce) {
                            getEcommerceRequest2(username)
                        } else {
                            getOrisalesRequest2(username)
                        }
                    }
            }
    }

    /**
     * The account info result is ignored, but a failure in it stops the chain before any URL is
     * built; ignoreElement drops the backend response and keeps only success or error.
     */
    private fun getEcommerceRequest2(username: String): Completable {
        return getAccountInfoUseCase.getAccountInfo(username)
            .flatMap {
                passwordUriRepository.getECUri(username)
                    .map(Uri::toString)
                    .flatMap { url ->
                        backendLibrary.getForgotPasswordEC(url, retrofit)
                    }
            }
            .ignoreElement()
    }

    /**
     * Passes an empty map as the second argument; the Boolean answer decides the outcome instead
     * of any response body.
     */
    private fun getOrisalesRequest2(username: String): Completable {
        return passwordUriRepository.getOrisalesUri(username)
            .map(Uri::toString)
            .flatMapCompletable { uri ->
                backendLibrary.getForgotPassword(uri, hashMapOf())
                    .flatMapCompletable { isSuccess ->
                        if (isSuccess) {
                            Completable.complete()
                        } else {
                            // A false answer from the backend becomes a ServerError, so callers
                            // see it the same way as a failed request.
                            Completable.error(ServerError())
                        }
                    }
            }
    }

}
