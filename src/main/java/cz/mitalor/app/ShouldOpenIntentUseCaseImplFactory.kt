/*
 * Builds a ShouldOpenIntentUseCaseImpl for Koin, handing it the PaymentProvidersRepository
 * resolved from the scope.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import cz.mitalor.app.domain.usecase.ShouldOpenIntentUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShouldOpenIntentUseCaseImplFactory :
    Function2<Scope, ParametersHolder, ShouldOpenIntentUseCaseImpl> {
    /**
     * Parameters passed at resolution are ignored. A missing repository definition makes scope.get
     * throw.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ShouldOpenIntentUseCaseImpl =
        ShouldOpenIntentUseCaseImpl(scope.get<PaymentProvidersRepository>())
}
