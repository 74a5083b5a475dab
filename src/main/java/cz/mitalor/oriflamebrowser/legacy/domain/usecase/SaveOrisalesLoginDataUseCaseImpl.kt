/*
 * Handles the Orisales save by building an OrisalesHelper from the callback, backend, subscription
 * wrapper and market, then starting its save with the tokens and credentials.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.util.login.OnLoginHelperListener
import cz.mitalor.oriflamebrowser.legacy.util.login.OrisalesHelper

class SaveOrisalesLoginDataUseCaseImpl():SaveOrisalesLoginDataUseCase {

    override fun saveData(callback: OnLoginHelperListener, backendLibrary: TallaviaBackendLibrary,
                          subscriptionWrapper: BaseSubscriptionWrapper, clientAuth: AccessToken,
                          refreshToken: RefreshToken?, credentialsModel: CredentialsModel,
                          selectedMarket: MarketItem) {
        // A new helper is created per call, so separate saves share no helper state.
        val helper = OrisalesHelper(callback, backendLibrary, subscriptionWrapper, selectedMarket)
        helper.saveData(clientAuth, refreshToken, credentialsModel)
    }
}
