package cz.mitalor.feature.browser

import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepository
import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepositoryImpl
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepository
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepositoryImpl
import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCase
import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.GetCustomerUserAgentSuffixUseCase
import cz.mitalor.feature.browser.domain.usecase.GetCustomerUserAgentSuffixUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCase
import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCase
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.order.GetPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.domain.usecase.order.GetRetryPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCase
import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCase
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowSSLErrorDialogUseCase
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepositoryImpl
import cz.mitalor.feature.product.launch.domain.usecase.GetOAProductLaunchUseCase
import cz.mitalor.feature.product.launch.domain.usecase.GetOAProductLaunchUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Groups the browser feature's Koin definitions; both modules must be loaded, otherwise
 * InternalBrowserRouter cannot be resolved.
 */
object BrowserFeatureModule {
    val dataModule = module {
        // Repositories use singleOf, so one instance per Koin container is shared by every class
        // that injects them and its state persists between screens.
        singleOf(::NativeFragmentsRepositoryImpl) {
            bind<NativeFragmentsRepository>()
        }
        singleOf(::ForceLogoutRepositoryImpl) {
            bind<ForceLogoutRepository>()
        }
        // Use cases use factoryOf, so each injection builds a new instance; any state kept in one
        // is not seen by other holders.
        factoryOf(::GetWebContentsDebuggingEnabledUseCaseImpl) {
            bind<GetWebContentsDebuggingEnabledUseCase>()
        }
        factoryOf(::ShouldUseCookieDetectionUseCaseImpl) {
            bind<ShouldUseCookieDetectionUseCase>()
        }
        factoryOf(::IsLogoutUrlUseCaseImpl) {
            bind<IsLogoutUrlUseCase>()
        }
        factoryOf(::IsDefaultUrlForSectionUseCaseImpl) {
            bind<IsDefaultUrlForSectionUseCase>()
        }
        factoryOf(::GetUrlFromIntentOrErrorUseCaseImpl) {
            bind<GetUrlFromIntentOrErrorUseCase>()
        }
        factoryOf(::CheckCookieUseCaseImpl) {
            bind<CheckCookieUseCase>()
        }
        factoryOf(::GetNextWebSectionToSwitchOrErrorUseCaseImpl) {
            bind<GetNextWebSectionToSwitchOrErrorUseCase>()
        }
        factoryOf(::GetOAProductLaunchUseCaseImpl) {
            bind<GetOAProductLaunchUseCase>()
        }
        // Declaration order does not matter here: Koin resolves constructor dependencies when an
        // instance is requested, not when the module is built.
        singleOf(::ProductLaunchSeenRepositoryImpl) {
            bind<ProductLaunchSeenRepository>()
        }
        factoryOf(::ShouldOpenRequiredTermsUseCaseImpl) {
            bind<ShouldOpenRequiredTermsUseCase>()
        }
        factoryOf(::GetCustomerUserAgentSuffixUseCaseImpl) {
            bind<GetCustomerUserAgentSuffixUseCase>()
        }
        // These have no bind, so they can only be injected by their concrete class type; new()
        // fills each constructor parameter through get().
        factory { new(::ShowSSLErrorDialogUseCase) }
        factory { new(::GetPendingOrderDialogDataUseCase) }
        factory { new(::GetRetryPendingOrderDialogDataUseCase) }
        // Injected by the ShowOrderDialogUseCase interface, not by the Impl type.
        factoryOf(::ShowOrderDialogUseCaseImpl) {
            bind<ShowOrderDialogUseCase>()
        }
    }

    val uiModule = module {
        // A single router instance is shared by all callers for the container's lifetime.
        singleOf(::InternalBrowserRouterImpl) {
            bind<InternalBrowserRouter>()
        }
    }
}
