/*
 * Reads the useNewNotificationHub flag from the first emitted current market settings.
 */
package cz.mitalor.feature.push.domain.usecase

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.usecase.ShouldUseNewNotificationHubUseCase
import io.reactivex.rxjava3.core.Single

class ShouldUseNewNotificationHubUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
) : ShouldUseNewNotificationHubUseCase {

    /**
     * firstOrError makes the Single fail if the settings stream completes without emitting.
     */
    override fun get(): Single<Boolean> =
        marketSettingsRepository
            .getCurrentMarketSettings()
            .firstOrError()
            .map { it.useNewNotificationHub }
}
