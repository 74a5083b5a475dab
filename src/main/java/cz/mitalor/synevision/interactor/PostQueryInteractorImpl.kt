/*
 * Sends a query image by posting the payload through ApiService.postQuery with the configured API
 * key. The Retrofit response Single then goes through RxHelpers.unwrappedNetworkSingle before it
 * reaches callers.
 */
package cz.mitalor.synevision.interactor

import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.ApiService
import cz.mitalor.synevision.network.model.QueryImagePayload
import cz.mitalor.synevision.network.model.QueryResponse
import cz.mitalor.synevision.util.RxHelpers

import io.reactivex.Single

import javax.inject.Inject

class PostQueryInteractorImpl @Inject constructor(
		private val apiService: ApiService,
		val config: Config
) : PostQueryInteractor {

	override fun postQuery(payload: QueryImagePayload): Single<QueryResponse> {
		// The key is read from config on every call.
		return RxHelpers.unwrappedNetworkSingle(apiService.postQuery(payload, config.apiKey))
	}
}
