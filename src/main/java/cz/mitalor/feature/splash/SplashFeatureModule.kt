/*
 * Registers the splash screen's view model with Koin under the feature name "splash". Each of its
 * ten constructor dependencies is resolved from the container with get(), so every one of those
 * types must be defined in some loaded module. If one is missing, creating the view model fails at
 * runtime.
 */
package cz.mitalor.feature.splash

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.splash.presentation.viewmodel.SplashActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object SplashFeatureModule: KoinFeatureModule("splash") {
    fun createKoinModule(): Module {
        return module {
            // Koin's viewModel definition ties each instance to its ViewModelStoreOwner rather
            // than making it a singleton.
            viewModel {
                SplashActivityViewModel(
                    currentVersionRepository = get(),
                    checkVersionUseCase = get(),
                    lastModuleRepository = get(),
                    checkDeeplinkUseCase = get(),
                    orderRepository = get(),
                    stringRepository = get(),
                    getWebViewVersionUseCase = get(),
                    checkBlockersUseCase = get(),
                    preparePaymentProvidersUseCase = get(),
                    analyticsPropertyUseCase = get(),
                )
            }
        }
    }

    /**
     * Each call builds a fresh Module through createKoinModule.
     */
    override fun provideKoinModules(): List<Module> {
        return listOf(createKoinModule())
    }
}
