/*
 * Declares two market lookups: a stream wrapping the full list in Data, and one filtered by a
 * query string.
 */
package cz.mitalor.feature.initial.screens.domain.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel

import io.reactivex.rxjava3.core.Observable

interface EnabledMarketsRepository {
    fun get(): Observable<Data<List<EnabledMarketModel>>>

    fun getByQuery(query: String): Observable<List<EnabledMarketModel>>
}
