/*
 * Registers this feature's Koin definitions: a factory for the main fragment's view model and one
 * shared router object exposed under two router interfaces. The base class receives both modules
 * through provideKoinModules.
 */
package cz.mitalor.feature.aa.main

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.landing.router.LandingRouter
import cz.mitalor.feature.aa.main.presentation.viewmodel.MainFragmentViewModel
import cz.mitalor.feature.aa.main.router.InternalMainRouterImpl
import cz.mitalor.feature.aa.wishlist.WishlistRouter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object MainFeatureModule : KoinFeatureModule("aa_main") {

    override fun provideKoinModules(): List<Module> =
        listOf(
            viewModelModule,
            routerModule
        )

    /**
     * Each read of this getter builds a new Module.
     */
    private val routerModule: Module
        get() = module {
            // singleOf keeps a single InternalMainRouterImpl, so requests for LandingRouter or
            // WishlistRouter get the same object.
            singleOf(::InternalMainRouterImpl) {
                bind<LandingRouter>()
                bind<WishlistRouter>()
            }
        }

    private val viewModelModule: Module
        get() = module {
            viewModel {
                // Each get() resolves its argument from definitions registered elsewhere, at the
                // moment the view model is created.
                MainFragmentViewModel(
                    analyticsPropertyUseCase = get(),
                    wishlistAnimationRepository = get(),
                    handlerRepository = get(),
                    productCountRepository = get(),
                    wishlistUndoRepository = get(),
                    shoppingBagProductsRepository = get()
                )
            }
        }
}
