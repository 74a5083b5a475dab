/*
 * Builds a ShowRetryDialogUseCaseImpl for Koin with the AAStringRepository taken from the given
 * scope.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.usecase.ShowRetryDialogUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShowRetryDialogUseCaseImplFactory :
    Function2<Scope, ParametersHolder, ShowRetryDialogUseCaseImpl> {
    /**
     * Each call creates a new instance. The same repository type also feeds
     * SelectMarketUseCaseImpl.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ShowRetryDialogUseCaseImpl =
        ShowRetryDialogUseCaseImpl(scope.get<AAStringRepository>())
}
