/*
 * Gives the ShouldOpenIntentUseCaseImpl Koin definition ShouldOpenIntentUseCase as an extra type,
 * so requests for the interface resolve to the implementation.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCaseImpl
import org.koin.core.definition.BeanDefinition

class ShouldOpenIntentUseCaseBinding : (BeanDefinition<ShouldOpenIntentUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<ShouldOpenIntentUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<ShouldOpenIntentUseCaseImpl>) {
        definition.secondaryTypes = definition.secondaryTypes + ShouldOpenIntentUseCase::class
    }
    
    
    companion object {
        
        /**
         * Stateless shared instance, passed wherever a definition callback is expected.
         */
        val instance = ShouldOpenIntentUseCaseBinding()
    }
}
