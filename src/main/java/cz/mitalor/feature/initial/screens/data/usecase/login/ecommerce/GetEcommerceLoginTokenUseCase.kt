/*
 * Contract for exchanging user credentials for a login token string, emitted once.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.feature.initial.screens.domain.model.UserCredentials

import io.reactivex.rxjava3.core.Single

interface GetEcommerceLoginTokenUseCase {
    fun getLoginToken(userCredentials: UserCredentials): Single<String>
}
