/*
 * Registers the registration screen's view model with Koin, and each call to provideKoinModules
 * builds a new module.
 */
package cz.mitalor.feature.twotab.register

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.twotab.register.presentation.viewmodel.ECRegistrationFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object RegisterFeatureModule : KoinFeatureModule("twotab_register") {

    private fun koinModule() = module {
        // Koin resolves the constructor argument from its graph when it creates the view model.
        viewModel { ECRegistrationFragmentViewModel(get()) }
    }

    override fun provideKoinModules(): List<Module> = listOf(koinModule())
}
