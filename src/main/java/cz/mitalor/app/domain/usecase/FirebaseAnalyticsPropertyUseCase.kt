/*
 * Publishes the selected market and the customer's consultant number as Firebase Analytics user
 * properties and Crashlytics custom keys, and also stores them in the user property repository.
 * Failed lookups fall back to an empty market and a zero consultant number. Those empty values
 * then clear the analytics properties and leave the Crashlytics keys unset. The Firebase instances
 * come from factory lambdas that are invoked on each write.
 */
package cz.mitalor.app.domain.usecase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.UserPropertyRepository

import io.reactivex.rxjava3.core.Completable

class FirebaseAnalyticsPropertyUseCase(
    private val firebaseAnalytics: () -> FirebaseAnalytics,
    private val firebaseCrashlytics: () -> FirebaseCrashlytics,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val userPropertyRepository: UserPropertyRepository,
    private val customerProfileRepository: CustomerProfileRepository
) : AnalyticsPropertyUseCase {

    /**
     * Nothing runs until the returned Completable is subscribed. Only the first customer profile
     * emission is used, and the consultant number is always written before the market.
     */
    override fun setUserProperty(): Completable =
        marketSelectionRepository.getMarket()
            .onErrorReturnItem(Market("", "", ""))
            .flatMapCompletable { market ->
                customerProfileRepository.customerProfile
                    .firstOrError()
                    .map { it.consultantNumber }
                    .onErrorReturnItem(0L)
                    .flatMapCompletable { consultantNumber ->
                        Completable.fromAction {
                            updateConsultantNumber(consultantNumber!!)
                            updateMarket(market)
                        }
                    }
            }

    /**
     * Zero is treated as "no consultant": the analytics property is cleared and no Crashlytics key
     * is set. The repository still receives the raw value, including 0.
     */
    private fun updateConsultantNumber(consultantNumber: Long) {
        val value = if (consultantNumber != 0L) consultantNumber else null
        userPropertyRepository.consultantNumber = consultantNumber
        firebaseAnalytics().setUserProperty("consultant_id", value?.toString())
        value?.let {
            firebaseCrashlytics().setCustomKey("consultant_id", it)
        }
    }

    private fun updateMarket(market: Market) {
        // An empty market id or locale becomes null, which clears the matching analytics property
        // and skips its Crashlytics key. For example, tenant "cz" gives market_tenant "cz" and
        // market_code "CZ".
        val tenant = market.marketId.ifEmpty { null }
        val locale = market.locale.ifEmpty { null }
        userPropertyRepository.marketId = tenant
        firebaseAnalytics().setUserProperty("market_tenant", tenant)
        firebaseAnalytics().setUserProperty("locale", locale)
        tenant?.let {
            firebaseCrashlytics().setCustomKey("market_tenant", it)
            firebaseCrashlytics().setCustomKey("market_code", it.uppercase())
        }
        locale?.let {
            firebaseCrashlytics().setCustomKey("locale", it)
        }
    }
}
