/*
 * Koin definition option that adds CurrentVersionRepository as a secondary type of the
 * CurrentVersionRepositoryImpl binding. Requests for the interface then resolve to that same
 * definition.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.CurrentVersionRepositoryImpl
import cz.mitalor.app.domain.repository.CurrentVersionRepository
import org.koin.core.definition.BeanDefinition

internal object CurrentVersionRepositoryBinding : Function1<BeanDefinition<CurrentVersionRepositoryImpl>, Unit> {
    override fun invoke(singleOf: BeanDefinition<CurrentVersionRepositoryImpl>) {
        // Adds to the existing list, so secondary types set earlier are kept.
        singleOf.secondaryTypes = singleOf.secondaryTypes + CurrentVersionRepository::class
    }
}
