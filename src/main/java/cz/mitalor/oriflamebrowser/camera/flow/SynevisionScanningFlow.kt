/*
 * Sends a camera bitmap, with its market and locale, to the vision classifier over an Rx
 * subscription and turns the reply into exactly one callback outcome. The reply must contain a
 * result and a match list. The responding engine name is then recorded for analytics. Only the
 * first match is used, and only if its score beats the configured threshold and it carries a page
 * or products. That match's extra selects one of six handlers, and every failure goes through
 * handleError, which logs a reason and calls onFail.
 */
package cz.mitalor.oriflamebrowser.camera.flow

import android.graphics.Bitmap

import cz.mitalor.oriflamebrowser.domain.UrlHelper
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig
import cz.mitalor.oriflamebrowser.util.firebase.analytics.Event
import cz.mitalor.synevision.MitalorVision
import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.model.Action
import cz.mitalor.synevision.network.model.ActionType
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Product
import cz.mitalor.synevision.network.model.Result

import io.reactivex.functions.Consumer

class SynevisionScanningFlow(
    callback: OnScanningResponse?,
    private val remoteConfig: RemoteConfig?,
    private val urlHelper: UrlHelper
) :
    BaseScanningFlow(callback) {

    /**
     * A new Config is built on every read, so remote values are fetched again each time. Each
     * setting replaces the Config default only when remote config and that value are both
     * non-null.
     */
    private val config
        get() =
            Config()
                .apply {
                    remoteConfig?.getSynevisionDefaultUrl()?.let { this.host = it }
                    remoteConfig?.getSynevisionThreshold()?.let { this.minSuccessfulMatchScore = it }
                    remoteConfig?.getSynevisionDelayBetweenRequests()?.let { this.delayBetweenRequests = it }
                }

    /**
     * Engine name reported in every analytics bundle. A response that names an engine replaces it,
     * and one without an engine leaves the previous name.
     */
    private var provider = "synevision"

    override fun sendData(market: String?, locale: String?, bitmap: Bitmap?) {
        // If any argument is null, no request is made and the callback receives neither a match
        // nor onFail.
        if (market != null && locale != null && bitmap != null) {
            dateStated = System.currentTimeMillis()
            // The success value goes to handleSynevisionResponse, and any error from the classify
            // stream is reported as INTERNET_ERROR, whatever its cause.
            subscriptionWrapper.subscribe(
                MitalorVision(this.config)
                    .classifyBitmap(
                        bitmap = bitmap,
                        market = market,
                        locale = locale
                    ),
                Consumer {
                    handleSynevisionResponse(it)
                },
                Consumer {
                    handleError("INTERNET_ERROR")
                }
            )
        }
    }

    private fun handleSynevisionResponse(result: Result?) {
        // A null result or a null match list is a SERVER_ERROR, while an empty list passes here
        // and becomes UNRECOGNISED below.
        result ?: return handleError("SERVER_ERROR")
        result.matches ?: return handleError("SERVER_ERROR")
        // Runs before the match checks, so failure events from here on report the engine that
        // answered.
        setEngine(result)
        if (!hasMatches(result)) {
            handleError("UNRECOGNISED")
            return
        }

        // Null means the first match is at or below the threshold, or has neither page nor
        // products. Both cases are reported as SERVER_ERROR, not UNRECOGNISED.
        val extra = getExtraFromBestMatch(result) ?: return handleError("SERVER_ERROR")
        when (extra.toScannerAction()) {
            ScannerResult.FAILED -> handleError("SERVER_ERROR")
            ScannerResult.NO_CONTENT -> handleNoContent(extra)
            ScannerResult.SINGLE_PRODUCT -> handleSingleMatch(extra)
            ScannerResult.SINGLE_ACTION -> handleAction(extra)
            ScannerResult.MULTI_PRODUCT -> handleMultiProduct(extra)
            ScannerResult.MULTI_ACTION -> handleMultiAction(extra)
        }
    }

    private fun handleSingleMatch(extra: Extra) {
        callback.logEvent(Event.SCN_SUCCESS, getSuccessBundle(extra))
        // Opens the first product's URL path, or passes null if the product list is empty or
        // missing.
        callback.onMatch(extra.products?.getOrNull(0)?.product_url_path)
    }

    private fun handleAction(extra: Extra) {
        callback.logEvent(Event.SCN_SUCCESS, getSuccessBundle(extra))

        val action = extra.page?.actions?.getOrNull(0)
        // The special AR action opens the AR screen without a URL. Any other first action passes
        // its URL to onMatch, and a missing action passes null.
        if (action.isKOSSpecialAction) {
            callback.onMatchAugmentedReality()
        } else {
            callback.onMatch(extra.page?.actions?.getOrNull(0)?.url)
        }
    }

    private fun handleMultiProduct(extra: Extra) {
        callback.logEvent(Event.SCN_SUCCESS, getSuccessBundle(extra))
        // Products are tagged with the page identifier. A null identifier makes mapProducts return
        // an empty list.
        callback.onMatchMultiproduct(extra.page?.image, extra.products.orEmpty().mapProducts(extra.page?.identifier))
    }

    private fun handleMultiAction(extra: Extra) {
        callback.logEvent(Event.SCN_SUCCESS, getSuccessBundle(extra))
        callback.onMatchMultiActions(SyneVisionToMultiActionMapper.mapExtraToMultiActionModel(extra, urlHelper))
    }

    private fun handleNoContent(extra: Extra) {
        callback.logEvent(Event.SCN_SUCCESS, getSuccessBundle(extra))
        // Two events are logged with the same bundle: the general success and the no-content one.
        callback.logEvent(Event.SCN_SUCCESS_NO_CONTENT, getSuccessBundle(extra))
        // Without a page number, the events are still logged but no navigation callback is made.
        extra.page?.number?.toInt()?.let {
            callback.onMatchWithoutContent(extra.page?.image, it)
        }
    }

    // The augmented reality action with this URL opens the AR screen instead of a web page
    private val Action?.isKOSSpecialAction: Boolean
        get() {
            return this?.type == ActionType.AUGMENTED_REALITY &&
                    this?.url == "https://events.example/kos/2019/augmented-reality/bracelets"
        }

    private fun setEngine(result: Result) {
        provider = result.engine ?: provider
    }

    private fun hasMatches(result: Result?) =
        !(result == null || result.matches.isNullOrEmpty())

    private fun getExtraFromBestMatch(result: Result): Extra? {
        // The comparison is strict and only index 0 is examined. For example, with a threshold of
        // 50, a first score of 50 is rejected and 51 is accepted, and a better second match is
        // never considered.
        if (result.matches?.getOrNull(0)?.score?.let { it > config.minSuccessfulMatchScore } == true &&
            (result.matches?.getOrNull(0)?.extra?.page != null
                    || result.matches?.getOrNull(0)?.extra?.products != null)
        ) {
            return result.matches?.getOrNull(0)?.extra
        }
        return null
    }

    private fun handleError(reason: String) {
        // Every failure path shares this sequence: SCN_FAILED with provider, delay and reason,
        // then onFail.
        callback.logEvent(Event.SCN_FAILED, Event.Report.getFailedBundle(provider, getDelay(), reason))
        callback.onFail()
    }

    private fun getSuccessBundle(extra: Extra) =
        Event.Report.getSuccessBundle(provider, getDelay(), extra.page?.identifier, extra.products?.getOrNull(0)?.code)

    /**
     * Returns an empty list when catalogPageName is null, because the add sits inside its let.
     * Missing URL, image, brand and name become empty strings, and provider is the engine name at
     * the time of mapping.
     */
    private fun List<Product>.mapProducts(catalogPageName: String?): ArrayList<cz.mitalor.oriflamebrowser.camera.multiproduct.Product> {
        val mappedProducts = ArrayList<cz.mitalor.oriflamebrowser.camera.multiproduct.Product>()
        for (product in this) {
            // The destructuring is positional, so the order of Product's component functions
            // decides which value lands in code, name, brand, image and productUrlPath.
            product.let { (code, name, brand, image, productUrlPath) ->
                catalogPageName?.let {
                    mappedProducts.add(
                        cz.mitalor.oriflamebrowser.camera.multiproduct.Product(
                            code = code ?: return@let,
                            actionUrl = productUrlPath ?: "",
                            imageUrl = image ?: "",
                            brand = brand ?: "",
                            name = name ?: "",
                            provider = provider,
                            catalogPage = catalogPageName
                        )
                    )
                }
            }
        }
        return mappedProducts
    }

}
