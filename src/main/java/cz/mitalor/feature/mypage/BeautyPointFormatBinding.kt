/*
 * Adds the point-formatting use-case interface as a secondary type of a Koin implementation
 * definition, so the interface resolves to it.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.domain.usecase.FormatBeautyPointValuesUseCase
import cz.mitalor.feature.mypage.domain.usecase.FormatBeautyPointValuesUseCaseImpl

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

public val BeautyPointFormatBinding: BeanDefinition<FormatBeautyPointValuesUseCaseImpl>.() -> Unit = {
    bind<FormatBeautyPointValuesUseCase>()
}
