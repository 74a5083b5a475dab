/*
 * Exposes the GetLegacyBenefitBannerUseCaseImpl bean to Koin under the
 * GetLegacyBenefitBannerUseCase interface as well, so either type resolves to it.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCaseImpl
import org.koin.core.definition.BeanDefinition

class GetLegacyBenefitBannerUseCaseBinding : (BeanDefinition<GetLegacyBenefitBannerUseCaseImpl>) -> Unit {
    override fun invoke(definition: BeanDefinition<GetLegacyBenefitBannerUseCaseImpl>) {
        addSecondaryType(definition)
    }
    
    fun addSecondaryType(definition: BeanDefinition<GetLegacyBenefitBannerUseCaseImpl>) {
        // The concatenation keeps any secondary types added before this callback runs.
        definition.secondaryTypes = definition.secondaryTypes + GetLegacyBenefitBannerUseCase::class
    }
    
    
    companion object {
        
        val instance = GetLegacyBenefitBannerUseCaseBinding()
    }
}
