/*
 * Koin module for the auth feature: singletons for the account manager provider and the account
 * repository, a factory for the cookie use case, and a factory that yields the authenticator's
 * binder, which the bound service resolves.
 */
package cz.mitalor.feature.auth

import cz.mitalor.feature.auth.domain.AccountManagerProvider
import cz.mitalor.feature.auth.domain.AccountManagerProviderImpl
import cz.mitalor.feature.auth.domain.BrowserAuthenticator
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.auth.domain.repository.AccountRepositoryImpl
import cz.mitalor.feature.auth.domain.usecase.ParseAndSetOrisalesCookiesUseCase
import cz.mitalor.feature.auth.domain.usecase.ParseAndSetOrisalesCookiesUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

fun authModule() = module {
    single<AccountManagerProvider> { AccountManagerProviderImpl({ get() }) }
    single<AccountRepository> { AccountRepositoryImpl(get(), get()) }
    factoryOf(::ParseAndSetOrisalesCookiesUseCaseImpl) { bind<ParseAndSetOrisalesCookiesUseCase>() }

    factory {
        // Each resolution builds a new authenticator, and only its binder is registered, as
        // IBinder.
        BrowserAuthenticator(getContext = { get() }, appRouter = get()).iBinder
    }
}
