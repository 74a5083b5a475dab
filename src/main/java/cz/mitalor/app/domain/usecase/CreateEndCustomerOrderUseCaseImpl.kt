/*
 * Submits an end-consumer order in two requests. First it fetches account info for the user name,
 * using a bearer header built from the token. Then it posts the converted order to a URL that
 * contains that account's customerId.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.app.data.entity.remote.toEndCustomerOrderModel
import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CreateEndCustomerOrderUseCase

import io.reactivex.Completable

class CreateEndCustomerOrderUseCaseImpl(
    private val basketApi: BasketApi
) : CreateEndCustomerOrderUseCase {
    override fun create(
        url: String,
        model: OrderModel,
        token: RefreshToken,
        userName: String?
    ): Completable {
        val bearerToken = token.tokenType + " " + token.accessToken
        val accountInfoUrl = "$url/api/v1/accounts/account"
        // A null user name fails at once with no network call; otherwise an error from either
        // request fails the returned Completable.
        return if (userName != null) {
            basketApi
                .getAccountInfo(accountInfoUrl, userName, bearerToken)
                .flatMapCompletable {
                    basketApi.pushCustomerOrder(
                        "$url/api/v1/shopping/customer/${it.customerId}/endConsumerOrder",
                        model.toEndCustomerOrderModel(),
                        bearerToken
                    )
                }
        } else {
            Completable.error(NullPointerException("UserName is null"))
        }
    }
}
