/*
 * Registers the onboarding feature with Koin under "aa_onboarding". It provides one shared
 * repository instance, bound to its interface, and a factory for the view model. Neither module is
 * created at start, so objects are built only when first requested.
 */
package cz.mitalor.feature.aa.onboarding

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.onboarding.data.repository.OnboardingPagesRepositoryImpl
import cz.mitalor.feature.aa.onboarding.domain.repository.OnboardingPagesRepository
import cz.mitalor.feature.aa.onboarding.presentation.viewmodel.OnboardingFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object OnboardingFeatureModule : KoinFeatureModule("aa_onboarding") {

    override fun provideKoinModules(): List<Module> = listOf(
            viewModelModule(),
            repositoryModule()
    )

    fun repositoryModule() = module(createdAtStart = false) {
        singleOf(::OnboardingPagesRepositoryImpl) { bind<OnboardingPagesRepository>() }
    }

    fun viewModelModule() = module(createdAtStart = false) {
        // Both get() calls are resolved by type when the view model is created, so each needs a
        // binding in a loaded module.
        viewModel { OnboardingFragmentViewModel(get(), get()) }
    }

}
