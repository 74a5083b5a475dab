package cz.mitalor.feature.aa.share

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.singleBy

object ShareFeatureModule : KoinFeatureModule("aa_share") {
    fun uiModule(): Module = module {
        // One router instance shared app-wide, resolved by its interface type.
        singleBy<InternalShareRouter, InternalShareRouterImpl>()
    }

    fun viewModelModule(): Module = module {
        // All four constructor arguments are resolved from Koin by type.
        viewModel { ShareFragmentViewModel(get(), get(), get(), get()) }
    }

    override fun provideKoinModules(): List<Module> = listOf(
        viewModelModule(), uiModule()
    )
}
