/*
 * Registers the charts feature's Koin definitions in two modules: one for view models and one for
 * the data layer. Each view model is built from the graph. ChartsFragmentViewModel's repository is
 * the single ChartsRepositoryImpl, which wraps a provider repository and a chart-to-dataset use
 * case. Every type fetched with get() must be registered in the Koin graph, or resolution fails
 * when the definition is first created.
 */
package cz.mitalor.feature.charts

import android.content.Context
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.charts.domain.repository.ChartsProviderRepository
import cz.mitalor.feature.charts.domain.repository.ChartsRepository
import cz.mitalor.feature.charts.domain.repository.ChartsRepositoryImpl
import cz.mitalor.feature.charts.domain.repository.ChartsVisibilityRepository
import cz.mitalor.feature.charts.domain.usecase.ChartToDataSetUseCase
import cz.mitalor.feature.charts.domain.usecase.ChartToDataSetUseCaseImpl
import cz.mitalor.feature.charts.domain.usecase.PrefetchTransitionModelUseCase
import cz.mitalor.feature.charts.presentation.viewmodel.ChartsFragmentViewModel
import cz.mitalor.feature.charts.presentation.viewmodel.TransitionToBusinessAppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object ChartsFeatureModule : KoinFeatureModule("charts") {
    /**
     * Each call builds new Module instances, because both helpers create their module when
     * invoked.
     */
    override fun provideKoinModules(): List<Module> = listOf(viewModelModule(), dataModule())

    fun viewModelModule(): Module = module {
        // Dependencies are fetched by explicit type; the constructor takes the visibility
        // repository second, not in fetch order.
        viewModel {
            val repository: ChartsRepository = get()
            val prefetchTransitionModelUseCase: PrefetchTransitionModelUseCase = get()
            val visibilityRepository: ChartsVisibilityRepository = get()
            ChartsFragmentViewModel(repository, visibilityRepository, prefetchTransitionModelUseCase)
        }
        // Koin infers both arguments from the constructor's parameter types.
        viewModel { TransitionToBusinessAppViewModel(get(), get()) }
    }

    fun dataModule(): Module = module {
        // As a single, the repository is created once per Koin container, so the factory-built use
        // case it captures lives as long as the repository.
        single<ChartsRepository> {
            val chartToDataSetUseCase: ChartToDataSetUseCase = get()
            val repository: ChartsProviderRepository = get()
            ChartsRepositoryImpl(repository, chartToDataSetUseCase)
        }
        // A factory gives each get() its own new instance.
        factory<ChartToDataSetUseCase> {
            // The context is resolved lazily, each time the use case asks for it
            ChartToDataSetUseCaseImpl { get<Context>() }
        }
    }
}
