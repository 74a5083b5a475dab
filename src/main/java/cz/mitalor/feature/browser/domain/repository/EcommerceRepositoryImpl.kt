/*
 * Reads the e-commerce flag from the current market settings.
 */
package cz.mitalor.feature.browser.domain.repository

import cz.mitalor.app.domain.repository.MarketSettingsRepository
import io.reactivex.rxjava3.core.Single

class EcommerceRepositoryImpl(
    private val marketSettingsRepository: MarketSettingsRepository
) : EcommerceRepository {

    /**
     * firstOrError keeps only the first settings value and fails the Single if the stream
     * completes without emitting.
     */
    override fun isEcommerce(): Single<Boolean> = marketSettingsRepository.getCurrentMarketSettings()
        .map { it.isEcommerce }
        .firstOrError()
}
