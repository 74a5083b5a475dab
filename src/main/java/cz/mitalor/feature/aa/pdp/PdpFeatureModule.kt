/*
 * Registers the product detail page's dependencies with Koin under the feature name "aa_pdp". Use
 * case and router implementations are registered as factories bound to their interfaces, and two
 * view models are built from caller-supplied parameters plus injected repositories.
 * provideKoinModules returns all three groups together, so the GetPdpModelUseCase the first view
 * model requests can be resolved from the use case group.
 */
package cz.mitalor.feature.aa.pdp

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.ConnectivityRepository
import cz.mitalor.app.presentation.helper.ScreenSizeHelper
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.item.brand.domain.repository.BrandRepository
import cz.mitalor.feature.aa.pdp.domain.model.PdpActionType
import cz.mitalor.feature.aa.pdp.domain.repository.PdpConfigRepository
import cz.mitalor.feature.aa.pdp.domain.usecase.GetPdpModelUseCase
import cz.mitalor.feature.aa.pdp.domain.usecase.GetPdpModelUseCaseImpl
import cz.mitalor.feature.aa.pdp.domain.usecase.MapProductPageModelUseCase
import cz.mitalor.feature.aa.pdp.domain.usecase.MapProductPageModelUseCaseImpl
import cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpActionFragmentViewModel
import cz.mitalor.feature.aa.pdp.presentation.viewmodel.PdpFragmentViewModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepository
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object PdpFeatureModule : KoinFeatureModule("aa_pdp") {
    override fun provideKoinModules(): List<Module> =
        listOf(
            useCaseModule(),
            viewModelModule(),
            routerModule(),
        )

    fun useCaseModule() = module {
        // factoryOf builds a new instance on every request and fills its constructor from the
        // graph. bind also registers it under the interface, so callers ask for the interface
        // type.
        factoryOf(::MapProductPageModelUseCaseImpl) { bind<MapProductPageModelUseCase>() }
        factoryOf(::GetPdpModelUseCaseImpl) { bind<GetPdpModelUseCase>() }
    }

    fun viewModelModule() = module {
        // Parameters are destructured by position from the parametersOf values given at injection,
        // so callers must pass a String and then two Ints. Both trailing values are Int, so
        // swapping them would not fail at runtime.
        viewModel { (productCode: String, firstArgument: Int, secondArgument: Int) ->
            // Dependencies are resolved in this order before the view model is built
            val screenSizeHelper = get<ScreenSizeHelper>()
            val savedProductsQuantityRepository = get<SavedProductsQuantityRepository>()
            val connectivityRepository = get<ConnectivityRepository>()
            val handleSavedProductChangeUseCase = get<HandleSavedProductChangeUseCase>()
            val shoppingBagProductsRepository = get<ShoppingBagProductsRepository>()
            val getPdpModelUseCase = get<GetPdpModelUseCase>()
            val brandRepository = get<BrandRepository>()
            val pdpConfigRepository = get<PdpConfigRepository>()
            val aaStringRepository = get<AAStringRepository>()
            // Constructor arguments are positional and follow PdpFragmentViewModel's parameter
            // order, not the resolution order above; the use case goes fifth here.
            PdpFragmentViewModel(
                productCode,
                firstArgument,
                secondArgument,
                screenSizeHelper,
                getPdpModelUseCase,
                savedProductsQuantityRepository,
                connectivityRepository,
                handleSavedProductChangeUseCase,
                shoppingBagProductsRepository,
                brandRepository,
                pdpConfigRepository,
                aaStringRepository,
            )
        }
        // The product code and action type come by position from the caller, and both repositories
        // come from the graph.
        viewModel { (productCode: String, actionType: PdpActionType) ->
            val conceptRepository = get<ConceptRepository>()
            val aaStringRepository = get<AAStringRepository>()
            PdpActionFragmentViewModel(productCode, actionType, aaStringRepository, conceptRepository)
        }
    }

    fun routerModule() = module {
        // Uses the same factory-and-bind pattern as the use cases, giving a fresh PdpRouterImpl
        // each time PdpRouter is requested.
        factoryOf(::PdpRouterImpl) { bind<PdpRouter>() }
    }
}
