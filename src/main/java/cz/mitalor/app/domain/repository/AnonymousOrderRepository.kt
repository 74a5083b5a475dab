/*
 * Declares storage for one optional order, plus a cleanup step that returns a Completable.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.OrderModel
import io.reactivex.rxjava3.core.Completable

interface AnonymousOrderRepository {
    fun getOrder(): OrderModel?

    fun setOrder(order: OrderModel?)

    fun cleanUp(): Completable
}
