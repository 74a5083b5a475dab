/*
 * Supplies the option function for the GetPeriodProgressUseCaseImpl definition. It adds
 * GetPeriodProgressUseCase to that definition's secondary types so the implementation can be
 * injected through the interface.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.GetPeriodProgressUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetPeriodProgressUseCaseImpl
import org.koin.core.definition.BeanDefinition

class GetPeriodProgressUseCaseBinding :
    (BeanDefinition<GetPeriodProgressUseCaseImpl>) -> Unit {
    override fun invoke(beanDefinition: BeanDefinition<GetPeriodProgressUseCaseImpl>) {
        beanDefinition.addGetPeriodProgressUseCaseType()
    }

    private fun BeanDefinition<GetPeriodProgressUseCaseImpl>.addGetPeriodProgressUseCaseType() {
        // += builds a new list and assigns it, so applying this function twice would list the
        // interface twice.
        secondaryTypes += GetPeriodProgressUseCase::class
    }

    companion object {
        val instance = GetPeriodProgressUseCaseBinding()
    }
}
