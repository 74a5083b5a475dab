/*
 * Sends a camera bitmap to the vision classifier and turns the answer into a failure report, an
 * augmented reality hit, or one of the match handlers chosen by toScannerAction. sendData starts
 * the request, and handleResult then filters the result step by step. Each handler logs a success
 * event before calling back. The engine field is shared state: it is updated from each result and
 * written into every analytics bundle and multiproduct entry.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.flow

import android.graphics.Bitmap

import cz.mitalor.oriflamebrowser.legacy.camera.multiproduct.Product as MultiProduct
import cz.mitalor.oriflamebrowser.legacy.domain.UrlHelper
import cz.mitalor.oriflamebrowser.util.firebase.RemoteConfig
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.Event
import cz.mitalor.synevision.MitalorVision
import cz.mitalor.synevision.model.Config
import cz.mitalor.synevision.network.model.Extra
import cz.mitalor.synevision.network.model.Product
import cz.mitalor.synevision.network.model.Result

internal class SynevisionScanningFlow(
  callback: OnScanningResponse?,
  private val remoteConfig: RemoteConfig?,
  private val urlHelper: UrlHelper
) : BaseScanningFlow(callback) {
  /**
   * Starts as the default engine name and is replaced by each result's engine when the server
   * sends one, so later reports carry the latest value.
   */
  private var engine: String? = "synevision"

  override fun sendData(market: String?, locale: String?, bitmap: Bitmap?) {
    // Does nothing, not even a failure callback, when any argument is null.
    if (market != null && locale != null && bitmap != null) {
      startTime = System.currentTimeMillis()
      subscriptionWrapper.subscribe(
        MitalorVision(buildConfig()).classifyBitmap(normalizeMarket(market), locale, bitmap),
        { result ->
          handleResult(result)
        },
        {
          // Every subscription error is reported as INTERNET_ERROR, whatever its cause.
          reportFailure(INTERNET_ERROR)
        })
    }
  }

  private fun normalizeMarket(market: String): String {
    // Only the market code vx, in any letter case, is sent as vn; all others pass unchanged.
    return if (market.equals("vx", ignoreCase = true)) {
      "vn"
    } else {
      market
    }
  }

  /**
   * Each remote value overrides the Config default only when present, and a null remoteConfig
   * leaves every default in place.
   */
  private fun buildConfig() = Config().apply {
    remoteConfig?.getSynevisionDefaultUrl()?.let {
      host = it
    }
    remoteConfig?.getSynevisionThreshold()?.let {
      minSuccessfulMatchScore = it
    }
    remoteConfig?.getSynevisionDelayBetweenRequests()?.let {
      delayBetweenRequests = it
    }
  }

  private fun handleResult(result: Result?) {
    // The order matters: engine is updated before the match checks so that failure bundles name
    // it, and the augmented reality URL is tested before classification, so it wins over any other
    // result.
    when {
      result?.matches == null -> reportFailure(SERVER_ERROR)
      else -> {
        updateEngine(result)
        when {
          !hasMatches(result) -> reportFailure(UNRECOGNISED)
          else -> {
            val extra = findMatchingExtra(result)
            when {
              extra == null -> reportFailure(SERVER_ERROR)
              extra.page?.actions?.any { action ->
                action.url == AUGMENTED_REALITY_URL
              } == true -> callback.onMatchAugmentedReality()
              else -> {
                when (extra.toScannerAction()) {
                  ScannerResult.FAILED -> reportFailure(SERVER_ERROR)
                  ScannerResult.NO_CONTENT -> handleNoContent(extra)
                  ScannerResult.SINGLE_PRODUCT -> handleSingleProduct(extra)
                  ScannerResult.SINGLE_ACTION -> handleSingleAction(extra)
                  ScannerResult.MULTI_PRODUCT -> handleMultiProducts(extra)
                  ScannerResult.MULTI_ACTION -> handleMultiActions(extra)
                }
              }
            }
          }
        }
      }
    }
  }

  private fun handleSingleProduct(extra: Extra) {
    callback.logEvent(Event.SCN_SUCCESS, extra.buildSuccessBundle())
    // Passes the first product's path, or null when there is none.
    callback.onMatch(extra.products?.getOrNull(0)?.product_url_path)
  }

  private fun handleSingleAction(extra: Extra) {
    callback.logEvent(Event.SCN_SUCCESS, extra.buildSuccessBundle())
    callback.onMatch(extra.page?.actions?.getOrNull(0)?.url)
  }

  private fun handleMultiProducts(extra: Extra) {
    callback.logEvent(Event.SCN_SUCCESS, extra.buildSuccessBundle())
    callback.onMatchMultiproduct(
      extra.page?.image,
      extra.products.orEmpty().toMultiproducts(extra.page?.identifier)
    )
  }

  /**
   * Destructuring follows the component order of Product. Entries without a code are skipped, and
   * a null jobCode or engine yields an empty list.
   */
  private fun List<Product>.toMultiproducts(jobCode: String?): ArrayList<MultiProduct> {
    val list = ArrayList<MultiProduct>()
    forEach {
      val (code, name, brand, imageUrl, actionUrl) = it
      val currentEngine = engine
      if(code != null && currentEngine != null && jobCode != null) {
        list.add(
          MultiProduct(
            code = code.toInt(),
            actionUrl = actionUrl.orEmpty(),
            name = name.orEmpty(),
            imageUrl = imageUrl.orEmpty(),
            brand = brand.orEmpty(),
            provider = currentEngine,
            catalogPage = jobCode
          )
        )
      }
    }
    return list
  }

  private fun handleMultiActions(extra: Extra) {
    callback.logEvent(Event.SCN_SUCCESS, extra.buildSuccessBundle())
    callback.onMatchMultiActions(
      SyneVisionToMultiActionMapper.mapExtraToMultiActionModel(
        extra,
        urlHelper
      )
    )
  }

  private fun handleNoContent(extra: Extra) {
    callback.logEvent(Event.SCN_SUCCESS, extra.buildSuccessBundle())
    // Both events are logged, but the callback fires only when the page has a number.
    callback.logEvent(Event.SCN_SUCCESS_NO_CONTENT, extra.buildSuccessBundle())
    extra.page?.number?.let {
      callback.onMatchWithoutContent(extra.page?.image, it.toInt())
    }
  }

  private fun updateEngine(result: Result) {
    result.engine?.let {
      engine = it
    }
  }

  private fun hasMatches(result: Result) =
    !result.matches.isNullOrEmpty()

  private fun findMatchingExtra(result: Result): Extra? {
    // Only the first match counts, and its score must strictly exceed the configured minimum: with
    // a minimum of 0.8, a score of 0.8 is rejected.
    val score = result.matches?.getOrNull(0)?.score
    if (score != null && score.toDouble() > buildConfig().minSuccessfulMatchScore) {
      result.matches?.getOrNull(0)?.extra?.let { extra ->
        if (extra.page != null || extra.products != null) {
          return extra
        }
      }
    }
    return null
  }

  private fun reportFailure(reason: String) {
    // Logs before calling onFail, using the engine as last updated.
    callback.logEvent(Event.SCN_FAILED, Event.Report.getFailedBundle(engine, delay, reason))
    callback.onFail()
  }

  /**
   * Only the first product's code goes into the bundle.
   */
  private fun Extra.buildSuccessBundle() =
    Event.Report.getSuccessBundle(
      engine,
      delay,
      page?.identifier,
      products?.getOrNull(0)?.code
    )

  companion object {
    private const val INTERNET_ERROR = "INTERNET_ERROR"
    private const val SERVER_ERROR = "SERVER_ERROR"
    private const val UNRECOGNISED = "UNRECOGNISED"
    // Compared by exact string equality with each action URL in handleResult.
    private const val AUGMENTED_REALITY_URL = "https://vendor.example/client/events/campaign/2020/augmented-reality/animations"
  }
}
