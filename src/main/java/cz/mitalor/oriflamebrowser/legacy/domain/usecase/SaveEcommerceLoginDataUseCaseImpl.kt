/*
 * Handles the e-commerce save by handing every argument to an EcommerceHelper and starting its
 * save. No state is kept between calls.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.util.login.EcommerceHelper
import cz.mitalor.oriflamebrowser.legacy.util.login.OnLoginHelperListener

class SaveEcommerceLoginDataUseCaseImpl : SaveEcommerceLoginDataUseCase {

    override fun saveData(callback: OnLoginHelperListener, backendLibrary: TallaviaBackendLibrary,
                          subscriptionWrapper: BaseSubscriptionWrapper, selectedMarket: MarketItem,
                          sessionManager: SessionManager, clientAuth: AccessToken, refreshToken: RefreshToken?, credentialsModel: CredentialsModel) {
        // A fresh helper is built for each call, bound to this call's callback, backend,
        // subscription wrapper, market and session manager.
        val helper = EcommerceHelper(callback, backendLibrary, subscriptionWrapper, selectedMarket, sessionManager)
        // Returns right away; the helper reports completion or failure later through the callback
        // given to its constructor.
        helper.saveData(clientAuth, refreshToken, credentialsModel)
    }
}
