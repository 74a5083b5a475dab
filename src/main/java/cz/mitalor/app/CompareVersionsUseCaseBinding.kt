/*
 * Adds CompareVersionsUseCase to the secondary types of the Koin definition for
 * CompareVersionsUseCaseImpl, so a lookup by either type returns the same bean; invoke only
 * forwards to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.CompareVersionsUseCase
import cz.mitalor.app.domain.usecase.CompareVersionsUseCaseImpl
import org.koin.core.definition.BeanDefinition

class CompareVersionsUseCaseBinding : (BeanDefinition<CompareVersionsUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<CompareVersionsUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<CompareVersionsUseCaseImpl>) {
        // Appends rather than replaces, so any secondary types set earlier are kept.
        definition.secondaryTypes = definition.secondaryTypes + CompareVersionsUseCase::class
    }
    
    
    companion object {
        
        val instance = CompareVersionsUseCaseBinding()
    }
}
