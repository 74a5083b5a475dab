/*
 * Fetches the enabled markets after the URL Single emits, and converts each entity to a MarketItem
 * through toModel with the UrlInteractor; an empty markets list yields an empty result. It uses
 * the shared RetrofitHelper.retrofit instance and maps no status codes itself, so any non-2xx
 * response fails in unwrap with ServerError.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.data.model.sitecore.markets.toModel
import cz.mitalor.oriflamebackend.domain.model.sitecore.MarketItem
import cz.mitalor.oriflamebackend.interactors.UrlInteractor
import io.reactivex.rxjava3.core.Single
import retrofit2.create

internal class AllMarketsRequest(
    private val url: Single<String>,
    private val urlInteractor: UrlInteractor
) : RequestSingleInterface {
    override fun getSingle(): Single<List<MarketItem>> {
        return url.flatMap { url ->
            RetrofitHelper.retrofit.create<EshopRequests>()
                .getMarkets(url)
                .unwrap()
                .map { entity ->
                    entity.markets.map { it.toModel(urlInteractor) }
                }
        }
    }
}
