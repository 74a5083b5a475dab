/*
 * Loads market settings from the backend and caches one result together with the market it belongs
 * to. When the cache matches, both getters return the cached value as an immediate Single.
 * Otherwise they build a Single that queries the backend on subscription. A successful load fills
 * the cache, and a failed one forgets the market. flushSettings clears both fields, so the
 * no-argument getter then fails until a market is supplied again.
 */
package cz.mitalor.initialscreens.manager

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.SettingsValues
import cz.mitalor.oriflamebackend.util.rx.RxJavaUtils
import cz.mitalor.translations.Translator
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class SettingsManagerImpl : SettingsManager {

    override fun getSettings(): Single<SettingsValues> {
        // Order: cached settings first, then a fresh load for the last market, and otherwise an
        // error Single because no market was given or it was cleared.
        return settings?.let { Single.just(it) } ?:
                marketItem?.let { createSettingsSingle(it) }?:
                        Single.error(IllegalStateException("market item is null"))
    }

    override fun getSettings(marketItem: MarketItem): Single<SettingsValues> {

        // Compared with equals; a different market drops the cached settings before loading, so
        // the old market's settings are never returned for the new one.
        return if (marketItem == this.marketItem) {
            settings?.let {
                Single.just(it)
            } ?: createSettingsSingle(marketItem)
        } else {
            this.marketItem = marketItem
            settings = null
            createSettingsSingle(marketItem)
        }
    }

    private fun createSettingsSingle(marketItem: MarketItem): Single<SettingsValues> {
        // Single.create runs the load once per subscriber, so two subscriptions made before the
        // cache fills send two requests.
        return Single.create {
            emitter ->
                emitSettings(emitter, marketItem)
        }
    }

    override fun flushSettings() {
        settings = null
        marketItem = null
    }

    // Loads the settings of the market and caches them; a failed load forgets the market
    private fun emitSettings(emitter: SingleEmitter<SettingsValues>, marketItem: MarketItem): Disposable? {
        return marketItem.marketId?.let {
            // A missing locale is sent as an empty string, while a missing market id fails at once
            // below; only termsEnabled is copied from the backend response.
            RxJavaUtils.makeSubscription(InitialScreens.get().backendLibrary.getMarketSettings(marketItem.locale ?: "", it)
                    .map { settings -> SettingsValues().apply { termsEnabled = settings.termsEnabled } },
                    Consumer { settingsValues ->
                        run {
                            if (null != settingsValues) {
                                emitter.onSuccess(settingsValues)
                                settings = settingsValues
                            } else {
                                this.marketItem = null
                                emitter.onError(Exception(Translator.get().getString(R.string.error_alert_unknown)))
                            }
                        }
                    },
                    Consumer {
                        throwable ->
                            this.marketItem = null
                            emitter.onError(throwable)
                    })
            } ?: run {
                emitter.onError(IllegalArgumentException("Cannot get market ID from market item"))
                null
            }
        }

    override val defaultSettings: SettingsValues
        get() {
            return SettingsValues().apply {
                termsEnabled = false
                vuforiaEnabled = "False"
                defaultMode = "pro"
                modeSelector = "disabled"
            }
        }

    private var marketItem: MarketItem? = null

    private var settings: SettingsValues? = null
}
