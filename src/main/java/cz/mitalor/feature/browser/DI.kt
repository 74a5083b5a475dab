/*
 * Registers the browser feature's repositories and use cases with Koin. Two repositories share one
 * preference-backed storage, found through a named qualifier. Repositories and the web section URL
 * use case are singletons, so every consumer gets the same instance. Use cases are factories, so
 * each injection builds a new object. Constructor arguments are taken from the same container by
 * type, or by qualifier where one is given.
 */
package cz.mitalor.feature.browser

import android.content.Context
import cz.mitalor.feature.aa.auth.domain.repository.oauth.SharedPreferencesStorageManagerImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.browser.domain.repository.AllTimeRepository
import cz.mitalor.feature.browser.domain.repository.AllTimeRepositoryImpl
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository
import cz.mitalor.feature.browser.domain.repository.EcommerceRepositoryImpl
import cz.mitalor.feature.browser.domain.repository.SessionRepository
import cz.mitalor.feature.browser.domain.repository.SessionRepositoryImpl
import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCase
import cz.mitalor.feature.browser.domain.repository.WebSectionUrlUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.AuthenticateWebViewUseCase
import cz.mitalor.feature.browser.domain.usecase.AuthenticateWebViewUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.LogoutBrowserUseCase
import cz.mitalor.feature.browser.domain.usecase.LogoutBrowserUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.PersistBasketUseCase
import cz.mitalor.feature.browser.domain.usecase.PersistBasketUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.StartMarkAsShownServiceUseCase
import cz.mitalor.feature.browser.domain.usecase.StartMarkAsShownServiceUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.UpdateAnalyticsCookiesUseCase
import cz.mitalor.feature.browser.domain.usecase.UpdateAnalyticsCookiesUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.order.AddProductsToBasketUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.order.CheckNewCustomerOrderUseCase
import cz.mitalor.feature.browser.domain.usecase.order.CheckNewCustomerOrderUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.order.CreateEndCustomerOrderUseCase
import cz.mitalor.feature.browser.domain.usecase.order.CreateEndCustomerOrderUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.relogin.EcommerceSSOReloginUseCase
import cz.mitalor.feature.browser.domain.usecase.relogin.EcommerceSSOReloginUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.relogin.OrisalesReloginUseCase
import cz.mitalor.feature.browser.domain.usecase.relogin.OrisalesReloginUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.CreateUrlFromReturnUrlParameterUseCase
import cz.mitalor.feature.browser.domain.usecase.url.CreateUrlFromReturnUrlParameterUseCaseImpl
import cz.mitalor.feature.common.webview.domain.usecase.AddProductsToBasketUseCase
import cz.mitalor.feature.common.webview.domain.usecase.DownloadFileUseCase
import cz.mitalor.feature.common.webview.domain.usecase.DownloadFileUseCaseImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Each call builds a new Module, which must be loaded into a Koin container before any of these
 * types can be resolved.
 */
fun browserModule(): Module = module {
    single<StorageManager>(named("BROWSER_MODULE_STORAGE")) {
        // The container must provide a Context. The fixed file name and MODE_PRIVATE keep this
        // storage in one app-private preference file, and a null result is turned into an
        // IllegalStateException when this singleton is first resolved.
        val androidStorage = get<Context>().getSharedPreferences(
            "com.tallavia.orderpad.ALL_TIME_PREF",
            Context.MODE_PRIVATE
        ) ?: throw IllegalStateException("Error while obtaining shared preferences from context")
        SharedPreferencesStorageManagerImpl(androidStorage)
    }
    // Both repositories get the same singleton storage, so data written through one is stored in
    // the same preference file the other reads.
    single<AllTimeRepository> { AllTimeRepositoryImpl(get(named("BROWSER_MODULE_STORAGE"))) }
    single<SessionRepository> { SessionRepositoryImpl(get(named("BROWSER_MODULE_STORAGE"))) }
    factory<LogoutBrowserUseCase> {
        // Arguments are resolved positionally, so their order must match the constructor's
        // parameter order. Only the fifth argument is looked up by qualifier, and the rest are
        // looked up by type.
        LogoutBrowserUseCaseImpl(
            get(),
            get(),
            get(),
            get(),
            get(named("USER_CREDENTIALS_REPO")), // OAuthCredentialsRepository
            get()
        )
    }
    factory<StartMarkAsShownServiceUseCase> {
        // A lambda is passed in place of the instance, so resolution happens only when the use
        // case invokes it, and again on each invocation.
        StartMarkAsShownServiceUseCaseImpl(
            { get() }
        )
    }
    // The constructor reference resolves every parameter by type, and bind makes the single
    // instance available when EcommerceRepository is requested.
    singleOf(::EcommerceRepositoryImpl) { bind<EcommerceRepository>() }

    singleOf(::WebSectionUrlUseCaseImpl) { bind<WebSectionUrlUseCase>() }

    factory<DownloadFileUseCase> {
        DownloadFileUseCaseImpl(
            { get() },
            get()
        )
    }

    // factoryOf gives each injection point a fresh instance, so these use cases keep no state
    // between consumers.
    factoryOf(::AuthenticateWebViewUseCaseImpl) { bind<AuthenticateWebViewUseCase>() }

    factoryOf(::OrisalesReloginUseCaseImpl) { bind<OrisalesReloginUseCase>() }
    factoryOf(::EcommerceSSOReloginUseCaseImpl) { bind<EcommerceSSOReloginUseCase>() }
    // The interface comes from the shared webview package, so code outside this feature that
    // requests it receives this browser implementation.
    factoryOf(::AddProductsToBasketUseCaseImpl) { bind<AddProductsToBasketUseCase>() }
    factoryOf(::CreateEndCustomerOrderUseCaseImpl) { bind<CreateEndCustomerOrderUseCase>() }
    factoryOf(::CheckNewCustomerOrderUseCaseImpl) { bind<CheckNewCustomerOrderUseCase>() }
    factoryOf(::CreateUrlFromReturnUrlParameterUseCaseImpl) { bind<CreateUrlFromReturnUrlParameterUseCase>() }
    factoryOf(::UpdateAnalyticsCookiesUseCaseImpl) { bind<UpdateAnalyticsCookiesUseCase>() }
    // PersistBasketService runs outside the browser screens, so its use case is bound here.
    factoryOf(::PersistBasketUseCaseImpl) { bind<PersistBasketUseCase>() }
}
