/*
 * Declares product search as a one-shot Single, plus recording successful query strings and a
 * stream of those recorded.
 */
package cz.mitalor.feature.aa.landing.domain.repository

import cz.mitalor.feature.aa.landing.domain.model.SearchResultModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SearchRepository {
    /**
     * With maxCount and offset left at 20 and 0, a bare query asks for up to twenty items from the
     * start.
     */
    fun getProductByQuery(query: String, maxCount: Int = 20, offset: Int = 0): Single<SearchResultModel>
    fun setSuccessfulQuery(query: String): Completable
    fun getSuccessfulQueries(): Observable<List<String>>
}
