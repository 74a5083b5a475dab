/*
 * Serves per-market recommended-product settings from the A/B test API and logs whether a
 * suggested product was added, but only in the STORE flavor. On the first call, getConfiguration
 * fetches the configuration and the current market together and caches the configuration. Later
 * calls look only the market up against that cache. logResult takes the antecedent from the cache,
 * so it gets an empty one unless getConfiguration has already cached a configuration. Once a log
 * completes, resultLogged makes every later getConfiguration return the empty fallback; both
 * fields are written on io threads.
 */
package cz.mitalor.app.data.repository

import com.google.firebase.iid.FirebaseInstanceId

import cz.mitalor.app.domain.model.AbTestResult
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.RecommendedProductsConfig
import cz.mitalor.app.domain.model.RecommendedProductsConfigValues
import cz.mitalor.app.domain.repository.AbTestRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.rx.ext.subscribeIgnoringError
import cz.mitalor.feature.aa.wishlist.data.datasource.remote.AbTestApi

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

class AbTestRepositoryImpl(
  appFlavor: AppFlavor,
  private val abTestApi: AbTestApi,
  private val marketSelectionRepository: MarketSelectionRepository
) : AbTestRepository {

    /**
     * In any other flavor, getConfiguration always returns the fallback and logResult does
     * nothing.
     */
    private val isStoreFlavor = appFlavor == AppFlavor.STORE
    private var cachedConfiguration: RecommendedProductsConfig? = null
    // Once a result has been logged, only the empty configuration is served
    private var resultLogged = false
    private val disposables = CompositeDisposable()

    override fun getConfiguration(): Single<RecommendedProductsConfigValues> {
        // The empty value is returned when the feature is off, a result is already logged, or the
        // market has no entry.
        val fallback = RecommendedProductsConfigValues("", false, listOf())

        return if (resultLogged || !isStoreFlavor) {
            Single.just(fallback)
        } else {
            val cached = cachedConfiguration

            if (cached == null) {
                // The cache is written inside the zip function, so it is filled only when both the
                // configuration and the market arrive.
                Single.zip(
                    abTestApi.getConfiguration(),
                    marketSelectionRepository.getMarket(),
                    BiFunction { abTestConfiguration: RecommendedProductsConfig, market: Market ->
                        cachedConfiguration = abTestConfiguration
                        // getValuesForMarket yields null when the configuration has no values for
                        // this market id.
                        valuesForMarket(abTestConfiguration, market) ?: fallback
                    }
                )
                  .subscribeOn(Schedulers.io())
                  .observeOn(Schedulers.io())
            } else {
                // The configuration comes from the cache here; only the market is fetched again.
                marketSelectionRepository
                  .getMarket()
                  .map { valuesForMarket(cached, it) ?: fallback }
            }
        }
    }

    override fun logResult(conceptCode: String, productWasAdded: Boolean) {
        if (isStoreFlavor) {
            marketSelectionRepository
              .getMarket()
              .flatMapCompletable { logResultForMarket(conceptCode, productWasAdded, it) }
              .subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              .doOnComplete { resultLogged = true }
              .subscribeIgnoringError()
              .addTo(disposables)
        }
    }

    private fun valuesForMarket(
      abTestConfiguration: RecommendedProductsConfig,
      it: Market
    ) = abTestConfiguration.getValuesForMarket(it.marketId)

    private fun logResultForMarket(
      conceptCode: String,
      productWasAdded: Boolean,
      market: Market
    ): Completable {
        // This falls back to an empty string when nothing is cached or when the market has no
        // values for this concept.
        val antecedent = cachedConfiguration?.getValuesForMarket(market.marketId)?.getAntecedent(conceptCode) ?: ""
        val result = AbTestResult(
          appId = FirebaseInstanceId.getInstance().id,
          marketId = market.marketId,
          antecedent = antecedent,
          consequent = conceptCode,
          added = productWasAdded
        )
        // The response body is dropped; only success or failure reaches the caller.
        return abTestApi.logResult(result).ignoreElement()
    }

}
