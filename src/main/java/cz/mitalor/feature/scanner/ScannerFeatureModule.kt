/*
 * Registers the scanner feature's dependencies with Koin in four modules, which provideKoinModules
 * returns together under the feature name "scanner". Use cases and repositories are factories, so
 * every injection gets a new instance. Only the router is a single shared instance, and the
 * screens' view model is declared through Koin's view model support.
 */
package cz.mitalor.feature.scanner

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.landing.router.ScannerFinishedCallbackImpl
import cz.mitalor.feature.scanner.domain.repository.AlwaysShowTutorialRepository
import cz.mitalor.feature.scanner.domain.repository.DefaultSynevisionConfigRepository
import cz.mitalor.feature.scanner.domain.repository.SynevisionConfigRepository
import cz.mitalor.feature.scanner.domain.repository.TutorialRepository
import cz.mitalor.feature.scanner.domain.usecase.HasDirectActionUseCase
import cz.mitalor.feature.scanner.domain.usecase.HasDirectActionUseCaseImpl
import cz.mitalor.feature.scanner.domain.usecase.SyneVisionToMultiActionUseCaseImpl
import cz.mitalor.feature.scanner.domain.usecase.TransformProductUrlUseCase
import cz.mitalor.feature.scanner.domain.usecase.TransformProductUrlUseCaseImpl
import cz.mitalor.feature.scanner.legacy.ScannerScreensViewModel
import cz.mitalor.feature.scanner.legacy.flow.SyneVisionToMultiActionUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object ScannerFeatureModule : KoinFeatureModule("scanner") {
    /**
     * No type is bound twice across these four modules, so their order does not decide which
     * definition wins.
     */
    override fun provideKoinModules(): List<Module> = listOf(
        uiModule(),
        viewModelModule(),
        directActionModule(),
        scanningModule()
    )

    fun directActionModule(): Module = module {
        factory<HasDirectActionUseCase>() {
            // synevisionClient is resolved from the Koin graph when the factory runs, and
            // resolution fails if no definition for it is loaded.
            HasDirectActionUseCaseImpl(synevisionClient = get())
        }
    }

    fun uiModule() = module() {
        singleOf(::ScannerRouterImpl) { bind<ScannerRouter>() }
        // The scanner opens from the anonymous area's landing page, whose router opens the PDP.
        factoryOf(::ScannerFinishedCallbackImpl) { bind<ScannerFinishedCallback>() }
    }

    fun scanningModule() = module {
        // factoryOf builds each class from its constructor and resolves every constructor
        // parameter with get().
        factoryOf(::AlwaysShowTutorialRepository) { bind<TutorialRepository>() }
        factoryOf(::DefaultSynevisionConfigRepository) { bind<SynevisionConfigRepository>() }
        factoryOf(::TransformProductUrlUseCaseImpl) { bind<TransformProductUrlUseCase>() }
        factoryOf(::SyneVisionToMultiActionUseCaseImpl) { bind<SyneVisionToMultiActionUseCase>() }
    }

    fun viewModelModule() = module() {
        // It is constructed with no arguments, so this view model takes nothing from Koin.
        viewModel { ScannerScreensViewModel() }
    }
}
