/*
 * Module-internal Koin callback that adds GetProductCodeFromUrlUseCase to the secondary types of
 * the GetProductCodeFromUrlUseCaseImpl definition, so injecting the interface yields the
 * implementation bean.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCase
import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCaseImpl
import org.koin.core.definition.BeanDefinition

internal class GetProductCodeFromUrlUseCaseBinding : (BeanDefinition<GetProductCodeFromUrlUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<GetProductCodeFromUrlUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<GetProductCodeFromUrlUseCaseImpl>) {
        definition.secondaryTypes = definition.secondaryTypes + GetProductCodeFromUrlUseCase::class
    }
    
    
    companion object {
        
        /**
         * Because the class is internal, this instance is only reachable from within the same
         * module.
         */
        val instance = GetProductCodeFromUrlUseCaseBinding()
    }
}
