/*
 * Koin definition option that also registers the MarketSettingsRepositoryImpl definition under the
 * MarketSettingsRepository interface.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.MarketSettingsRepositoryImpl
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import org.koin.core.definition.BeanDefinition

internal object MarketSettingsRepositoryBinding : Function1<BeanDefinition<MarketSettingsRepositoryImpl>, Unit> {
    override fun invoke(singleOf: BeanDefinition<MarketSettingsRepositoryImpl>) {
        // Adds to the existing secondary types and keeps any that are already listed.
        singleOf.secondaryTypes = singleOf.secondaryTypes + MarketSettingsRepository::class
    }
}
