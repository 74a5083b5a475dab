/*
 * Koin definition option that adds EnabledMarketsRepository to the bean's secondary types, so one
 * EnabledMarketsRepositoryImpl definition also answers lookups by that interface.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.EnabledMarketsRepositoryImpl
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import org.koin.core.definition.BeanDefinition

object EnabledMarketsSecondaryTypeConfigurer : Function1<BeanDefinition<EnabledMarketsRepositoryImpl>, Unit> {
    /**
     * Appends to the existing set rather than replacing it, so secondary types set earlier are
     * kept.
     */
    override fun invoke(
        beanDefinition: BeanDefinition<EnabledMarketsRepositoryImpl>,
    ) {
        // Also bind the implementation under its EnabledMarketsRepository interface
        beanDefinition.secondaryTypes = beanDefinition.secondaryTypes + EnabledMarketsRepository::class
    }
}
