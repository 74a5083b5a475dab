/*
 * Declares the entry point for saving login data, returning a Completable that completes on
 * success or errors on failure.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

import io.reactivex.Completable

interface SaveLoginDataUseCase {

    fun saveData(subscriptionWrapper: BaseSubscriptionWrapper, clientAuth: AccessToken,
            refreshToken: RefreshToken?, credentialsModel: CredentialsModel, selectedMarket: MarketItem) : Completable

}
