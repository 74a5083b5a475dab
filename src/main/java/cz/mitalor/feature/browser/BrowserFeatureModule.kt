/*
 * Wires the browser feature into Koin: provideKoinModules hands over three modules, one with view
 * model definitions, one with repository and use-case bindings, and one with the browser fragment
 * and its router. Each view model definition pulls its dependencies by type from the Koin context
 * when the view model is created, and get fails at that moment if no definition for a type is
 * loaded. Three repositories and the router are singletons shared by every consumer; the remaining
 * data bindings are factories. Two view models, WebViewTabViewModel and StickyBannerViewModel,
 * also take a runtime parameter that the caller supplies when requesting them.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.domain.usecase.HasUnReadNotificationUseCase
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository
import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepository
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepository
import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.AuthenticateWebViewUseCase
import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCase
import cz.mitalor.feature.browser.domain.usecase.GetCustomUserAgentSuffixUseCase
import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCase
import cz.mitalor.feature.browser.domain.usecase.LogoutBrowserUseCase
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCase
import cz.mitalor.feature.browser.domain.usecase.StartMarkAsShownServiceUseCase
import cz.mitalor.feature.browser.domain.usecase.order.CheckNewCustomerOrderUseCase
import cz.mitalor.feature.browser.domain.usecase.order.CreateEndCustomerOrderUseCase
import cz.mitalor.feature.browser.domain.usecase.order.GetPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.domain.usecase.order.GetRetryPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCase
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCase
import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCase
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserBenefitBannerViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserFragmentViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.BrowserHostViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.tabs.WebViewTabViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.BackTopActionBarViewModel
import cz.mitalor.feature.browser.presentation.viewmodel.topbar.HomeTopActionBarViewModel
import cz.mitalor.feature.common.webview.domain.usecase.AddProductsToBasketUseCase
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.DownloadFileUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetMetadataFromWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetShareIntentFromMetadata
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import cz.mitalor.feature.product.launch.domain.usecase.GetProductLaunchUseCase
import cz.mitalor.feature.product.launch.presentation.viewmodel.ProductLaunchPopUpViewModel
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerRepository
import cz.mitalor.feature.stickybanner.domain.repository.StickyBannerUrlRepository
import cz.mitalor.feature.stickybanner.presentation.viewmodel.StickyBannerViewModel
import cz.mitalor.feature.browser.domain.repository.ForceLogoutRepositoryImpl
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepositoryImpl
import cz.mitalor.feature.browser.domain.usecase.CheckCookieUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.GetCustomerUserAgentSuffixUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.GetWebContentsDebuggingEnabledUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.ShouldOpenRequiredTermsUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.order.GetPendingOrderDialogDataUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.order.GetRetryPendingOrderDialogDataUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.GetNextWebSectionToSwitchOrErrorUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.GetUrlFromIntentOrErrorUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.IsDefaultUrlForSectionUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.IsLogoutUrlUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.ShouldUseCookieDetectionUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCase
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowOrderDialogUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowSSLErrorDialogUseCase
import cz.mitalor.feature.browser.presentation.ui.dialog.ShowSSLErrorDialogUseCaseImpl
import cz.mitalor.feature.browser.presentation.ui.fragment.BrowserFragment
import cz.mitalor.feature.browser.presentation.viewmodel.DeleteAccountViewModel
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepositoryImpl
import cz.mitalor.feature.product.launch.domain.usecase.GetOAProductLaunchUseCaseImpl
import org.koin.androidx.fragment.dsl.fragmentOf
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object BrowserFeatureModule : KoinFeatureModule("browser") {

  /**
   * List order does not decide resolution. Koin looks up definitions only when an instance is
   * requested, so viewModelModule can name bindings that dataModule declares after it.
   */
  override fun provideKoinModules(): List<Module> {
    return listOf(
      viewModelModule(),
      dataModule(),
      uiModule()
    )
  }

  /**
   * fragmentOf lets Koin's fragment factory build BrowserFragment, with its constructor arguments
   * resolved by type. The router is created once, and because bind adds the interface as a
   * secondary type, it can be fetched as InternalBrowserRouter or as InternalBrowserRouterImpl.
   */
  fun uiModule() = module {
    fragmentOf(::BrowserFragment)
    singleOf(::InternalBrowserRouterImpl) { bind<InternalBrowserRouter>() }
  }

  fun viewModelModule() = module {
    viewModel { BrowserHostViewModel(get<StartMarkAsShownServiceUseCase>()) }
    // Arguments are positional, so the call below must follow the constructor's parameter order,
    // not the resolution order. For example, forceLogoutRepository is fetched second but passed
    // fifth, and customerProfileRepository is fetched ninth but passed sixth.
    viewModel {
      // Dependencies are resolved in this order, then passed in constructor order
      val shouldOpenRequiredTermsUseCase = get<ShouldOpenRequiredTermsUseCase>()
      val forceLogoutRepository = get<ForceLogoutRepository>()
      val logoutBrowserUseCase = get<LogoutBrowserUseCase>()
      val orderRepository = get<OrderRepository>()
      val ecommerceRepository = get<EcommerceRepository>()
      val addProductsToBasketUseCase = get<AddProductsToBasketUseCase>()
      val createEndCustomerOrderUseCase = get<CreateEndCustomerOrderUseCase>()
      val checkNewCustomerOrderUseCase = get<CheckNewCustomerOrderUseCase>()
      val customerProfileRepository = get<CustomerProfileRepository>()
      // This is a factory in dataModule, so each BrowserFragmentViewModel gets its own instance,
      // built from the repositories resolved at that moment.
      val getPendingOrderDialogDataUseCase = get<GetPendingOrderDialogDataUseCase>()
      val getRetryPendingOrderDialogDataUseCase = get<GetRetryPendingOrderDialogDataUseCase>()
      BrowserFragmentViewModel(
        shouldOpenRequiredTermsUseCase,
        logoutBrowserUseCase,
        orderRepository,
        ecommerceRepository,
        forceLogoutRepository,
        customerProfileRepository,
        addProductsToBasketUseCase,
        createEndCustomerOrderUseCase,
        checkNewCustomerOrderUseCase,
        getPendingOrderDialogDataUseCase,
        getRetryPendingOrderDialogDataUseCase
      )
    }
    viewModel {
      BrowserBenefitBannerViewModel(
        get<CustomerProfileRepository>(),
        get<GetLegacyBenefitBannerUseCase>()
      )
    }
    // The WebSection comes from the parameters the caller passes when requesting this view model,
    // and it goes in as the first constructor argument. A tab view model can't be created without
    // it.
    viewModel { (section: WebSection) ->
      // Dependencies are resolved in this order, then passed in constructor order
      val authenticateStgWebUseCase = get<AuthenticateStgWebUseCase>()
      val authenticateWebViewUseCase = get<AuthenticateWebViewUseCase>()
      val shouldOpenIntentUseCase = get<ShouldOpenIntentUseCase>()
      val getUrlFromIntentOrErrorUseCase = get<GetUrlFromIntentOrErrorUseCase>()
      val getNextWebSectionToSwitchOrErrorUseCase = get<GetNextWebSectionToSwitchOrErrorUseCase>()
      val shouldUseCookieDetectionUseCase = get<ShouldUseCookieDetectionUseCase>()
      val isLogoutUrlUseCase = get<IsLogoutUrlUseCase>()
      val getCustomUserAgentSuffixUseCase = get<GetCustomUserAgentSuffixUseCase>()
      val getWebContentsDebuggingEnabledUseCase = get<GetWebContentsDebuggingEnabledUseCase>()
      val webSectionUrlUseCase = get<WebSectionUrlUseCase>()
      val isDefaultUrlForSectionUseCase = get<IsDefaultUrlForSectionUseCase>()
      val checkCookieUseCase = get<CheckCookieUseCase>()
      val mapUrlToIntentUseCase = get<MapUrlToIntentUseCase>()
      val getMetadataFromWebUseCase = get<GetMetadataFromWebUseCase>()
      val getShareIntentFromMetadata = get<GetShareIntentFromMetadata>()
      val legacyStringRepository = get<LegacyStringRepository>()
      val logoutBrowserUseCase = get<LogoutBrowserUseCase>()
      val nativeFragmentsRepository = get<NativeFragmentsRepository>()
      val downloadFileUseCase = get<DownloadFileUseCase>()
      // Here too the positional order differs from the fetch order. Counting section as the first
      // argument, authenticateWebViewUseCase is fetched second but passed fourteenth, and
      // downloadFileUseCase is fetched last but passed eighth. All 19 fetched dependencies are
      // passed.
      WebViewTabViewModel(
        section,
        authenticateStgWebUseCase,
        shouldOpenIntentUseCase,
        isLogoutUrlUseCase,
        getCustomUserAgentSuffixUseCase,
        getWebContentsDebuggingEnabledUseCase,
        shouldUseCookieDetectionUseCase,
        downloadFileUseCase,
        getUrlFromIntentOrErrorUseCase,
        getNextWebSectionToSwitchOrErrorUseCase,
        webSectionUrlUseCase,
        isDefaultUrlForSectionUseCase,
        authenticateWebViewUseCase,
        checkCookieUseCase,
        getMetadataFromWebUseCase,
        mapUrlToIntentUseCase,
        getShareIntentFromMetadata,
        legacyStringRepository,
        logoutBrowserUseCase,
        nativeFragmentsRepository
      )
    }
    // Built with no dependencies, so creating it never queries the Koin context.
    viewModel { BackTopActionBarViewModel() }
    viewModel {
      val hasUnReadNotificationUseCase = get<HasUnReadNotificationUseCase>()
      val productLaunchSeenRepository = get<ProductLaunchSeenRepository>()
      val getProductLaunchUseCase = get<GetProductLaunchUseCase>()
      // The constructor takes getProductLaunchUseCase second and productLaunchSeenRepository
      // third, which is the reverse of the fetch order. The use case is a factory and the seen
      // repository a single, so each instance gets a fresh use case but shares the repository with
      // every other consumer.
      HomeTopActionBarViewModel(hasUnReadNotificationUseCase, getProductLaunchUseCase, productLaunchSeenRepository)
    }
    // Because GetProductLaunchUseCase is bound as a factory, this view model receives a separate
    // GetOAProductLaunchUseCaseImpl instance from the one HomeTopActionBarViewModel holds.
    viewModel { ProductLaunchPopUpViewModel(get<GetProductLaunchUseCase>()) }
    // The Boolean is taken from the caller's parameters and passed first, ahead of the two
    // sticky-banner repositories.
    viewModel { (flag: Boolean) ->
      StickyBannerViewModel(
        flag,
        get<StickyBannerRepository>(),
        get<StickyBannerUrlRepository>()
      )
    }
    // Receives the same LegacyStringRepository type that several use cases in dataModule also
    // resolve.
    viewModel { DeleteAccountViewModel(get<LegacyStringRepository>()) }
  }

  /**
   * singleOf keeps one instance for the lifetime of the Koin context, shared by every view model
   * that asks for it. factoryOf builds a new instance on each get(). The web view, order, logout
   * and web-section-url bindings live in browserModule() (DI.kt), which is loaded at start.
   */
  fun dataModule() = module {
    // Cookies
    singleOf(::ForceLogoutRepositoryImpl) { bind<ForceLogoutRepository>() }

    // Url
    factoryOf(::IsDefaultUrlForSectionUseCaseImpl) { bind<IsDefaultUrlForSectionUseCase>() }
    // bind adds the interface as a secondary type, so the view models' get calls, which ask for
    // the interface, find these definitions.
    factoryOf(::GetUrlFromIntentOrErrorUseCaseImpl) { bind<GetUrlFromIntentOrErrorUseCase>() }
    factoryOf(::GetNextWebSectionToSwitchOrErrorUseCaseImpl) { bind<GetNextWebSectionToSwitchOrErrorUseCase>() }
    factoryOf(::IsLogoutUrlUseCaseImpl) { bind<IsLogoutUrlUseCase>() }
    factoryOf(::ShouldUseCookieDetectionUseCaseImpl) { bind<ShouldUseCookieDetectionUseCase>() }

    // Browser
    factoryOf(::CheckCookieUseCaseImpl) { bind<CheckCookieUseCase>() }
    // WebViewTabViewModel resolves this definition through the GetCustomUserAgentSuffixUseCase
    // interface that bind registers.
    factoryOf(::GetCustomerUserAgentSuffixUseCaseImpl) { bind<GetCustomUserAgentSuffixUseCase>() }
    factoryOf(::GetWebContentsDebuggingEnabledUseCaseImpl) { bind<GetWebContentsDebuggingEnabledUseCase>() }
    factoryOf(::ShouldOpenRequiredTermsUseCaseImpl) { bind<ShouldOpenRequiredTermsUseCase>() }
    // Declared with an explicit lambda whose type argument is the interface, so this definition is
    // registered only as ShowSSLErrorDialogUseCase. A request for ShowSSLErrorDialogUseCaseImpl
    // itself would not find it.
    factory<ShowSSLErrorDialogUseCase> { ShowSSLErrorDialogUseCaseImpl(get<LegacyStringRepository>()) }

    // Product launch
    factoryOf(::GetOAProductLaunchUseCaseImpl) { bind<GetProductLaunchUseCase>() }
    // As a single, every HomeTopActionBarViewModel instance receives the same repository object
    // for as long as the Koin context lives.
    singleOf(::ProductLaunchSeenRepositoryImpl) { bind<ProductLaunchSeenRepository>() }

    // Order
    factory<GetPendingOrderDialogDataUseCase> {
      // Dependencies are passed positionally as order, string and ecommerce repositories. Each one
      // is looked up again on every factory call, so a single returns the same object and a
      // factory returns a new one.
      GetPendingOrderDialogDataUseCaseImpl(get<OrderRepository>(), get<LegacyStringRepository>(), get<EcommerceRepository>())
    }
    factory<GetRetryPendingOrderDialogDataUseCase> {
      // Needs one dependency fewer than the pending-order variant, with no EcommerceRepository.
      GetRetryPendingOrderDialogDataUseCaseImpl(get<OrderRepository>(), get<LegacyStringRepository>())
    }
    // Bound to the interface, but none of the view model definitions in this module requests
    // ShowOrderDialogUseCase.
    factoryOf(::ShowOrderDialogUseCaseImpl) { bind<ShowOrderDialogUseCase>() }

    // As a single, the WebViewTabViewModel instances for different sections all receive this same
    // NativeFragmentsRepositoryImpl object.
    singleOf(::NativeFragmentsRepositoryImpl) { bind<NativeFragmentsRepository>() }
  }
}
