/*
 * Declares the step that stores login data for e-commerce markets. It returns nothing, so the
 * outcome arrives only through the listener's finish or failed callback.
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

interface SaveEcommerceLoginDataUseCase {

    /**
     * refreshToken may be null; the session manager is passed in because this path needs it,
     * unlike the Orisales variant.
     */
    fun saveData(callback: OnLoginHelperListener, backendLibrary: TallaviaBackendLibrary,
                 subscriptionWrapper: BaseSubscriptionWrapper, selectedMarket: MarketItem,
                 sessionManager: SessionManager, clientAuth: AccessToken, refreshToken: RefreshToken?,
                 credentialsModel: CredentialsModel)

}
