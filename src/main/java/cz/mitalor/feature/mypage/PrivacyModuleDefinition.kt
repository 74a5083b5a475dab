/*
 * Declares the Koin module that creates the privacy screen's view model, resolving its one
 * constructor argument by type.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.feature.mypage.presentation.viewmodel.PrivacyFragmentViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val PrivacyModuleDefinition = module {
    viewModel {
        PrivacyFragmentViewModel(
            get(),
        )
    }
}
