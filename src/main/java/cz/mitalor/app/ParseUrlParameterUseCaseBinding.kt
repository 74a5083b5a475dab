/*
 * Adds ParseUrlParameterUseCase to the secondary types of the ParseUrlParameterUseCaseImpl Koin
 * definition, so injecting the interface returns the implementation bean.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.ParseUrlParameterUseCase
import cz.mitalor.app.domain.usecase.ParseUrlParameterUseCaseImpl
import org.koin.core.definition.BeanDefinition

class ParseUrlParameterUseCaseBinding : (BeanDefinition<ParseUrlParameterUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<ParseUrlParameterUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<ParseUrlParameterUseCaseImpl>) {
        // Appends to the current list, keeping any types registered before.
        definition.secondaryTypes = definition.secondaryTypes + ParseUrlParameterUseCase::class
    }
    
    
    companion object {
        
        val instance = ParseUrlParameterUseCaseBinding()
    }
}
