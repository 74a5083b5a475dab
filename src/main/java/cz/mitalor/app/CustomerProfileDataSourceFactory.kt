/*
 * Builds CustomerProfileDataSourceImpl from the Koin scope whenever the container needs a
 * CustomerProfileDataSource, resolving five dependencies in constructor order. The parameters
 * holder is never read, so callers cannot pass runtime arguments, and every dependency must
 * already be registered under the qualifiers used here.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.CustomerProfileDataSource
import cz.mitalor.app.data.datasource.remote.CustomerProfileDataSourceImpl
import cz.mitalor.app.data.datasource.remote.LocalizedConsultantTitleRemoteDataSource
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.ParseCustomerIdFromJWTTokenUseCase
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class CustomerProfileDataSourceFactory : (Scope, ParametersHolder) -> CustomerProfileDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomerProfileDataSource =
            CustomerProfileDataSourceImpl(
                scope.get<Retrofit>(named("GLOBAL_API_CLIENT_USER")),
                scope.get<MarketSelectionRepository>(),
                scope.get<ParseCustomerIdFromJWTTokenUseCase>(),
                scope.get<OAuthCredentialsRepository>(named("USER_CREDENTIALS_REPO")),
                scope.get<LocalizedConsultantTitleRemoteDataSource>(),
            )
    
    
    companion object {
        
        val instance = CustomerProfileDataSourceFactory()
    }
}
