package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCase
import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.GetCustomUserAgentSuffixUseCase
import cz.mitalor.feature.browser.domain.usecase.GetCustomerUserAgentSuffixUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCase
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCaseImpl
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserBenefitBannerViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserFragmentViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserHostViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.DeleteAccountViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepositoryImpl
import cz.mitalor.feature.product.launch.domain.usecase.GetOAProductLaunchUseCaseImpl
import cz.mitalor.feature.product.launch.domain.usecase.GetProductLaunchUseCase
import cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin modules of the browser feature: view models and data bindings.
 */
object BrowserFeatureModule {

    /**
     * Each get() resolves by the parameter's declared type across all loaded modules. A missing
     * binding only fails when the view model is first created, not when the module loads.
     */
    val viewModelModule = module {
        // Instances are tied to the Android ViewModel lifecycle, so one survives configuration
        // changes of its owner.
        viewModel {
            BrowserHostViewModel(
                isPopUpShownUseCase = get(),
                isPopUpShownLocallyUseCase = get(),
                indexQrCodesUseCase = get(),
                getConsentManagerCommandCaseUseCase = get(),
                coreRepository = get(),
                isCpmpSdkEnabledUseCase = get(),
                isBankLinkEnabledUseCase = get(),
                shouldOpenRequiredTermsUseCase = get(),
                isAppUpdateRequiredUseCase = get(),
                productLaunchAnalyticsUseCase = get(),
                isQrCodeScanAppStartUseCase = get(),
                isCpUnlockedUseCase = get(),
            )
        }

        viewModel {
            BrowserFragmentViewModel(
                getWebBackNavigationStatusUseCase = get(),
                getWebSectionStackUseCase = get(),
                switchActiveWebSectionUseCase = get(),
                popAndGoBackToPreviousWebSectionUseCase = get(),
                getActiveWebSectionUseCase = get(),
                getLegacyStringUseCase = get(),
                stringRepository = get(),
                forceDeleteSessionUseCase = get()
            )
        }

        viewModel {
            BrowserBenefitBannerViewModel(
                getLegacyStringUseCase = get(),
                stringRepository = get(),
                getDataForWebAppImportUseCase = get()
            )

        }

        viewModel {
            WebViewTabViewModel(
                switchActiveWebSectionUseCase = get()
            )
        }

        viewModel {
            BackTopActionBarViewModel(
                getWebBackNavigationStatusUseCase = get(),
                getActiveWebSectionUseCase = get()
            )
        }

        viewModel {
            HomeTopActionBarViewModel(
                getWebBackNavigationStatusUseCase = get(),
                getActiveWebSectionUseCase = get()
            )
        }

        viewModel {
            ProductLaunchPopUpViewModel(
                getProductLaunchUseCase = get(),
                isTimeValidUseCase = get(),
                productLaunchSeenUseCase = get(),
                productLaunchAnalyticsUseCase = get()
            )
        }

        viewModel {
            StickyBannerViewModel(
                getStickyBannerUseCase = get(),
                isStickyBannerSeenUseCase = get(),
                setStickyBannerSeenUseCase = get(),
                getDataForWebAppImportUseCase = get()
            )
        }

        viewModel {
            // The explicit type argument fixes the lookup to the LegacyStringRepository binding,
            // since this argument is passed positionally.
            DeleteAccountViewModel(get<LegacyStringRepository>())
        }
    }

    /**
     * Holds the use case and repository bindings that the view models above resolve, so it must be
     * loaded alongside viewModelModule.
     */
    val dataModule = module {
        // Each factory builds a new instance on every injection. The bind call also registers it
        // under the interface, so get() asking for the interface resolves here; without it only
        // the Impl type could be looked up.
        factoryOf(::IsLogoutUrlUseCaseImpl) { bind<IsLogoutUrlUseCase>() }
        factoryOf(::IsDefaultUrlForSectionUseCaseImpl) { bind<IsDefaultUrlForSectionUseCase>() }
        factoryOf(::GetUrlFromIntentOrErrorUseCaseImpl) { bind<GetUrlFromIntentOrErrorUseCase>() }
        factoryOf(::CheckCookieUseCaseImpl) { bind<CheckCookieUseCase>() }
        factoryOf(::GetNextWebSectionToSwitchOrErrorUseCaseImpl) { bind<GetNextWebSectionToSwitchOrErrorUseCase>() }
        // Any request for GetProductLaunchUseCase receives GetOAProductLaunchUseCaseImpl.
        factoryOf(::GetOAProductLaunchUseCaseImpl) { bind<GetProductLaunchUseCase>() }
        // Single instance shared by every consumer for the life of the Koin application, unlike
        // the factories around it, so any state it keeps is seen by all of them.
        singleOf(::ProductLaunchSeenRepositoryImpl) { bind<ProductLaunchSeenRepository>() }
        factoryOf(::ShouldOpenRequiredTermsUseCaseImpl) { bind<ShouldOpenRequiredTermsUseCase>() }
        factoryOf(::GetCustomerUserAgentSuffixUseCaseImpl) { bind<GetCustomUserAgentSuffixUseCase>() }
    }
}
