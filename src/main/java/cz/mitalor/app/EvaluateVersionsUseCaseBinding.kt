/*
 * Lets Koin resolve the EvaluateVersionsUseCaseImpl bean through the EvaluateVersionsUseCase
 * interface by adding that interface to the definition's secondary types.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.EvaluateVersionsUseCase
import cz.mitalor.app.domain.usecase.EvaluateVersionsUseCaseImpl
import org.koin.core.definition.BeanDefinition

class EvaluateVersionsUseCaseBinding : (BeanDefinition<EvaluateVersionsUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<EvaluateVersionsUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<EvaluateVersionsUseCaseImpl>) {
        // Builds a new list from the existing types plus this one and reassigns it, so earlier
        // entries stay.
        definition.secondaryTypes = definition.secondaryTypes + EvaluateVersionsUseCase::class
    }
    
    
    companion object {
        
        val instance = EvaluateVersionsUseCaseBinding()
    }
}
