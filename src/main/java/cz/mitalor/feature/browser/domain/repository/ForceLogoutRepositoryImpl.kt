/*
 * Derives the force-logout flag from the current market settings.
 */
package cz.mitalor.feature.browser.domain.repository

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import io.reactivex.rxjava3.core.Observable

class ForceLogoutRepositoryImpl(
    private val marketSettingsRepository: MarketSettingsRepository
) : ForceLogoutRepository {

    /**
     * Unlike isEcommerce, this keeps the whole stream and emits a flag for every settings value
     * the source emits.
     */
    override fun forceLogout(): Observable<Boolean> =
        marketSettingsRepository.getCurrentMarketSettings().map { it.forceLogout }
}
