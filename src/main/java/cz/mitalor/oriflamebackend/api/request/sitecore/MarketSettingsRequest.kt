package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.model.SettingsModel
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

class MarketSettingsRequest internal constructor(
    private val url: String,
    private val headers: Map<String, String>,
    private val wrapper: BaseSubscriptionWrapper
) : RequestSingleInterface<SettingsModel> {

    /**
     * Nothing is fetched until the Single is subscribed, and each subscription starts its own
     * request.
     */
    @Deprecated("Replaced by SettingsValuesRequest", ReplaceWith("SettingsValuesRequest.getSingle()", "cz.mitalor.oriflamebackend.api.request.sitecore.SettingsValuesRequest"))
    override fun getSingle(): Single<SettingsModel> =
        Single.create { emitter -> makeRequest(emitter) }

    private fun makeRequest(emitter: SingleEmitter<SettingsModel>) {
        // The wrapper's success and error callbacks end the Single with the settings or with the
        // failure.
        wrapper.subscribe(
            RetrofitHelper.retrofit?.create(SitecoreRequests::class.java)?.getMarketSettings(url, headers),
            Consumer { settings -> emitter.onSuccess(settings) },
            Consumer { emitter.onError(it) }
        )
    }
}
