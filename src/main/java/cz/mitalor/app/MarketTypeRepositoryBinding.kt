/*
 * Koin definition option that also exposes the MarketTypeRepositoryImpl definition as a
 * MarketTypeRepository.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.MarketTypeRepositoryImpl
import cz.mitalor.app.domain.repository.MarketTypeRepository
import org.koin.core.definition.BeanDefinition

internal object MarketTypeRepositoryBinding : Function1<BeanDefinition<MarketTypeRepositoryImpl>, Unit> {
    override fun invoke(singleOf: BeanDefinition<MarketTypeRepositoryImpl>) {
        // Any secondary types that are already registered are kept.
        singleOf.secondaryTypes = singleOf.secondaryTypes + MarketTypeRepository::class
    }
}
