/*
 * Registers the onboarding screen's view model with Koin under the feature name "is_onboarding".
 * The fragment calls load() on this object from its init block, and the view model factory pulls
 * both repositories from the Koin graph.
 */
package cz.mitalor.feature.initial.onboarding

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.initial.onboarding.domain.repository.OnboardingSeenRepository
import cz.mitalor.feature.initial.onboarding.presentation.viewmodel.MainOnboardingFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object InitialOnboardingFeatureModule : KoinFeatureModule("is_onboarding") {

    override fun provideKoinModules() = listOf(createModule())

    fun createModule(): Module = module {
        // The viewModel DSL ties each instance to the requesting owner's ViewModelStore, so it
        // survives configuration changes.
        viewModel { MainOnboardingFragmentViewModel(get<LegacyStringRepository>(), get<OnboardingSeenRepository>()) }
    }
}
