/*
 * Fetches a query by calling ApiService.getQuery with the id and the configured API key, then
 * passes the resulting Single through RxHelpers.unwrappedNetworkSingle.
 */
package cz.mitalor.synevision.interactor

import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.ApiService
import cz.mitalor.synevision.network.model.QueryResponse
import cz.mitalor.synevision.util.RxHelpers

import io.reactivex.Single

import javax.inject.Inject

class GetQueryInteractorImpl @Inject constructor(
		private val apiService: ApiService,
		val config: Config
) : GetQueryInteractor {

	override fun getQuery(id: String): Single<QueryResponse> {
		// The key is read from config on every call.
		return RxHelpers.unwrappedNetworkSingle(apiService.getQuery(id, config.apiKey))
	}
}
