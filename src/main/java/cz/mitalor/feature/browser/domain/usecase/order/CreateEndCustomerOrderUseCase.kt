/*
 * Contract for submitting an OrderModel as an end-customer order via Completable.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.app.domain.model.OrderModel
import io.reactivex.rxjava3.core.Completable

interface CreateEndCustomerOrderUseCase {

    fun create(model: OrderModel): Completable
}
