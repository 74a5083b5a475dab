/*
 * Adds the translations use-case interface as an extra bound type to a Koin implementation
 * definition, so that requesting the interface resolves to that implementation.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.GetBeautyKpiTranslationsUseCase
import cz.mitalor.feature.mypage.domain.usecase.GetBeautyKpiTranslationsUseCaseImpl

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

public val BeautyKpiTranslationsBinding:
    BeanDefinition<GetBeautyKpiTranslationsUseCaseImpl>.() -> Unit = {
    bind<GetBeautyKpiTranslationsUseCase>()
}
