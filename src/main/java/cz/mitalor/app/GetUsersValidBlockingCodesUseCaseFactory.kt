/*
 * Constructs GetUsersValidBlockingCodesUseCaseImpl for Koin from the scope, supplying the
 * user-qualified Retrofit client and then the market selection and customer profile repositories,
 * in constructor order. The parameters holder is not read.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.initial.domain.usecase.GetUsersValidBlockingCodesUseCaseImpl
import cz.mitalor.feature.initial.screens.domain.usecase.GetUsersValidBlockingCodesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class GetUsersValidBlockingCodesUseCaseFactory : (Scope, ParametersHolder) -> GetUsersValidBlockingCodesUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUsersValidBlockingCodesUseCase =
            GetUsersValidBlockingCodesUseCaseImpl(
                scope.get<Retrofit>(named("GLOBAL_API_CLIENT_USER")),
                scope.get<MarketSelectionRepository>(),
                scope.get<CustomerProfileRepository>(),
            )
    
    
    companion object {
        
        val instance = GetUsersValidBlockingCodesUseCaseFactory()
    }
}
