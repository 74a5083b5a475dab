/*
 * Koin module that registers GetColorProductItemListUseCaseImpl as one shared instance, with its
 * constructor arguments resolved by singleOf, and exposes it under the
 * GetColorProductItemListUseCase interface.
 */
package cz.mitalor.feature.aa.product.chooser

import cz.mitalor.feature.aa.product.chooser.domain.usecase.GetColorProductItemListUseCaseImpl
import cz.mitalor.feature.product.chooser.domain.usecase.GetColorProductItemListUseCase
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun productChooserDataModule() = module {
    singleOf(::GetColorProductItemListUseCaseImpl) { bind<GetColorProductItemListUseCase>() }
}
