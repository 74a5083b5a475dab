/*
 * Koin definition option that adds SelectMarketUseCase as a secondary type. One
 * SelectMarketUseCaseImpl definition then also satisfies requests for the interface.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.app.domain.usecase.SelectMarketUseCaseImpl
import org.koin.core.definition.BeanDefinition

private object SelectMarketBinding : (BeanDefinition<SelectMarketUseCaseImpl>) -> Unit {

    override fun invoke(
        beanDefinition: BeanDefinition<SelectMarketUseCaseImpl>
    ) {
        beanDefinition.secondaryTypes += SelectMarketUseCase::class
    }
}
