/*
 * Chooses between the e-commerce and Orisales save steps based on the selected market. The
 * callback-based result is adapted into a Completable: finish completes it and failure errors it.
 * The work is deferred until subscription, and each subscription starts a separate save.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.util.login.OnLoginHelperListener

import io.reactivex.Completable

class SaveLoginDataUseCaseImpl(
        private val saveEcommerceLoginDataUseCase: SaveEcommerceLoginDataUseCase,
        private val saveOrisalesLoginDataUseCase: SaveOrisalesLoginDataUseCase,
        private val backendLibrary: TallaviaBackendLibrary,
        private val sessionManager: SessionManager
):SaveLoginDataUseCase {

    override fun saveData(subscriptionWrapper: BaseSubscriptionWrapper,
                          clientAuth: AccessToken,
                          refreshToken: RefreshToken?,
                          credentialsModel: CredentialsModel,
                          selectedMarket: MarketItem): Completable {
        // Completable.create runs this block only when subscribed, so calling saveData alone saves
        // nothing.
        return Completable.create { emitter ->
            val callback = object : OnLoginHelperListener {
                override fun onLoginHelperFinish() {
                    emitter.onComplete()
                }

                override fun onLoginHelperFailed() {
                    // The error carries no message or cause, so subscribers can tell only that the
                    // save failed, not why.
                    emitter.onError(Exception())
                }
            }
            // The e-commerce path also receives the injected sessionManager; the Orisales path
            // gets only the backend, wrapper, tokens, credentials and market.
            if (selectedMarket.isEcommerce) {
                saveEcommerceLoginDataUseCase.saveData(callback, backendLibrary,
                        subscriptionWrapper, selectedMarket, sessionManager,
                        clientAuth, refreshToken, credentialsModel)
            } else {
                saveOrisalesLoginDataUseCase.saveData(callback, backendLibrary,subscriptionWrapper,
                        clientAuth, refreshToken, credentialsModel, selectedMarket)
            }
        }
    }
}
