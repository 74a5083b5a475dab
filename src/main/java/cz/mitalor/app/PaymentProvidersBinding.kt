/*
 * Koin definition option applied to the PreparePaymentProvidersUseCaseImpl bean.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.PreparePaymentProvidersUseCase
import cz.mitalor.app.domain.usecase.PreparePaymentProvidersUseCaseImpl
import org.koin.core.definition.BeanDefinition

private object PaymentProvidersBinding :
    (BeanDefinition<PreparePaymentProvidersUseCaseImpl>) -> Unit {

    override fun invoke(
        beanDefinition: BeanDefinition<PreparePaymentProvidersUseCaseImpl>
    ) {
        // Adding the interface as a secondary type lets requests for
        // PreparePaymentProvidersUseCase resolve to this same definition.
        beanDefinition.secondaryTypes += PreparePaymentProvidersUseCase::class
    }
}
