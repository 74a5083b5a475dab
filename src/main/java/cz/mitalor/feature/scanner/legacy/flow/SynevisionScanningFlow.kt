/*
 * Sends a bitmap to the image-match library and turns the answer into OnScanningResponse callbacks
 * and analytics events. sendData builds a Config, classifies the bitmap, passes the result through
 * the product URL transformation and hands it to handleResult on the main thread. handleResult
 * picks the best match, and dispatchResult sends augmented reality links straight to their
 * callback and routes everything else by toScannerAction to one handler per result kind. Failures
 * go through reportFailure, and the provider field, updated from the response, goes into every
 * analytics bundle.
 */
package cz.mitalor.feature.scanner.legacy.flow

import android.graphics.Bitmap
import cz.mitalor.app.domain.model.AnalyticsEvent
import cz.mitalor.feature.scanner.domain.repository.SynevisionConfigRepository
import cz.mitalor.feature.scanner.domain.usecase.HasDirectActionUseCase
import cz.mitalor.feature.scanner.domain.usecase.TransformProductUrlUseCase
import cz.mitalor.feature.scanner.legacy.multiproduct.Product
import cz.mitalor.feature.scanner.legacy.multiproduct.toModel
import cz.mitalor.synevision.MitalorVision
import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Result
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import cz.mitalor.synevision.network.model.Product as SynevisionProduct

class SynevisionScanningFlow(
    callback: OnScanningResponse?,
    private val remoteConfig: SynevisionConfigRepository?,
    private val transformProductUrlUseCase: TransformProductUrlUseCase,
    private val syneVisionToMultiActionUseCase: SyneVisionToMultiActionUseCase,
    private val hasDirectActionUseCase: HasDirectActionUseCase
) : BaseScanningFlow(callback) {
    /**
     * Name of the matching engine sent in every analytics bundle and given to converted products;
     * replaced by the response's engine when it has one.
     */
    private var provider: String? = "synevision"

    override fun sendData(market: String?, locale: String?, bitmap: Bitmap?) {
        // Any missing input ends the call silently, with no request, callback or event.
        if (market == null || locale == null || bitmap == null) return

        startTime = System.currentTimeMillis()

        // The chain runs on an io thread and delivers on the main thread, so every callback fires
        // there; any error, including one from the URL transformation, is reported as
        // INTERNET_ERROR.
        subscriptionWrapper.subscribe(
            // The image-match library answers with an RxJava 2 Single.
            Single.fromPublisher(MitalorVision(createConfig()).classifyBitmap(market, locale, bitmap).toFlowable())
                .flatMap { transformProductUrlUseCase.transform(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            {
                handleResult(it)
            },
            {
                reportFailure(SCN_FAILED_INTERNET_ERROR)
            }
        )
    }

    /**
     * Starts from Config defaults and overrides the host, threshold and request delay only when
     * the repository is present; the host also needs a non-null URL.
     */
    private fun createConfig() = Config().apply {
        remoteConfig?.getSynevisionDefaultUrl()?.let { host = it }
    }.apply {
        remoteConfig?.let { minSuccessfulMatchScore = it.getSynevisionThreshold() }
    }.apply {
        remoteConfig?.let { delayBetweenRequests = it.getSynevisionDelayBetweenRequests() }
    }


    private fun handleResult(result: Result?) {
        // The engine name is taken before any branch so that failure bundles carry it too.
        result?.engine?.let { provider = it }

        when {
            // A null result or null match list counts as a server error, an empty list as
            // unrecognised.
            result == null || result.matches == null -> reportFailure(SCN_FAILED_SERVER_ERROR)
            !result.hasMatches() -> reportFailure(SCN_FAILED_UNRECOGNISED)
            else -> result.getExtraFromBestMatch(createConfig().minSuccessfulMatchScore)?.let {
                dispatchResult(it.first, it.second)
            }
                ?: reportFailure(SCN_FAILED_SERVER_ERROR)
        }
    }

    private fun dispatchResult(extra: Extra, imageId: String) {
        // An action pointing to the AR animations opens the augmented reality screen instead
        if (extra.page?.actions?.any { it.url == AUGMENTED_REALITY_URL } == true) {
            // Classification is skipped and no success event is logged on this path; only an exact
            // URL match leads here.
            callback.onMatchAugmentedReality()
            return
        }

        // Each kind goes to one handler; FAILED is reported as a server error.
        when (extra.toScannerAction()) {
            ScannerResult.FAILED -> reportFailure(SCN_FAILED_SERVER_ERROR)
            ScannerResult.NO_CONTENT -> handleNoContent(extra)
            ScannerResult.SINGLE_PRODUCT -> handleSingleProduct(extra)
            ScannerResult.SINGLE_ACTION -> handleSingleAction(extra)
            ScannerResult.MULTI_PRODUCT -> handleMultiProduct(extra)
            ScannerResult.MULTI_ACTION -> handleMultiAction(extra, imageId)
        }
    }

    private fun handleSingleAction(extra: Extra) {
        callback.logEvent(AnalyticsEvent.SCN_SUCCESS, extra.getSuccessBundle(provider, delay))
        // Success is logged before the URL is checked, so an action without a URL logs success but
        // calls nothing else.
        extra.page?.actions?.getOrNull(0)?.url?.let { callback.onMatch(it) }
    }

    private fun handleMultiAction(extra: Extra, imageId: String) {
        // Success is logged up front; then, if the image has a direct action and the first action
        // has a URL, that URL opens directly, otherwise, or if the check fails, the multi-action
        // model is shown.
        callback.logEvent(AnalyticsEvent.SCN_SUCCESS, extra.getSuccessBundle(provider, delay))

        subscriptionWrapper.subscribe(
            hasDirectActionUseCase
                .hasDirectAction(imageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()),
            {

                val url = extra.page?.actions?.first()?.url
                if (it && url != null) callback.onMatch(url)
                else callback.onMatchMultiActions(syneVisionToMultiActionUseCase.map(extra))
            }
        ) { callback.onMatchMultiActions(syneVisionToMultiActionUseCase.map(extra)) }
    }

    private fun handleMultiProduct(extra: Extra) {
        // Needs the page identifier, the provider and the page image; if any is null, no callback
        // or event happens. Success is logged only after the callback.
        extra.page?.identifier?.let { pageName ->
            provider?.let { provider ->
                extra.page?.image?.let { image ->
                    callback.onMatchMultiproduct(
                        image,
                        convertProducts(extra.products, pageName, provider)
                    )
                    callback.logEvent(AnalyticsEvent.SCN_SUCCESS, extra.getSuccessBundle(provider, delay))
                }
            }
        }
    }

    private fun handleNoContent(extra: Extra) {
        // Logs both the general and the no-content success event with the same bundle, then
        // reports the page only when both the page and its number are present.
        callback.logEvent(AnalyticsEvent.SCN_SUCCESS, extra.getSuccessBundle(provider, delay))
        callback.logEvent(AnalyticsEvent.SCN_SUCCESS_NO_CONTENT, extra.getSuccessBundle(provider, delay))
        extra.page?.let { page ->
            page.number?.let {
                callback.onMatchWithoutContent(page.image, it.toInt())
            }
        }
    }

    private fun handleSingleProduct(extra: Extra) {
        var isHandled = false
        // Any first product is reported as a single-product match, with a null URL path sent as an
        // empty string.
        extra.products?.firstOrNull()?.let { product ->
            callback.onMatchSingleProduct(
                productCode = product.code.toString(),
                url = product.product_url_path.orEmpty()
            )
            callback.logEvent(AnalyticsEvent.SCN_SUCCESS, extra.getSuccessBundle(provider, delay))
            isHandled = true
        }

        if (!isHandled) {
            extra.products?.getOrNull(0)?.product_url_path?.let {
                callback.onMatch(it)
                callback.logEvent(AnalyticsEvent.SCN_SUCCESS, extra.getSuccessBundle(provider, delay))
                isHandled = true
            }
        }

        // Without any product the flow ends in onFail alone, without the failure event that
        // reportFailure logs.
        if (!isHandled) {
            callback.onFail()
        }
    }

    /**
     * Keeps product order and drops products whose toModel returns null; a null list gives an
     * empty one.
     */
    private fun convertProducts(
        productsSynevision: List<SynevisionProduct>?,
        pageName: String,
        provider: String
    ): ArrayList<Product> {
        val listProduct: ArrayList<Product> = ArrayList()
        productsSynevision?.forEach {
            val product = it.toModel(pageName, provider)
            if (product != null) listProduct.add(product)
        }
        return listProduct
    }

    /**
     * Logs the failure with its reason before calling onFail.
     */
    private fun reportFailure(reason: String) {
        callback.logEvent(
            AnalyticsEvent.SCN_FAILED, AnalyticsEvent.Report.getFailedBundle(provider, delay, reason)
        )
        callback.onFail()
    }

    /**
     * The reason strings go into the failure bundle; dispatchResult compares action URLs to the
     * augmented reality URL for exact equality.
     */
    companion object {
        private const val SCN_FAILED_INTERNET_ERROR = "INTERNET_ERROR"
        private const val SCN_FAILED_SERVER_ERROR = "SERVER_ERROR"
        private const val SCN_FAILED_UNRECOGNISED = "UNRECOGNISED"
        private const val AUGMENTED_REALITY_URL =
            "https://scanner.example/events/2020/augmented-reality/animations"
    }
}
