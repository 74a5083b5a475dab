/*
 * Koin definitions for the discover feature. It provides a view model for
 * DiscoverFragmentViewModel and a factory that binds DiscoverRouterImpl to DiscoverRouter.
 */
package cz.mitalor.feature.aa.discover

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.discover.presentation.viewmodel.DiscoverFragmentViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object DiscoverFeatureModule: KoinFeatureModule("aa_discover") {
    override fun provideKoinModules(): List<Module> = listOf(
        createDiscoverModule()
    )

    private fun createDiscoverModule(): Module = module {
        viewModel {
            DiscoverFragmentViewModel()
        }
        // factoryOf builds a new DiscoverRouterImpl on each request for DiscoverRouter.
        factoryOf(::DiscoverRouterImpl) { bind<DiscoverRouter>() }
    }
}
