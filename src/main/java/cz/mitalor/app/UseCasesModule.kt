package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.CustomerProfileDataSource
import cz.mitalor.app.data.datasource.remote.LocalizedConsultantTitleRemoteDataSource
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
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCaseImpl
import cz.mitalor.app.domain.usecase.GetFormattedTotalPriceOfProducts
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
import cz.mitalor.app.domain.usecase.MapUrlToIntentUseCase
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
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCase
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCaseImpl
import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCase
import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCaseImpl
import cz.mitalor.feature.initial.screens.domain.usecase.GetUsersValidBlockingCodesUseCase
import cz.mitalor.shared.FixMarketIdUseCase
import cz.mitalor.shared.FixMarketIdUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * The whole registry is one lambda, so it trips the long-method rule however the definitions are
 * grouped.
 */
@Suppress("LongMethod")
val useCasesModule = module {
    // new(::X) resolves each constructor parameter with get(). A parameter with no definition in
    // the graph throws when this is first resolved, not at startup. The definition exists only
    // under the concrete class, so callers must ask for AnalyticsPropertyUseCase itself.
    factory { new(::AnalyticsPropertyUseCase) }
    // factoryOf with bind registers the implementation under both its own class and the interface.
    // Each injection builds a fresh instance, so no state carries over between callers.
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
    factory { new(::GetFormattedTotalPriceOfProducts) }
    factoryOf(::CheckVersionUseCaseImpl) { bind<CheckVersionUseCase>() }
    factoryOf(::CompareVersionsUseCaseImpl) { bind<CompareVersionsUseCase>() }
    factoryOf(::EvaluateVersionsUseCaseImpl) { bind<EvaluateVersionsUseCase>() }
    factoryOf(::GetLegacyBenefitBannerUseCaseImpl) { bind<GetLegacyBenefitBannerUseCase>() }
    factoryOf(::GetSponsorInfoMethodUseCaseImpl) { bind<GetSponsorInfoMethodUseCase>() }
    factoryOf(::GetStaticApiUrlUseCaseImpl) { bind<GetStaticApiUrlUseCase>() }
    factoryOf(::GetProductCodeFromUrlUseCaseImpl) { bind<GetProductCodeFromUrlUseCase>() }
    factoryOf(::ParseUrlParameterUseCaseImpl) { bind<ParseUrlParameterUseCase>() }
    factory { new(::SetSystemLocaleUseCase) }
    factoryOf(::ShouldOpenIntentUseCaseImpl) { bind<ShouldOpenIntentUseCase>() }
    factory { new(::MapUrlToIntentUseCase) }
    factory { new(::GetUsersValidBlockingCodesUseCase) }
    // Data sources are registered as factories too, so each consumer gets its own instance.
    factory { new(::CustomerProfileDataSource) }
    factory { new(::LocalizedConsultantTitleRemoteDataSource) }
    // A single, so every consumer shares one instance, and any state it holds lives for the whole
    // Koin container. It is built lazily on the first request, not when the module loads.
    single { new(::AnalyticsUseCase) }
    // The bind also makes the same shared instance resolvable as PreparePaymentProvidersUseCase.
    // Without it, requests by the interface would fail to resolve.
    singleOf(::PreparePaymentProvidersUseCaseImpl) { bind<PreparePaymentProvidersUseCase>() }
}
