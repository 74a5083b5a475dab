/*
 * Registers the product chooser's Koin definitions: a view model built with a caller-supplied
 * shared filter key, and a router bound to its interface.
 */
package cz.mitalor.feature.product.chooser

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.product.chooser.presentation.viewmodel.ChooseProductDialogFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ProductChooserFeatureModule : KoinFeatureModule(
    "aa_item_product",
) {
    override fun provideKoinModules(): List<Module> = listOf(
        viewModelModule(),
        routerModule()
    )

    fun viewModelModule() = module {
        // The key must be passed as a parameter when the view model is requested; the other two
        // constructor arguments are resolved from the container.
        viewModel { (sharedFilterKey: String) ->
            ChooseProductDialogFragmentViewModel(
                sharedFilterKey,
                get(),
                get(),
            )
        }
    }

    fun routerModule() = module {
        factoryOf(::ProductChooserRouterImpl) { bind<ProductChooserRouter>() }
    }
}
