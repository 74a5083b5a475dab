/*
 * Declares the AppSuiteList Koin definitions. A view model definition pulls both app-suite use
 * cases from the container, and factory bindings build a new use case implementation on each
 * request. The view model can only be created when both modules are loaded together, because its
 * dependencies are bound in the other module.
 */
package cz.mitalor.feature.appsuitelist

import android.content.Context
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.appsuitelist.domain.usecase.GetAppSuiteClickListenerUseCase
import cz.mitalor.feature.appsuitelist.domain.usecase.GetAppSuiteClickListenerUseCaseImpl
import cz.mitalor.feature.appsuitelist.domain.usecase.GetAppSuiteContainerUseCase
import cz.mitalor.feature.appsuitelist.domain.usecase.GetAppSuiteContainerUseCaseImpl
import cz.mitalor.feature.appsuitelist.presentation.viewmodel.AppSuiteListFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Module object for AppSuiteList, hosts DI to be instantiated by Koin.
 */
object AppsuitelistFeatureModule : KoinFeatureModule("appsuitelist") {

    /**
     * Collects module's app and service specific module in one list to be used by AppSuiteList.
     */
    override fun provideKoinModules(): List<Module> = listOf(
        useCaseModule(),
        dataModule(),
    )

    /**
     * Despite its name, this module holds only the view model definition, and its two get() calls
     * resolve bindings declared in dataModule.
     */
    fun useCaseModule(): Module {
        return module {
            viewModel {
                val useCase: GetAppSuiteContainerUseCase = get()
                val clickListenerUseCase: GetAppSuiteClickListenerUseCase = get()
                AppSuiteListFragmentViewModel(
                    useCase,
                    clickListenerUseCase
                )
            }
        }
    }

    fun dataModule(): Module {
        return module {
            factory<GetAppSuiteContainerUseCase> {
                // Context is passed as a lambda, so it is looked up from Koin only when the use
                // case calls it rather than when the factory runs. The other two arguments are
                // resolved immediately by type.
                GetAppSuiteContainerUseCaseImpl(
                    { get<Context>() },
                    get(),
                    get(),
                )
            }
            factory<GetAppSuiteClickListenerUseCase> {
                GetAppSuiteClickListenerUseCaseImpl(
                    { get<Context>() },
                    get(),
                    get(),
                )
            }
        }
    }
}
