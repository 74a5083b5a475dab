/*
 * Supplies the Shopping Bag feature's Koin definitions, passing "aa_shoppingbag" to the base
 * class: one module builds the fragment view model and another registers the router.
 */
package cz.mitalor.feature.aa.shoppingbag

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.shoppingbag.presentation.viewmodel.ShoppingbagFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin [Module] for Shopping Bag feature.
 */
object ShoppingbagFeatureModule : KoinFeatureModule("aa_shoppingbag") {

    override fun provideKoinModules(): List<Module> = listOf(viewModelModule(), uiModule())

    fun uiModule(): Module = module {
        // A single shared router instance, resolvable through the ShoppingbagRouter interface.
        singleOf(::ShoppingbagRouterImpl) { bind<ShoppingbagRouter>() }
    }

    fun viewModelModule(): Module = module {
        viewModel {
            // Each get() resolves one constructor parameter by type, so every one of these seven
            // types must be defined in some loaded Koin module, or creating the view model fails.
            ShoppingbagFragmentViewModel(get(), get(), get(), get(), get(), get(), get())
        }
    }
}
