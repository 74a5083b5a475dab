/*
 * Koin module that wires the splash feature's version checking, blocker check and deeplink
 * handling. The version repository and the version checker are singletons shared across the
 * container, while data sources and use cases are built anew on each injection. Where a Context is
 * needed it is passed as a lambda, so the lookup happens only when the lambda is invoked.
 */
package cz.mitalor.feature.splash

import android.content.Context
import cz.mitalor.app.data.datasource.local.AppBuildCurrentVersionDataSource
import cz.mitalor.app.data.datasource.local.CurrentOSVersionDataSource
import cz.mitalor.app.data.datasource.local.CurrentOSVersionDataSourceImpl
import cz.mitalor.app.data.datasource.local.CurrentVersionDataSource
import cz.mitalor.app.data.datasource.local.CurrentWebViewVersionDataSource
import cz.mitalor.app.data.datasource.local.CurrentWebViewVersionDataSourceImpl
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepository
import cz.mitalor.app.domain.repository.VersionRepository
import cz.mitalor.base.app.AppBuild
import cz.mitalor.base.version.SemanticVersionChecker
import cz.mitalor.base.version.VersionChecker
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.splash.data.datasource.LatestAndMinimalVersionDataSource
import cz.mitalor.feature.splash.data.datasource.RemoteLatestAndMinimalVersionDataSource
import cz.mitalor.feature.splash.data.repository.VersionRepositoryImpl
import cz.mitalor.feature.splash.data.usecase.CheckBlockersUseCaseImpl
import cz.mitalor.feature.splash.data.usecase.CheckDeeplinkUseCaseImpl
import cz.mitalor.feature.splash.data.usecase.GetWebViewVersionUseCaseImpl
import cz.mitalor.feature.splash.domain.usecase.CheckBlockersUseCase
import cz.mitalor.feature.splash.domain.usecase.CheckDeeplinkUseCase
import cz.mitalor.feature.splash.domain.usecase.GetWebViewVersionUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

public fun splashDataModule(): Module = module {
    // One instance per container, whose four constructor arguments Koin fills by type from the
    // loaded definitions.
    single<VersionRepository> {
        VersionRepositoryImpl(get(), get(), get(), get())
    }

    // A new data source is made on each injection, reading the version from the resolved AppBuild.
    factory<CurrentVersionDataSource> {
        AppBuildCurrentVersionDataSource(get<AppBuild>())
    }

    // The constructor reference lets Koin resolve every parameter, and bind registers the instance
    // under the use case interface.
    factoryOf(::CheckBlockersUseCaseImpl) { bind<CheckBlockersUseCase>() }

    factoryOf(::CurrentOSVersionDataSourceImpl) { bind<CurrentOSVersionDataSource>() }
    factory<CurrentWebViewVersionDataSource> {
        // The Context is fetched each time getContext is called, not when the data source is
        // built.
        CurrentWebViewVersionDataSourceImpl(getContext = { get<Context>() })
    }
    factoryOf(::GetWebViewVersionUseCaseImpl) { bind<GetWebViewVersionUseCase>() }

    factory<LatestAndMinimalVersionDataSource> {
        // The application id repository is resolved before the backend library.
        val repository = get<RequestsApplicationIdRepository>()
        // Resolution throws if no loaded module defines either type.
        RemoteLatestAndMinimalVersionDataSource(get<TallaviaBackendLibrary>(), repository)
    }

    // A single checker instance is reused by everything that asks for VersionChecker.
    single<VersionChecker> { SemanticVersionChecker() }

    factory<CheckDeeplinkUseCase> {
        // Same deferred Context lookup as the WebView data source.
        CheckDeeplinkUseCaseImpl(getContext = { get<Context>() }, storageManager = get<StorageManager>())
    }
}
