/*
 * Wraps a RequestCallback as a function that passes the received MarketItem list, or null,
 * straight to onSuccess.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem

class TallaviaBackendLibraryCallbacksGetAllMarketsSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<List<MarketItem>?, Unit> {
	override fun invoke(markets: List<MarketItem>?) {
		callback.onSuccess(result = markets)
	}
}
