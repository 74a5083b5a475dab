/*
 * Builds the payment providers repository for Koin. It pairs the remote data source with the DAO
 * from PaymentProvidersDatabase, which is separate from MarketDatabase.
 */
package cz.mitalor.app

import cz.mitalor.app.data.database.PaymentProvidersDatabase
import cz.mitalor.app.data.datasource.remote.PaymentProvidersRemoteDataSource
import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import cz.mitalor.app.domain.repository.PaymentProvidersRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaymentProvidersRepositoryFactory : Function2<Scope, ParametersHolder, PaymentProvidersRepository> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PaymentProvidersRepository {
        // Both dependencies are resolved before construction, so a missing binding throws before
        // the repository is created.
        val remoteDataSource = scope.get<PaymentProvidersRemoteDataSource>()
        val dao = scope.get<PaymentProvidersDatabase>().getDao()

        // The arguments are positional and must stay in the constructor's order: remote source
        // first, then the DAO.
        return PaymentProvidersRepositoryImpl(
            remoteDataSource,
            dao,
        )
    }
}
