/*
 * Registers the GetSponsorInfoMethodUseCaseImpl definition under GetSponsorInfoMethodUseCase as
 * well; Koin calls invoke with the definition, which forwards it to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCase
import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCaseImpl
import org.koin.core.definition.BeanDefinition

internal class GetSponsorInfoMethodUseCaseBinding : (BeanDefinition<GetSponsorInfoMethodUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<GetSponsorInfoMethodUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<GetSponsorInfoMethodUseCaseImpl>) {
        // Existing secondary types stay, and the interface is appended at the end of the list.
        definition.secondaryTypes = definition.secondaryTypes + GetSponsorInfoMethodUseCase::class
    }
    
    
    companion object {
        
        val instance = GetSponsorInfoMethodUseCaseBinding()
    }
}
