/*
 * Builds a Koin module that declares the concept-mapping use case as a factory, so each injection
 * gets a fresh implementation typed as its interface.
 */
package cz.mitalor.feature.item.product

import cz.mitalor.feature.item.product.domain.usecase.MapConceptModelsToConceptItemModelsUseCase
import cz.mitalor.feature.item.product.domain.usecase.MapConceptModelsToConceptItemModelsUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun itemProductModule() = module {
    factoryOf(::MapConceptModelsToConceptItemModelsUseCaseImpl) { bind<MapConceptModelsToConceptItemModelsUseCase>() }
}
