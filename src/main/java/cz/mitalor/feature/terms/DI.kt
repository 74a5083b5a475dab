/*
 * Registers the terms feature's repositories, use cases and data source with Koin dependency
 * injection. Repositories are singletons, so every use case shares the same repository instances.
 * Use cases and the data source are factories, so each injection creates a new object. Unqualified
 * get() calls resolve by parameter type, while the qualified API client dependency is looked up by
 * its name.
 */
package cz.mitalor.feature.terms

import cz.mitalor.feature.terms.data.datasource.TermsDataSource
import cz.mitalor.feature.terms.data.datasource.TermsDataSourceImpl
import cz.mitalor.feature.terms.domain.repository.LastCheckOfTermsRepository
import cz.mitalor.feature.terms.domain.repository.LastCheckOfTermsRepositoryImpl
import cz.mitalor.feature.terms.domain.repository.TermsIdRepository
import cz.mitalor.feature.terms.domain.repository.TermsIdRepositoryImpl
import cz.mitalor.feature.terms.domain.usecase.AcceptTermUseCase
import cz.mitalor.feature.terms.domain.usecase.AcceptTermUseCaseImpl
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCase
import cz.mitalor.feature.terms.domain.usecase.CheckHasRequiredTermsUseCaseImpl
import cz.mitalor.feature.terms.domain.usecase.GetLatestTermsModelUseCase
import cz.mitalor.feature.terms.domain.usecase.GetLatestTermsModelUseCaseImpl
import cz.mitalor.feature.terms.domain.usecase.GetRequiredTermsUseCase
import cz.mitalor.feature.terms.domain.usecase.GetRequiredTermsUseCaseImpl
import cz.mitalor.feature.terms.domain.usecase.GetTermsModelToAcceptUseCase
import cz.mitalor.feature.terms.domain.usecase.GetTermsModelToAcceptUseCaseImpl
import cz.mitalor.feature.terms.domain.usecase.ShouldCheckTermsUseCase
import cz.mitalor.feature.terms.domain.usecase.ShouldCheckTermsUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each call builds a new Module, so it should be loaded once into the Koin context.
 */
fun termsModule(): Module = module {
    // Repositories
    singleOf(::LastCheckOfTermsRepositoryImpl) { bind<LastCheckOfTermsRepository>() }
    singleOf(::TermsIdRepositoryImpl) { bind<TermsIdRepository>() }

    // UseCases
    factoryOf(::ShouldCheckTermsUseCaseImpl) { bind<ShouldCheckTermsUseCase>() }
    // An explicit lambda is needed because constructor references cannot attach a qualifier to one
    // argument; the qualified client is the third argument.
    factory<GetRequiredTermsUseCase> {
        GetRequiredTermsUseCaseImpl(
            get(),
            get(),
            get(named("GLOBAL_API_CLIENT_USER"))
        )
    }

    // Here the qualified client is the fourth constructor argument, so keep the positions aligned
    // with the constructor.
    factory<AcceptTermUseCase> {
        AcceptTermUseCaseImpl(
            get(),
            get(),
            get(),
            get(named("GLOBAL_API_CLIENT_USER"))
        )
    }
    factory<GetTermsModelToAcceptUseCase> {
        GetTermsModelToAcceptUseCaseImpl(
            get(),
            get(),
            get()
        )
    }
    factory<GetLatestTermsModelUseCase> {
        // Unlike the other use cases, the qualified client is the first argument here.
        GetLatestTermsModelUseCaseImpl(
            get(named("GLOBAL_API_CLIENT_USER")),
            get(),
            get(),
            get()
        )
    }
    factoryOf(::CheckHasRequiredTermsUseCaseImpl) { bind<CheckHasRequiredTermsUseCase>() }

    // Data sources
    factory<TermsDataSource> { TermsDataSourceImpl(get(named("GLOBAL_API_CLIENT_USER"))) }
}
