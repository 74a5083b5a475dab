/*
 * Stores the selected market as three SharedPreferences strings and exposes reads and writes as
 * RxJava types. getMarket emits a Market only when all three keys are present and otherwise fails
 * with DataRetrievalException. setMarket either writes all three values, passing the market id
 * through FixMarketIdUseCase, or removes all three when given null.
 */
package cz.mitalor.app.data.repository

import android.annotation.SuppressLint
import android.content.SharedPreferences

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.model.DataRetrievalException
import cz.mitalor.shared.FixMarketIdUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class MarketSelectionRepositoryImpl(
    private val preferences: SharedPreferences,
    private val fixMarketIdUseCase: FixMarketIdUseCase,
) : MarketSelectionRepository {

    /**
     * Single.create runs readMarket on each subscription, so every subscriber reads the
     * preferences as they are at that moment.
     */
    override fun getMarket() = Single.create(::readMarket)

    /**
     * The write is deferred: nothing changes until the returned Completable is subscribed to.
     */
    @SuppressLint("ApplySharedPref")
    override fun setMarket(market: Market?): Completable = Completable.fromAction { writeMarket(market) }

    private fun readMarket(emitter: SingleEmitter<Market>) {
        val countryCode = preferences.getString(KEY_MARKET_ID, null)
        val languageCode = preferences.getString(KEY_LANGUAGE_CODE, null)
        val locale = preferences.getString(KEY_LOCALE, null)

        when {
            // If even one key is missing, the whole read fails. The message lists all three values
            // and shows null for the absent ones.
            countryCode == null || languageCode == null || locale == null -> emitter.onError(
                DataRetrievalException(IllegalStateException("Could not retrieve Market. CountryCode=$countryCode; LanguageCode=$languageCode; Locale=$locale;"))
            )
            else -> {
                val market = Market(languageCode = languageCode, marketId = countryCode, locale = locale)
                emitter.onSuccess(market)
            }
        }
    }

    private fun writeMarket(market: Market?) {
        with(preferences.edit()) {
            if (market == null) {
                remove(KEY_MARKET_ID)
                remove(KEY_LANGUAGE_CODE)
                remove(KEY_LOCALE)
            } else with(market) {
                // Only the market id goes through the fix use case; language code and locale are
                // stored exactly as given.
                putString(KEY_MARKET_ID, fixMarketIdUseCase.fix(marketId))
                putString(KEY_LANGUAGE_CODE, languageCode)
                putString(KEY_LOCALE, locale)
            }
            // The removals or puts made on this editor are applied together as one batch.
            apply()
        }
    }

    companion object {
        private const val KEY_MARKET_ID = "market_market_id"
        private const val KEY_LANGUAGE_CODE = "market_language_code"
        private const val KEY_LOCALE = "market_locale"
    }
}
