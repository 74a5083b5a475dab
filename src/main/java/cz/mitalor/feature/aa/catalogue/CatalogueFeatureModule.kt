package cz.mitalor.feature.aa.catalogue

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetCataloguePagePairIdUseCase
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetCataloguePagePairIdUseCaseImpl
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetConceptsCataloguePagesPairUseCase
import cz.mitalor.feature.aa.catalogue.domain.usecase.GetConceptsCataloguePagesPairUseCaseImpl
import cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CatalogueFragmentViewModel
import cz.mitalor.feature.aa.catalogue.presentation.viewmodel.CataloguePageDetailViewModel
import cz.mitalor.feature.periodprogress.data.builder.AACurrentPeriodProgressBuilderImpl
import cz.mitalor.feature.periodprogress.data.builder.CurrentPeriodProgressBuilder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.factoryBy
import org.koin.experimental.builder.singleBy

object CatalogueFeatureModule : KoinFeatureModule("aa_catalogue") {

    fun dataModule(): Module = module {
        // override = true lets this binding replace a CurrentPeriodProgressBuilder already
        // declared in another loaded module. Without it, Koin rejects the duplicate definition
        // when the modules start.
        factoryBy<CurrentPeriodProgressBuilder, AACurrentPeriodProgressBuilderImpl>(override = true)
    } // dataModule

    fun uiModule(): Module = module {
        factoryBy<CatalogueRouter, CatalogueRouterImpl>()
    } // uiModule

    fun useCaseModule() = module {
        // One shared instance serves every injection, while the factory below builds a new
        // instance each time it is requested.
        singleBy<GetCataloguePagePairIdUseCase, GetCataloguePagePairIdUseCaseImpl>()
        factoryBy<GetConceptsCataloguePagesPairUseCase, GetConceptsCataloguePagesPairUseCaseImpl>()
    } // useCaseModule

    fun viewModelModule() = module {
        viewModel {
            CatalogueFragmentViewModel(
                marketSelectionRepository = get(),
                catalogueValidityRepository = get(),
                cataloguePagesRepository = get(),
                currentPeriodProgressBuilder = get(),
                seenCatalogueRepository = get()
            )
        }
        // The page index is not resolved from the container. Callers must pass it as an injection
        // parameter, or creating this view model fails.
        viewModel { (pageIndex: Int) ->
            CataloguePageDetailViewModel(
                pageIndex = pageIndex,
                getConceptsCataloguePagesPairUseCase = get(),
                getAdapterCatalogueDetailPagesModelUseCase = get(),
                getCataloguePagePairIdUseCase = get(),
                handleSavedProductChangeUseCase = get(),
                catalogueMultipleActionsRepository = get(),
                aaStringRepository = get()
            )
        }
    }

    override fun provideKoinModules() = listOf(
        viewModelModule(),
        useCaseModule(),
        uiModule(),
        dataModule()
    )
}
