/*
 * Streams the market type as an Observable of MarketTypeEnum values.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.MarketTypeEnum
import io.reactivex.rxjava3.core.Observable

interface MarketTypeRepository {
    fun get(): Observable<MarketTypeEnum>
}
