/*
 * Declares the order analytics call, which takes the event type and returns a Completable.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

/**
 * Logs an order event of the selected products to analytics.
 */
interface LogOrderEventUseCase {
    fun log(type: OrderEventType): Completable
}
