/*
 * Defines how a single query result is fetched by id, asynchronously.
 */
package cz.mitalor.synevision.interactor

import cz.mitalor.synevision.network.model.QueryResponse

import io.reactivex.Single

interface GetQueryInteractor {

	fun getQuery(id: String): Single<QueryResponse>
}
