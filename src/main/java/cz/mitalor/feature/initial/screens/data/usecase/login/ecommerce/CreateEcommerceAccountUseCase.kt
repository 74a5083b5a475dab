package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import io.reactivex.Completable

/**
 * Takes a refresh token with the login, not an access token.
 */
interface CreateEcommerceAccountUseCase {

    /** Method creates new E-commerce account for [loginString]. */
    fun create(loginString: String, refreshToken: RefreshToken): Completable
}
