/*
 * Supplies the joiningfee feature's Koin modules: a single module whose factory builds the
 * fragment view model from the two use cases registered in joiningFeeModule.
 */
package cz.mitalor.feature.joiningfee

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.joiningfee.domain.usecase.GetJoiningFeeModelUseCase
import cz.mitalor.feature.joiningfee.domain.usecase.GetPayUriUseCase
import cz.mitalor.feature.joiningfee.presentation.viewmodel.JoiningfeeFragmentViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

internal object JoiningfeeFeatureModule : KoinFeatureModule("joiningfee") {
    override fun provideKoinModules(): List<Module> {
        return listOf(createKoinModule())
    }

    private fun createKoinModule(): Module {
        return module {
            // Factory, not single: each request creates a new view model with its own freshly
            // built use case instances.
            factory<JoiningfeeFragmentViewModel> {
                JoiningfeeFragmentViewModel(
                    get<GetJoiningFeeModelUseCase>(),
                    get<GetPayUriUseCase>()
                )
            }
        }
    }
}
