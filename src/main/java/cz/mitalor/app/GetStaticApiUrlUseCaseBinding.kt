/*
 * Internal Koin callback that makes the GetStaticApiUrlUseCaseImpl bean resolvable by its
 * GetStaticApiUrlUseCase interface through the definition's secondary types.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetStaticApiUrlUseCase
import cz.mitalor.app.domain.usecase.GetStaticApiUrlUseCaseImpl
import org.koin.core.definition.BeanDefinition

internal class GetStaticApiUrlUseCaseBinding : (BeanDefinition<GetStaticApiUrlUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<GetStaticApiUrlUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<GetStaticApiUrlUseCaseImpl>) {
        // The list is rebuilt and reassigned rather than changed in place, keeping earlier
        // entries.
        definition.secondaryTypes = definition.secondaryTypes + GetStaticApiUrlUseCase::class
    }
    
    
    companion object {
        
        val instance = GetStaticApiUrlUseCaseBinding()
    }
}
