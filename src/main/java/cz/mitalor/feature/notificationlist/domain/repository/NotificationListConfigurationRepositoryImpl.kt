/*
 * Builds the notification list configuration by zipping three sources: the customer profile, the
 * selected market and the current market settings. The profile and settings streams are cut to
 * their first item with firstOrError, so the result emits once all three have a value, and fails
 * if any source errors or ends empty. The configuration takes the base URL from the global API use
 * case, the locale and tenant from the market, and the image resizing flag from the settings.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCase
import cz.mitalor.feature.notificationlist.domain.model.NotificationListConfiguration
import io.reactivex.rxjava3.core.Single

class NotificationListConfigurationRepositoryImpl(
    private val getGlobalApiUrlUseCase: GetGlobalApiUrlUseCase,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val customerProfileRepository: CustomerProfileRepository,
    private val marketSettingsRepository : MarketSettingsRepository
) : NotificationListConfigurationRepository {

    override fun get(): Single<NotificationListConfiguration> =
        Single.zip(
            customerProfileRepository.customerProfile.firstOrError(),
            marketSelectionRepository.getMarket(),
            marketSettingsRepository.getCurrentMarketSettings().firstOrError()
        ) { customerProfile, market, marketSettings ->
            NotificationListConfiguration(
                baseUrl = getGlobalApiUrlUseCase.getUrl(),
                locale = market.locale,
                customerId = customerProfile.customerId,
                tenant = market.marketId,
                userAccessToken = "",
                onTokenExpired = { Single.just("") },
                resizeNotificationImages = marketSettings.resizeNotificationImages,
                onAnalyticsEvent = { eventName, paramsBundle ->
                    AnalyticsProxy().log(eventName, paramsBundle)
                }
            )
        }
}
