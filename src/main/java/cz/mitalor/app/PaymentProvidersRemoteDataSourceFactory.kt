/*
 * Koin factory for the payment providers remote data source. It is built on the Retrofit client
 * registered under its own qualifier.
 */
package cz.mitalor.app

import cz.mitalor.app.data.datasource.remote.PaymentProvidersRemoteDataSource
import cz.mitalor.app.data.datasource.remote.PaymentProvidersRemoteDataSourceImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object PaymentProvidersRemoteDataSourceFactory : Function2<Scope, ParametersHolder, PaymentProvidersRemoteDataSource> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentProvidersRemoteDataSource {
        // Uses a different qualifier from the culture and identity data sources, so these calls go
        // through a separately configured client.
        return PaymentProvidersRemoteDataSourceImpl(
            scope.get<Retrofit>(named("CC_API")),
        )
    }
}
