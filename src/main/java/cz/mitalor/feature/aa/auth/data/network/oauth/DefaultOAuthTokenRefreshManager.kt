/*
 * Refreshing means running the market auth token use case, and canRefreshToken returns true
 * unconditionally, so callers are never told a refresh is impossible.
 */
package cz.mitalor.feature.aa.auth.data.network.oauth

import cz.mitalor.feature.aa.auth.data.network.OAuthTokenRefreshManager
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketAuthTokenUseCase

import io.reactivex.rxjava3.core.Completable

class DefaultOAuthTokenRefreshManager(
    private val getMarketAuthTokenUseCase: GetMarketAuthTokenUseCase,
) : OAuthTokenRefreshManager {

    override fun refreshToken(): Completable {
        return getMarketAuthTokenUseCase.execute()
    }
    override fun canRefreshToken(): Boolean {
        return true
    }
}
