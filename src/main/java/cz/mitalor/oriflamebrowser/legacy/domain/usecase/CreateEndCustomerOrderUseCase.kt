/*
 * Contract for sending an order model to a URL with a refresh token and an optional user name,
 * completing once it is created.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import io.reactivex.rxjava3.core.Completable

interface CreateEndCustomerOrderUseCase {

    fun create(url: String, model: OrderModel, token: RefreshToken, userName: String?): Completable
}
