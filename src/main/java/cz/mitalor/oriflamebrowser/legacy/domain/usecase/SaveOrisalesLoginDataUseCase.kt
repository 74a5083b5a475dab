/*
 * Declares the save step for markets that are not e-commerce, reporting its result only through
 * the listener's finish or failed callback.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.util.login.OnLoginHelperListener

interface SaveOrisalesLoginDataUseCase {

    /**
     * refreshToken may be null; unlike the e-commerce variant, no session manager is passed.
     */
    fun saveData(callback: OnLoginHelperListener, backendLibrary: TallaviaBackendLibrary,
                 subscriptionWrapper: BaseSubscriptionWrapper, clientAuth: AccessToken,
                 refreshToken: RefreshToken?, credentialsModel: CredentialsModel, selectedMarket:MarketItem)

}
