/*
 * Contract for turning an order into a shareable link, delivered asynchronously through a Single.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.OrderModel

import io.reactivex.rxjava3.core.Single

interface CreateShareOrderLinkUseCase {

    fun createLink(order: OrderModel): Single<String>
}
