/*
 * Exchanges user credentials for a login token for the selected market. getLoginToken reads the
 * market, then zips requestLoginToken with the first current market settings. resolveLoginToken
 * then combines the two results. The token is returned only when the user is enabled. Otherwise
 * the Single fails with OneTimePasswordUsed or UserBlocked, depending on whether the market uses
 * one-time passwords.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.repository.IdentityUriRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.LoginTokenResponseModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

import retrofit2.Retrofit

class GetEcommerceLoginTokenUseCaseImpl(
    private val backendLibrary: TallaviaBackendLibrary,
    private val identityUriRepository: IdentityUriRepository,
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val marketSettingsRepository: MarketSettingsRepository
) : GetEcommerceLoginTokenUseCase {

    override fun getLoginToken(userCredentials: UserCredentials): Single<String> = marketSelectionRepository
        .getMarket()
        .flatMap { market ->
            Singles.zip(
                requestLoginToken(market, userCredentials),
                marketSettingsRepository.getCurrentMarketSettings().firstOrError()
            ).map { (loginToken, marketSettings) ->
                resolveLoginToken(loginToken, marketSettings)
            }
        }

    /**
     * A throw here, inside map, becomes an error of the Single. For example, userEnabled false
     * with useOneTimePassword true gives OneTimePasswordUsed.
     */
    private fun resolveLoginToken(loginToken: LoginTokenResponseModel, marketSettings: MarketSettingsModel): String =
        if (loginToken.userEnabled) {
            loginToken.loginToken
        } else if (marketSettings.useOneTimePassword) {
            throw OneTimePasswordUsed()
        } else {
            throw UserBlocked()
        }

    /**
     * The identity URI is resolved first because login/token is appended to its API URI with
     * appendEncodedPath, so the slash stays a path separator.
     */
    private fun requestLoginToken(market: Market, userCredentials: UserCredentials): Single<LoginTokenResponseModel> =
        identityUriRepository.getIdentityUri()
            .flatMap { marketIdentityUri ->
                val apiUrl = marketIdentityUri.apiUri.buildUpon().appendEncodedPath("login/token").build().toString()
                val credentials = CredentialsModel(
                    userCredentials.loginString,
                    userCredentials.password,
                    market.marketId
                ).map()
                backendLibrary.getLoginToken(apiUrl, retrofit, credentials)
            }

}
