/*
 * Adds GetDateTimeFormatByMarketLocaleUseCase as a secondary type on the Koin definition of its
 * implementation, so code that injects the interface receives that same bean; invoke only
 * delegates to addSecondaryType.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCaseImpl
import org.koin.core.definition.BeanDefinition

class GetDateTimeFormatByMarketLocaleUseCaseBinding : (BeanDefinition<GetDateTimeFormatByMarketLocaleUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<GetDateTimeFormatByMarketLocaleUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<GetDateTimeFormatByMarketLocaleUseCaseImpl>) {
        definition.secondaryTypes = definition.secondaryTypes + GetDateTimeFormatByMarketLocaleUseCase::class
    }
    
    
    companion object {
        
        /**
         * Holds no state, so this single instance can be handed to any number of definitions.
         */
        val instance = GetDateTimeFormatByMarketLocaleUseCaseBinding()
    }
}
