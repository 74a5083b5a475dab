/*
 * Registers the brand feature's Koin modules under "aa_brand": one builds BrandFragmentViewModel,
 * the other binds BrandRouterImpl as BrandRouter.
 */
package cz.mitalor.feature.aa.brand

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.brand.presentation.viewmodel.BrandFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object BrandFeatureModule : KoinFeatureModule("aa_brand") {
  override fun provideKoinModules(): List<Module> = listOf(
    brandViewModelModule(),
    routerModule()
  )

  fun routerModule() = module {
    // factoryOf gives each injection a new router instance.
    factoryOf(::BrandRouterImpl) { bind<BrandRouter>() }
  }

  fun brandViewModelModule() = module {
    // The brand string must be supplied as a parameter when the view model is requested; the two
    // get() calls resolve from the graph.
    viewModel { (brand: String) ->
      BrandFragmentViewModel(
        brand,
        get(),
        get()
      )
    }
  }
}
