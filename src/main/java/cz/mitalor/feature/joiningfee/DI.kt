/*
 * Registers both joining-fee use cases as Koin factories, so every injection builds a fresh
 * instance bound to its interface.
 */
package cz.mitalor.feature.joiningfee

import cz.mitalor.feature.joiningfee.domain.usecase.GetJoiningFeeModelUseCase
import cz.mitalor.feature.joiningfee.domain.usecase.GetJoiningFeeModelUseCaseImpl
import cz.mitalor.feature.joiningfee.domain.usecase.GetPayUriUseCase
import cz.mitalor.feature.joiningfee.domain.usecase.GetPayUriUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun joiningFeeModule(): Module = module {

    // The first argument resolves only from the definition qualified "GLOBAL_API_CLIENT_USER";
    // Koin throws at resolution if none exists.
    factory<GetJoiningFeeModelUseCase> { GetJoiningFeeModelUseCaseImpl(get(named("GLOBAL_API_CLIENT_USER")), get()) }
    factoryOf(::GetPayUriUseCaseImpl) { bind<GetPayUriUseCase>() }

}
