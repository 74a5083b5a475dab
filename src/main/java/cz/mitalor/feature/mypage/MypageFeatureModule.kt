/*
 * Registers the My Page feature's dependency-injection bindings with Koin. provideKoinModules
 * returns two modules: a shared module with one TabToggleStringUseCase singleton, and a module
 * with one ViewModel definition per My Page screen block. Koin builds each ViewModel when a screen
 * first asks for it, filling every get() by type from whatever modules are loaded at that time. If
 * any dependency has no binding, the failure shows up only when that ViewModel is requested, not
 * at startup.
 */
package cz.mitalor.feature.mypage

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.mypage.presentation.viewmodel.ASCActionViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.MyPageViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.PrivacyFragmentViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAlertBannerViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageAppSuiteViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageBeautyPointsKPIViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageCustomLinksViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFollowUsViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageFooterViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageMainButtonsViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPagePeriodProgressViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageProfileViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.MyPageRewardShopViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.AppSuiteRowViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.EditProfileRowViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.MyPageNeedHelpViewModel
import cz.mitalor.feature.mypage.presentation.viewmodel.components.secondaryrow.SignOutRowViewModel
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object MypageFeatureModule : KoinFeatureModule("mypage") {
    /**
     * dataModule is not among the modules returned here.
     */
    override fun provideKoinModules(): List<Module> = listOf(
        sharedModule(),
        viewModelModule()
    )

    /**
     * Each viewModel definition hands out an instance tied to its owner's ViewModelStore, so it
     * survives configuration changes but is not shared across owners.
     */
    fun viewModelModule(): Module {
        return module {
            // One ViewModel per My Page block
            viewModel { MyPageProfileViewModel(get(), get(), get()) }
            viewModel { MyPageRewardShopViewModel(get(), get()) }
            viewModel { MyPageCustomLinksViewModel(get()) }
            viewModel { MyPageMainButtonsViewModel(get(), get(), get()) }
            viewModel { SignOutRowViewModel(get(), get()) }
            viewModel { MyPageFooterViewModel(get(), get(), get(), get(), get()) }
            viewModel { MyPageFollowUsViewModel(get(), get()) }
            viewModel { MyPageNeedHelpViewModel(get(), get(), get()) }
            viewModel { MyPagePeriodProgressViewModel(get()) }
            viewModel { MyPageAppSuiteViewModel(get(), get()) }
            viewModel { MyPageBeautyPointsKPIViewModel(get(), get(), get(), get()) }
            viewModel { MyPageAlertBannerViewModel(get()) }
            viewModel { EditProfileRowViewModel(get(), get(), get()) }
            viewModel { AppSuiteRowViewModel(get()) }
            viewModel { PrivacyFragmentViewModel(get()) }
            // The app comes from the bottom sheet through parametersOf.
            viewModel { (app: AppSharedModel) -> ASCActionViewModel(app, get(), get()) }
            // All ten arguments are resolved by the constructor parameter types, so each one needs
            // a matching binding in a loaded module.
            viewModel { MyPageViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
        }
    }
    
    fun sharedModule(): Module {
        return module {
            // singleOf creates one instance for the whole Koin container on first use and resolves
            // its constructor arguments by type.
            singleOf(::TabToggleStringUseCase)
        }
    }

    /**
     * Data module - includes the feature's data layer bindings.
     */
    fun dataModule(): Module {
        // includes merges DataModule.module's definitions into the module returned here.
        return module {
            // Data Modules
            includes(cz.mitalor.feature.mypage.data.DataModule.module)
        }
    }
}
