/*
 * Contract for building the identity authorize URL from a login token and nonce.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import io.reactivex.rxjava3.core.Single

interface GetAuthorizeUrlFromLoginTokenUseCase {
    fun getUri(loginToken: String, nonce: String): Single<String>
}
