/*
 * Registers the app's use cases and two remote data sources in a Koin module body, mapping each
 * interface to the implementation handed out when a caller asks for it. Most entries are
 * factories, so every injection builds a fresh object, while AnalyticsUseCase and
 * PreparePaymentProvidersUseCase are singles shared for the life of the container. Constructor
 * arguments come from get(), which Koin resolves by type when a definition is first requested, not
 * when the module is loaded, so declaration order here does not matter. The factoryOf form fills
 * every parameter by type, so entries that need a named qualifier or a lambda argument are spelled
 * out with factory or single instead.
 */
package cz.mitalor.app

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.mitalor.APOLLO_CLIENT
import cz.mitalor.GLOBAL_API_CLIENT_USER
import cz.mitalor.app.data.datasource.remote.CustomerProfileDataSource
import cz.mitalor.app.data.datasource.remote.CustomerProfileDataSourceImpl
import cz.mitalor.app.data.datasource.remote.LocalizedConsultantTitleRemoteDataSource
import cz.mitalor.app.data.datasource.remote.LocalizedConsultantTitleRemoteDataSourceImpl
import cz.mitalor.app.domain.usecase.AnalyticsPropertyUseCase
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.app.domain.usecase.CheckVersionUseCase
import cz.mitalor.app.domain.usecase.CheckVersionUseCaseImpl
import cz.mitalor.app.domain.usecase.CompareVersionsUseCase
import cz.mitalor.app.domain.usecase.CompareVersionsUseCaseImpl
import cz.mitalor.app.domain.usecase.CreateShareOrderLinkUseCase
import cz.mitalor.app.domain.usecase.CreateShareOrderLinkUseCaseImpl
import cz.mitalor.app.domain.usecase.DeselectMarketUseCase
import cz.mitalor.app.domain.usecase.DeselectMarketUseCaseImpl
import cz.mitalor.app.domain.usecase.EvaluateVersionsUseCase
import cz.mitalor.app.domain.usecase.EvaluateVersionsUseCaseImpl
import cz.mitalor.app.domain.usecase.FirebaseAnalyticsPropertyUseCase
import cz.mitalor.app.domain.usecase.FirebaseAnalyticsUseCase
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCaseImpl
import cz.mitalor.app.domain.usecase.GetFormattedTotalPriceOfProducts
import cz.mitalor.app.domain.usecase.GetFormattedTotalPriceOfProductsImpl
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCase
import cz.mitalor.app.domain.usecase.GetLegacyBenefitBannerUseCaseImpl
import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCase
import cz.mitalor.app.domain.usecase.GetProductCodeFromUrlUseCaseImpl
import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCase
import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCaseImpl
import cz.mitalor.app.domain.usecase.GetStaticApiUrlUseCase
import cz.mitalor.app.domain.usecase.GetStaticApiUrlUseCaseImpl
import cz.mitalor.app.domain.usecase.LogOrderEventUseCase
import cz.mitalor.app.domain.usecase.LogOrderEventUseCaseImpl
import cz.mitalor.app.domain.usecase.LogoutUseCase
import cz.mitalor.app.domain.usecase.LogoutUseCaseImpl
import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCase
import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCaseImpl
import cz.mitalor.app.domain.usecase.ParseHeadersToCookieUseCase
import cz.mitalor.app.domain.usecase.ParseHeadersToCookieUseCaseImpl
import cz.mitalor.app.domain.usecase.ParseUrlParameterUseCase
import cz.mitalor.app.domain.usecase.ParseUrlParameterUseCaseImpl
import cz.mitalor.app.domain.usecase.PreparePaymentProvidersUseCase
import cz.mitalor.app.domain.usecase.PreparePaymentProvidersUseCaseImpl
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.app.domain.usecase.SelectMarketUseCaseImpl
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCase
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCaseImpl
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCaseImpl
import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCase
import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCaseImpl
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCaseImpl
import cz.mitalor.feature.initial.domain.usecase.GetUsersValidBlockingCodesUseCaseImpl
import cz.mitalor.feature.initial.screens.domain.usecase.GetUsersValidBlockingCodesUseCase
import cz.mitalor.shared.FixMarketIdUseCase
import cz.mitalor.shared.FixMarketIdUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.ModuleDeclaration

/**
 * The whole declaration is one lambda with a Module receiver, meant to be passed to Koin's module
 * builder; the suppression only silences the length warning that its many registrations trigger.
 */
@Suppress("LongMethod")
val UseCasesModuleDeclaration: ModuleDeclaration = {
    factory<AnalyticsPropertyUseCase> {
        // Firebase analytics and crashlytics are passed as lambdas, so getInstance runs only when
        // the use case invokes them, and the get() inside the first lambda looks up the Context at
        // that moment; the three repositories are resolved by type once, when each new instance is
        // built.
        FirebaseAnalyticsPropertyUseCase(
            firebaseAnalytics = { FirebaseAnalytics.getInstance(get()) },
            firebaseCrashlytics = { FirebaseCrashlytics.getInstance() },
            marketSelectionRepository = get(),
            userPropertyRepository = get(),
            customerProfileRepository = get()
        )
    }
    factoryOf(::GetDateTimeFormatByMarketLocaleUseCaseImpl) { bind<GetDateTimeFormatByMarketLocaleUseCase>() }
    factoryOf(::SelectMarketUseCaseImpl) { bind<SelectMarketUseCase>() }
    factoryOf(::DeselectMarketUseCaseImpl) { bind<DeselectMarketUseCase>() }
    factoryOf(::LogoutUseCaseImpl) { bind<LogoutUseCase>() }
    factoryOf(::CreateShareOrderLinkUseCaseImpl) { bind<CreateShareOrderLinkUseCase>() }
    factoryOf(::ShowRetryDialogUseCaseImpl) { bind<ShowRetryDialogUseCase>() }
    factoryOf(::ParseHeadersToCookieUseCaseImpl) { bind<ParseHeadersToCookieUseCase>() }
    factoryOf(::FixMarketIdUseCaseImpl) { bind<FixMarketIdUseCase>() }
    factoryOf(::ParseCustomerIdFromJWTTokenUseCaseImpl) { bind<ParseCustomerIdFromJWTTokenUseCase>() }
    factoryOf(::LogOrderEventUseCaseImpl) { bind<LogOrderEventUseCase>() }
    factory<GetFormattedTotalPriceOfProducts> {
        // Arguments are positional and must follow the constructor's parameter order; the first is
        // the client registered under the APOLLO_CLIENT qualifier, which factoryOf could not
        // select, and the other two are resolved by their parameter types.
        GetFormattedTotalPriceOfProductsImpl(get(named(APOLLO_CLIENT)), get(), get())
    }
    factoryOf(::CheckVersionUseCaseImpl) { bind<CheckVersionUseCase>() }
    factoryOf(::CompareVersionsUseCaseImpl) { bind<CompareVersionsUseCase>() }
    factoryOf(::EvaluateVersionsUseCaseImpl) { bind<EvaluateVersionsUseCase>() }
    factoryOf(::GetLegacyBenefitBannerUseCaseImpl) { bind<GetLegacyBenefitBannerUseCase>() }
    factoryOf(::GetSponsorInfoMethodUseCaseImpl) { bind<GetSponsorInfoMethodUseCase>() }
    factoryOf(::GetStaticApiUrlUseCaseImpl) { bind<GetStaticApiUrlUseCase>() }
    factoryOf(::GetProductCodeFromUrlUseCaseImpl) { bind<GetProductCodeFromUrlUseCase>() }
    factoryOf(::ParseUrlParameterUseCaseImpl) { bind<ParseUrlParameterUseCase>() }
    factory<SetSystemLocaleUseCase> { SetSystemLocaleUseCaseImpl({ get<Context>() }) }
    factoryOf(::ShouldOpenIntentUseCaseImpl) { bind<ShouldOpenIntentUseCase>() }
    factory<MapUrlToIntentUseCase> { MapUrlToIntentUseCaseImpl({ get<Context>() }) }
    factory<GetUsersValidBlockingCodesUseCase> {
        // The client registered under GLOBAL_API_CLIENT_USER is shared with the two data sources
        // below; if no definition carries that name, Koin throws when this factory is first
        // requested rather than at startup.
        GetUsersValidBlockingCodesUseCaseImpl(get(named(GLOBAL_API_CLIENT_USER)), get(), get())
    }
    factory<CustomerProfileDataSource> {
        // The fourth argument uses a literal qualifier string instead of a constant, so it must
        // match exactly the name given where that repository is registered, or resolution fails
        // when the data source is requested.
        CustomerProfileDataSourceImpl(
            get(named(GLOBAL_API_CLIENT_USER)),
            get(),
            get(),
            get(named("USER_CREDENTIALS_REPO")),
            get()
        )
    }
    factory<LocalizedConsultantTitleRemoteDataSource> {
        // Same qualified user client as above, followed by three dependencies matched by type in
        // constructor order; being a factory, each injection gets its own data source instance.
        LocalizedConsultantTitleRemoteDataSourceImpl(get(named(GLOBAL_API_CLIENT_USER)), get(), get(), get())
    }
    single<AnalyticsUseCase> { FirebaseAnalyticsUseCase(FirebaseAnalytics.getInstance(get()), get()) }
    singleOf(::PreparePaymentProvidersUseCaseImpl) { bind<PreparePaymentProvidersUseCase>() }
}
