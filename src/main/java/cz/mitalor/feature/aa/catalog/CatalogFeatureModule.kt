/*
 * Defines the catalog feature's dependency graph as three Koin modules. The router is registered
 * as one shared instance and the catalog URL use case as a new instance per request. The catalog
 * screen's view model gets every constructor argument by type from whatever modules are loaded, so
 * a type with no definition makes its creation fail.
 */
package cz.mitalor.feature.aa.catalog

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.catalog.domain.usecase.GetCatalogUrlUseCase
import cz.mitalor.feature.aa.catalog.domain.usecase.GetCatalogUrlUseCaseImpl
import cz.mitalor.feature.aa.catalog.presentation.viewmodel.CatalogFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object CatalogFeatureModule : KoinFeatureModule("aa_catalog") {
    override fun provideKoinModules(): List<Module> {
        return listOf(
            viewModelModule(),
            uiModule(),
            dataModule(),
        )
    }

    fun uiModule(): Module = module {
        // Binding to the interface lets consumers ask for CatalogRouter and get this single
        // instance.
        singleOf(::CatalogRouterImpl) { bind<CatalogRouter>() }
    }

    fun viewModelModule(): Module = module {
        viewModel {
            CatalogFragmentViewModel(
                getProductCodeFromUrlUseCase = get(),
                shouldOpenIntentUseCase = get(),
                mapUrlToIntentUseCase = get(),
                getShareIntentFromMetadata = get(),
                getCatalogUrlUseCase = get(),
                getMetadataFromWebUseCase = get(),
                downloadFileUseCase = get(),
                authenticateStgWebUseCase = get(),
            )
        }
    }

    fun dataModule(): Module = module {
        // A factory gives each requester a new instance.
        factoryOf(::GetCatalogUrlUseCaseImpl) { bind<GetCatalogUrlUseCase>() }
    }
}
