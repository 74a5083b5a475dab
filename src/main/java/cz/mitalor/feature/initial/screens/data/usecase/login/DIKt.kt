/*
 * Registers the login data-layer use cases with Koin as factories, so each injection builds a new
 * instance. Most entries use factoryOf with a constructor reference, which resolves every
 * constructor parameter by type alone and exposes the implementation under its interface through
 * bind. Two entries use explicit lambdas because a parameter needs a qualifier or a deferred
 * lookup.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login

import android.content.Context
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.AntiReplayCheckUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.AntiReplayCheckUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAuthorizeUrlFromLoginTokenUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetAuthorizeUrlFromLoginTokenUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetEcommerceLoginTokenUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetEcommerceLoginTokenUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetEcommerceUserAuthTokenUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.GetEcommerceUserAuthTokenUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.LoginEcommerceInWebViewUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce.LoginEcommerceInWebViewUseCaseImpl
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.GetOrisalesUserAuthTokenUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.GetOrisalesUserAuthTokenUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun loginDataModule(): Module = module {
    // Consumers must ask for the interface, because bind registers this implementation under that
    // type.
    factoryOf(::GetOrisalesUserAuthTokenUseCaseImpl) { bind<GetOrisalesUserAuthTokenUseCase>() }
    // An explicit lambda is needed because the third argument must be the instance registered
    // under the "GLOBAL_API_CLIENT_ANONYMOUS" qualifier, which factoryOf cannot express. The
    // arguments are positional, so their order must match the constructor.
    factory<GetEcommerceLoginTokenUseCase> {
        GetEcommerceLoginTokenUseCaseImpl(
            get(),
            get(),
            get(named("GLOBAL_API_CLIENT_ANONYMOUS")),
            get(),
            get(),
        )
    }
    factoryOf(::GetEcommerceUserAuthTokenUseCaseImpl) { bind<GetEcommerceUserAuthTokenUseCase>() }
    factoryOf(::GetAuthorizeUrlFromLoginTokenUseCaseImpl) { bind<GetAuthorizeUrlFromLoginTokenUseCase>() }
    // Context is passed as a lambda, so Koin looks it up each time the implementation calls it
    // rather than when the use case is built.
    factory<LoginEcommerceInWebViewUseCase> { LoginEcommerceInWebViewUseCaseImpl(get(), { get<Context>() }) }
    factoryOf(::AntiReplayCheckUseCaseImpl) { bind<AntiReplayCheckUseCase>() }
    factoryOf(::LoginToEcommerceUseCaseImpl) { bind<LoginToEcommerceUseCase>() }
    factoryOf(::LoginToOrisalesUseCaseImpl) { bind<LoginToOrisalesUseCase>() }
}
