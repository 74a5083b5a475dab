/*
 * Contract for exchanging an authorization code for a RefreshToken, emitted once.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

import io.reactivex.rxjava3.core.Single

interface GetEcommerceUserAuthTokenUseCase {
    fun getToken(code: String): Single<RefreshToken>
}
