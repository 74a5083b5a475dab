package cz.mitalor.feature.scanner

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.scanner.domain.usecase.HasDirectActionUseCase
import cz.mitalor.feature.scanner.domain.usecase.HasDirectActionUseCaseImpl
import cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.experimental.builder.singleBy

object ScannerFeatureModule : KoinFeatureModule("scanner") {
    override fun provideKoinModules(): List<Module> = listOf(
        uiModule(),
        viewModelModule(),
        directActionModule()
    )

    fun directActionModule(): Module = module {
        // Factory scope, so every injection builds a new use case; synevisionClient must be
        // registered in another loaded module, or resolution fails when this is injected.
        factory<HasDirectActionUseCase>() {
            HasDirectActionUseCaseImpl(synevisionClient = get())
        }
    }

    fun uiModule() = module() {
        // One shared ScannerRouterImpl, resolved through the ScannerRouter interface.
        singleBy<ScannerRouter, ScannerRouterImpl>()
    }

    fun viewModelModule() = module() {
        viewModel { ScannerScreensViewModel() }
    }
}
