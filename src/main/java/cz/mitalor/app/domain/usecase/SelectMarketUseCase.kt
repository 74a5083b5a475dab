/*
 * Contract for switching the app to a given market as a Completable.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.Market
import io.reactivex.rxjava3.core.Completable

interface SelectMarketUseCase {

    fun select(market: Market): Completable
}
