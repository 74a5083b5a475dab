/*
 * Contract for exchanging a login string and password for a RefreshToken through one Single.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.orisales

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken

import io.reactivex.rxjava3.core.Single

interface GetOrisalesUserAuthTokenUseCase {
    fun getToken(loginString: String, password: String): Single<RefreshToken>
}
