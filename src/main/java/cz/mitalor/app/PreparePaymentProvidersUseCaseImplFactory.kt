/*
 * Builds a PreparePaymentProvidersUseCaseImpl for Koin around the PaymentProvidersRepository taken
 * from the given scope.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import cz.mitalor.app.domain.usecase.PreparePaymentProvidersUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreparePaymentProvidersUseCaseImplFactory :
    Function2<Scope, ParametersHolder, PreparePaymentProvidersUseCaseImpl> {
    /**
     * The select-market and should-open-intent factories also resolve this repository type.
     * Whether they share one instance depends on how the repository is defined.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PreparePaymentProvidersUseCaseImpl =
        PreparePaymentProvidersUseCaseImpl(scope.get<PaymentProvidersRepository>())
}
