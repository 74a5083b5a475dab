/*
 * Koin factory that assembles the localized consultant title remote data source. It pulls a
 * qualified Retrofit instance plus the market selection, market settings and e-shop URL
 * dependencies from the scope. It passes them by name into
 * LocalizedConsultantTitleRemoteDataSourceImpl and does not read the ParametersHolder.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.LocalizedConsultantTitleRemoteDataSource
import cz.mitalor.app.data.datasource.remote.LocalizedConsultantTitleRemoteDataSourceImpl
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.mypage.domain.usecase.GetEshopApiUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * LocalizedConsultantTitleRemoteDataSource built on the Retrofit client registered as the global 'user' API client.
 */
private object LocalizedConsultantTitleFactory :
    (Scope, ParametersHolder) -> LocalizedConsultantTitleRemoteDataSource {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LocalizedConsultantTitleRemoteDataSource {
        // Lookup is by qualifier, so the name must match the one used where that Retrofit is
        // defined exactly. On a mismatch, get throws when the definition is resolved.
        val httpClient =
            scope.get<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_USER"))
        val marketSelectionRepository = scope.get<MarketSelectionRepository>()
        val marketSettingsRepository = scope.get<MarketSettingsRepository>()
        val eshopApiUrlUseCase = scope.get<GetEshopApiUrlUseCase>()
        return LocalizedConsultantTitleRemoteDataSourceImpl(
            retrofit = httpClient,
            marketSelectionRepository = marketSelectionRepository,
            marketSettingsRepository = marketSettingsRepository,
            getEshopApiUrlUseCase = eshopApiUrlUseCase
        )
    }
}
