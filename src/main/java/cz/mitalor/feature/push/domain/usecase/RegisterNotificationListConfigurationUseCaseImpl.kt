/*
 * Builds the notification list configuration from the customer profile, the selected market and
 * that market's settings. It then registers the configuration as a Koin single, so code resolved
 * later through Koin can inject it. Nothing is read or registered until the returned Completable
 * is subscribed, and the Completable finishes only after the module has been loaded.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.usecase.RegisterNotificationListConfigurationUseCase
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.data.R
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCase
import cz.mitalor.feature.notificationlist.presentation.model.NotificationListTranslations
import cz.mitalor.feature.notificationlist.utils.ext.NotificationListConfiguration
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/**
 * Holds no state of its own, so every call to register reads the repositories, the global API URL
 * and the string resources again.
 */
class RegisterNotificationListConfigurationUseCaseImpl(
    private val getGlobalApiUrlUseCase: GetGlobalApiUrlUseCase,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val stringRepository: StringRepository
) : RegisterNotificationListConfigurationUseCase {
    /**
     * Zip waits for one value from each source, and firstOrError keeps only the first emission of
     * the profile and settings streams. An empty or failing source errors the Completable and
     * skips registration. The analytics callback creates a new AnalyticsProxy for each event.
     */
    override fun register(): Completable = Single.zip(
        customerProfileRepository.customerProfile.firstOrError(),
        marketSelectionRepository.getMarket(),
        marketSettingsRepository.getCurrentMarketSettings().firstOrError()
    ) { customerProfile, market, marketSettings ->
        val configuration = NotificationListConfiguration(
            baseUrl = getGlobalApiUrlUseCase.getUrl(),
            locale = market.locale,
            customerId = customerProfile.customerId,
            tenant = market.marketId,
            userAccessToken = "",
            onTokenExpired = {
                Single.just("")
            },
            translation = createTranslations(),
            resizeNotificationImages = marketSettings.resizeNotificationImages,
            onAnalyticsEvent = { eventName, data ->
                AnalyticsProxy().log(eventName, data)
            }
        )
        // Loading the module is a side effect inside the zipper, so it runs once per subscription,
        // after all three sources have produced values.
        loadKoinModules(module {
            single { configuration }
        })
    }.flatMapCompletable {
        // The zipper's result is discarded; this step only turns the Single into a Completable
        // that finishes after loading.
        Completable.complete()
    }

    /**
     * Reads nine labels from StringRepository by resource id on each call, so they hold whatever
     * that repository returns at registration.
     */
    private fun createTranslations(): NotificationListTranslations {
        return NotificationListTranslations(
            notifications = stringRepository.getStringById(R.string.lbl_nl_notifications),
            noNewNotifications = stringRepository.getStringById(R.string.lbl_nl_no_new_notifications),
            new = stringRepository.getStringById(R.string.lbl_nl_new),
            earlier = stringRepository.getStringById(R.string.lbl_nl_earlier),
            notificationDeleted = stringRepository.getStringById(R.string.lbl_nl_notification_deleted),
            secondsAbbreviation = stringRepository.getStringById(R.string.lbl_nl_seconds_abbreviation),
            minutesAbbreviation = stringRepository.getStringById(R.string.lbl_nl_minutes_abbreviation),
            hoursAbbreviation = stringRepository.getStringById(R.string.lbl_nl_hours_abbreviation),
            daysAbbreviation = stringRepository.getStringById(R.string.lbl_nl_days_abbreviation)
        )
    }
}
