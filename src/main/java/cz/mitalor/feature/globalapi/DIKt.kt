/*
 * Registers Koin bindings that give a new implementation instance for each injection of the two
 * API URL use case interfaces.
 */
package cz.mitalor.feature.globalapi

import cz.mitalor.feature.globalapi.domain.usecase.GetBonusesApiUrlUseCase
import cz.mitalor.feature.globalapi.domain.usecase.GetBonusesApiUrlUseCaseImpl
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCase
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun globalApiModule() = module {
    // factoryOf builds through the constructor reference, resolving its parameters from Koin.
    factoryOf(::GetBonusesApiUrlUseCaseImpl) { bind<GetBonusesApiUrlUseCase>() }
    factoryOf(::GetGlobalApiUrlUseCaseImpl) { bind<GetGlobalApiUrlUseCase>() }
}
