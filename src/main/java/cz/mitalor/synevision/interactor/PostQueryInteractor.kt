/*
 * Defines how a query image payload is sent and how its query response comes back as a Single.
 */
package cz.mitalor.synevision.interactor

import cz.mitalor.synevision.network.model.QueryImagePayload
import cz.mitalor.synevision.network.model.QueryResponse

import io.reactivex.Single

interface PostQueryInteractor {

	fun postQuery(payload: QueryImagePayload): Single<QueryResponse>
}
