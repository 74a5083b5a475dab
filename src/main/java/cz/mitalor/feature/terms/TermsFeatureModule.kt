/*
 * Wires the terms feature into Koin. provideKoinModules returns a list holding one module, whose
 * only definition builds TermsFragmentViewModel.
 */
package cz.mitalor.feature.terms

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.terms.domain.usecase.AcceptTermUseCase
import cz.mitalor.feature.terms.domain.usecase.GetLatestTermsModelUseCase
import cz.mitalor.feature.terms.domain.usecase.GetTermsModelToAcceptUseCase
import cz.mitalor.feature.terms.presentation.ui.fragment.TermsFragment
import cz.mitalor.feature.terms.presentation.viewmodel.TermsFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object TermsFeatureModule : KoinFeatureModule("terms") {

    override fun provideKoinModules(): List<Module> = listOf(
        createKoinModule(),
    )

    fun createKoinModule(): Module = module {
        // The behavior is not looked up in the graph, so the caller must pass it as a view-model
        // parameter. The three use cases and LegacyStringRepository are resolved with get, so
        // another loaded module must declare each of them or creation fails.
        viewModel { (behavior: TermsFragment.TermsScreenBehavior) ->
            TermsFragmentViewModel(
                behavior,
                get<GetTermsModelToAcceptUseCase>(),
                get<GetLatestTermsModelUseCase>(),
                get<AcceptTermUseCase>(),
                get<LegacyStringRepository>(),
            )
        }
    }
}
