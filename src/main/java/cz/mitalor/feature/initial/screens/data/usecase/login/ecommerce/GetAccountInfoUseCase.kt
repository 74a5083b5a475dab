/*
 * Contract for fetching account information for a login string, delivered once as a Single.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse

import io.reactivex.rxjava3.core.Single

interface GetAccountInfoUseCase {
    fun getAccountInfo(loginString: String): Single<AccountInfoResponse>
}
