/*
 * Fetches market settings from the Sitecore market-settings endpoint and exposes them as an RxJava
 * Single of SettingsModel. On subscription it builds the Retrofit call from the given URL and
 * headers and hands it to the subscription wrapper. The result is mapped before it is emitted.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel
import cz.mitalor.oriflamebackend.util.SitecoreSettingsMapper
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Consumer

class MarketSettingsRequest internal constructor(
    private val url: String,
    private val headers: Map<String, String>,
    private val wrapper: BaseSubscriptionWrapper
) : RequestSingleInterface {

    /**
     * Single.create runs makeRequest once per subscriber, so nothing is sent before subscription
     * and each subscription starts its own request.
     */
    @Deprecated("Replaced by SettingsValuesRequest", ReplaceWith("SettingsValuesRequest.getSingle()", "cz.mitalor.oriflamebackend.api.request.sitecore.SettingsValuesRequest"))
    override fun getSingle(): Single<SettingsModel> =
        Single.create { emitter -> makeRequest(emitter) }

    private fun makeRequest(emitter: SingleEmitter<SettingsModel>) {
        // The wrapper's success and error callbacks end the Single with the mapped settings or with
        // the failure.
        wrapper.subscribe(
            RetrofitHelper.retrofit.create(SitecoreRequests::class.java).getMarketSettings(url, headers).unwrap(),
            Consumer { settings -> emitter.onSuccess(SitecoreSettingsMapper.mapSettings(settings)) },
            Consumer { emitter.onError(it) }
        )
    }
}
