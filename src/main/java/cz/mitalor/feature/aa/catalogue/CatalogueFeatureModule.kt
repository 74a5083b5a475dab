/*
 * Declares the Koin definitions for the catalogue feature and hands them to KoinFeatureModule as
 * four modules. The two view models are built by resolving their dependencies with get() at
 * creation time, so each constructor parameter needs a binding in some loaded module. The use
 * cases, router and progress builder are registered against their interfaces, so callers ask for
 * the interface type.
 */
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
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf

object CatalogueFeatureModule : KoinFeatureModule("aa_catalogue") {

    fun dataModule(): Module = module {
        // Replaces a CurrentPeriodProgressBuilder already declared in another loaded module, since
        // Koin 3 lets a later definition override an earlier one.
        factoryOf(::AACurrentPeriodProgressBuilderImpl) { bind<CurrentPeriodProgressBuilder>() }
    } // dataModule

    fun uiModule(): Module = module {
        factoryOf(::CatalogueRouterImpl) { bind<CatalogueRouter>() }
    } // uiModule

    fun useCaseModule() = module {
        // singleOf keeps one shared instance for the whole Koin context, so every view model gets
        // the same object.
        singleOf(::GetCataloguePagePairIdUseCaseImpl) { bind<GetCataloguePagePairIdUseCase>() }
        // factoryOf builds a new instance on each get(), so no state is shared between view
        // models.
        factoryOf(::GetConceptsCataloguePagesPairUseCaseImpl) { bind<GetConceptsCataloguePagesPairUseCase>() }
    } // useCaseModule

    fun viewModelModule() = module {
        viewModel {
            // The currentPeriodProgressBuilder argument is resolved through the
            // CurrentPeriodProgressBuilder binding that dataModule declares.
            CatalogueFragmentViewModel(
                marketSelectionRepository = get(),
                catalogueValidityRepository = get(),
                cataloguePagesRepository = get(),
                currentPeriodProgressBuilder = get(),
                seenCatalogueRepository = get()
            )
        }
        // The caller must pass the page index as a parameter, for example parametersOf(3), which
        // sets initialPage to 3; without it, resolving this definition fails.
        viewModel { (pageIndex: Int) ->
            CataloguePageDetailViewModel(
                initialPage = pageIndex,
                conceptsPairUseCase = get(),
                catalogueDetailPagesUseCase = get(),
                pagePairIdUseCase = get(),
                savedProductChangeUseCase = get(),
                multipleActionsRepository = get(),
                stringRepository = get()
            )
        }
    }

    /**
     * Koin loads these modules in the order listed.
     */
    override fun provideKoinModules() = listOf(
        viewModelModule(),
        useCaseModule(),
        uiModule(),
        dataModule()
    )
}
