/*
 * Registers the dashboard feature with Koin under the id dashboard and supplies one module, which
 * builds the VIP page view model.
 */
package cz.mitalor.feature.dashboard

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.dashboard.presentation.viewmodel.DashboardVipPageViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object DashboardFeatureModule : KoinFeatureModule(
    id = "dashboard",
) {

    override fun provideKoinModules(): List<Module> = listOf(
        createKoinModule(),
    )

    fun createKoinModule() = module {
        viewModel {
            // Each get() resolves a dependency by type when the view model is created, so all four
            // must be defined in some loaded module.
            DashboardVipPageViewModel(
                getLegacyBenefitBannerUseCase = get(),
                oAPersonalBeautyStoreSeenRepository = get(),
                pbsStoreRepository = get(),
                hasUnReadNotificationUseCase = get()
            )
        }
    }
}
