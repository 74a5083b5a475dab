/*
 * Exposes the selected market as a Single and updates it, accepting null, through a Completable.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.Market
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MarketSelectionRepository {

    fun getMarket(): Single<Market>
    fun setMarket(market: Market?): Completable

}
