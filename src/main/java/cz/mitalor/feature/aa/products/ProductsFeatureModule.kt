/*
 * Registers the products feature by passing "aa_products" to KoinFeatureModule and supplying one
 * Koin module. That module creates ProductsFragmentViewModel through the viewModel DSL and binds
 * ProductsRouterImpl to ProductsRouter as a factory, so each lookup gets a new router.
 */
package cz.mitalor.feature.aa.products

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.products.presentation.viewmodel.ProductsFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object ProductsFeatureModule : KoinFeatureModule("aa_products") {

  override fun provideKoinModules(): List<Module> {
    return listOf(createViewModelModule())
  }

  private fun createViewModelModule(): Module {
    return module {
      viewModel {
        ProductsFragmentViewModel()
      }
      factoryOf(::ProductsRouterImpl) { bind<ProductsRouter>() }
    }
  }
}
