/*
 * Tags analytics and crash reports with the selected market. For each market from getMarket, it
 * writes the market id and locale as Firebase Analytics user properties and as Crashlytics custom
 * keys, using the same two names.
 */
package cz.mitalor.feature.aa.main.domain

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import cz.mitalor.app.domain.repository.MarketSelectionRepository

import io.reactivex.rxjava3.core.Completable

class FirebaseAnalyticsPropertyUseCase(
    private val firebaseAnalytics: () -> FirebaseAnalytics,
    private val firebaseCrashlytics: () -> FirebaseCrashlytics,
    private val marketSelectionRepository: MarketSelectionRepository
) : AnalyticsPropertyUseCase {

    override fun setUserProperty(): Completable {
        return marketSelectionRepository.getMarket().flatMapCompletable { market ->
            Completable.fromAction {
                firebaseAnalytics().setUserProperty("market_tenant", market.marketId)
                firebaseAnalytics().setUserProperty("locale", market.locale)
                firebaseCrashlytics().setCustomKey("market_tenant", market.marketId)
                firebaseCrashlytics().setCustomKey("locale", market.locale)
            }
        }
    }
}
