/*
 * Declares the Koin module that creates the view models for the my-page components and their
 * secondary rows. Most entries register an implementation under the view-model type given as the
 * type argument, so callers asking for that type get the implementation. The alert banner,
 * edit-profile row and app-suite row are registered under their own class. Every get() resolves by
 * parameter type when the view model is first created for its owner, so each dependency needs a
 * definition in a loaded module or creation fails at runtime.
 */
package cz.mitalor.feature.mypage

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

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val ViewModelsDefinition = module {
    // Takes no dependencies, but Koin still creates it through the owner's view-model store, so it
    // lives as long as that owner.
    viewModel<MyPageMainButtonsViewModel> {
        MyPageMainButtonsViewModelImpl()
    }
    // Nine use cases are passed by parameter name, so reordering the constructor is harmless here,
    // but renaming a parameter breaks this call.
    viewModel<MyPageProfileViewModel> {
        MyPageProfileViewModelImpl(
            getUserProfileUseCase = get(),
            countActiveAlertsUseCase = get(),
            observeFilterResultUpdatedUseCase = get(),
            deactivateCurrentUserUseCase = get(),
            getTermsBehaviorUseCase = get(),
            isBarcodeEnabledUseCase = get(),
            trackEditProfileTooltipDismissedUseCase = get(),
            getLoyaltyProgramTermsUseCase = get(),
            getStaticUrlUseCase = get(),
        )
    }
    viewModel<MyPageAppSuiteViewModel> {
        MyPageAppSuiteViewModelImpl()
    }
    viewModel<MyPageFollowUsViewModel> {
        MyPageFollowUsViewModelImpl(trackFollowUsEventUseCase = get())
    }
    // Requests the same filter-result use case type as the profile and KPI view models; whether
    // they receive one shared instance depends on that use case's own definition.
    viewModel<MyPagePeriodProgressViewModel> {
        MyPagePeriodProgressViewModelImpl(
            getCurrentUserWithPointsEventUseCase = get(),
            observeFilterResultUpdatedUseCase = get(),
        )
    }
    viewModel<MyPageBeautyPointsKPIViewModel> {
        MyPageBeautyPointsKPIViewModelImpl(
            getUserBeautyPointsUseCase = get(),
            getMonitoredTypeUseCase = get(),
            getUserAccountVerificationStatusUseCase = get(),
            observeFilterResultUpdatedUseCase = get(),
            beautyPointsFormatter = get(),
        )
    }
    viewModel<MyPageCustomLinksViewModel> {
        MyPageCustomLinksViewModelImpl(
            getCustomProfileLinksUseCase = get(),
        )
    }
    viewModel<MyPageRewardShopViewModel> {
        MyPageRewardShopViewModelImpl(
            getRewardShopUrlUseCase = get(),
        )
    }
    viewModel<MyPageAlertBannerViewModel> {
        MyPageAlertBannerViewModel(
            get(),
        )
    }
    // Three positional get() calls, each typed by the matching constructor parameter; adding a
    // constructor parameter needs another get() here.
    viewModel<EditProfileRowViewModel> {
        EditProfileRowViewModel(
            get(),
            get(),
            get(),
        )
    }
    viewModel<MyPageNeedHelpViewModel> {
        MyPageNeedHelpViewModelImpl()
    }
    viewModel<AppSuiteRowViewModel> {
        AppSuiteRowViewModel(
            get(),
        )
    }
    viewModel<SignOutRowViewModel> {
        SignOutRowViewModelImpl(
            getTermsBehaviorUseCase = get(),
        )
    }
    viewModel<MyPageFooterViewModel> {
        MyPageFooterViewModelImpl(
            updateAppUseCase = get(),
            getAppInfoUseCase = get()
        )
    }
}
