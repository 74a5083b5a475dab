/*
 * Declares the charts feature's Koin bindings as a module-building lambda that DI.kt turns into a
 * Module. Remote data sources and use cases are factories, so each lookup builds a new instance.
 * Repositories are singles, so one instance is shared for the life of the Koin container. Koin
 * resolves each definition lazily at its first lookup, so declaration order here does not matter.
 * Every dependency must still be declared in the loaded graph, or the lookup throws.
 */
package cz.mitalor.feature.charts

import cz.mitalor.feature.charts.data.datasource.remote.PeriodsRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketActivityRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketConversionRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketVIPsRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanProfileRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanRemoteDataSource
import cz.mitalor.feature.charts.domain.usecase.PrefetchTransitionModelUseCase
import cz.mitalor.feature.charts.usecase.GetTransitionModelUseCaseImpl
import cz.mitalor.feature.charts.usecase.MapAppSuiteToTransitionModelUseCaseImpl
import cz.mitalor.feature.charts.usecase.OpenBusinessAppUseCaseImpl
import cz.mitalor.feature.mypage.domain.repository.PeriodsRepository
import cz.mitalor.feature.mypage.domain.repository.business.ChartsProviderRepositoryImpl
import cz.mitalor.feature.mypage.domain.repository.business.ChartsVisibilityRepositoryImpl
import cz.mitalor.feature.mypage.domain.repository.business.MatureMarketChartsRepository
import cz.mitalor.feature.mypage.domain.repository.business.SuccessPlanProfileRepository
import cz.mitalor.feature.mypage.domain.repository.business.SuccessPlanRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

/**
 * Typed definitions use the named factory objects and register only under the type given in angle
 * brackets. The last five lambda definitions register under their Impl class; their constructor
 * get() calls infer types from the constructor parameters. Each onOptions binder adds the matching
 * interface as a secondary type. Without that binder, a lookup by interface fails. For example,
 * PrefetchTransitionModelUseCaseFactory asks for MapAppSuiteToTransitionModelUseCase, which exists
 * only through MapAppSuiteSecondaryTypeBinder.
 */
val ChartsModuleDefinition: Module.() -> Unit = {
    factory<PeriodsRemoteDataSource>(
        definition = PeriodsRemoteDataSourceFactory
    )
    single<PeriodsRepository>(
        definition = PeriodsRepositoryFactory
    )
    factory<SuccessPlanRemoteDataSource>(
        definition = SuccessPlanRemoteDataSourceFactory
    )
    factory<SuccessPlanProfileRemoteDataSource>(
        definition = SuccessPlanProfileRemoteDataSourceFactory
    )
    factory<MatureMarketActivityRemoteDataSource>(
        definition = MatureMarketActivityRemoteDataSourceFactory
    )
    factory<MatureMarketConversionRemoteDataSource>(
        definition = MatureMarketConversionRemoteDataSourceFactory
    )
    factory<MatureMarketVIPsRemoteDataSource>(
        definition = MatureMarketVIPsRemoteDataSourceFactory
    )
    factory<PrefetchTransitionModelUseCase>(
        definition = PrefetchTransitionModelUseCaseFactory
    )
    single<SuccessPlanRepository>(
        definition = SuccessPlanRepositoryFactory
    )
    single<MatureMarketChartsRepository>(
        definition = MatureMarketChartsRepositoryFactory
    )
    single<SuccessPlanProfileRepository>(
        definition = SuccessPlanProfileRepositoryFactory
    )
    single { ChartsVisibilityRepositoryImpl(get(), get(), get()) }.onOptions(ChartsVisibilitySecondaryTypeBinder)
    single { ChartsProviderRepositoryImpl(get(), get(), get()) }.onOptions(ChartsProviderSecondaryTypeBinder)
    factory { GetTransitionModelUseCaseImpl(get(), get()) }.onOptions(GetTransitionModelSecondaryTypeBinder)
    factory { OpenBusinessAppUseCaseImpl(get(), get()) }.onOptions(OpenBusinessAppSecondaryTypeBinder)
    factory { MapAppSuiteToTransitionModelUseCaseImpl() }.onOptions(MapAppSuiteSecondaryTypeBinder)
}
