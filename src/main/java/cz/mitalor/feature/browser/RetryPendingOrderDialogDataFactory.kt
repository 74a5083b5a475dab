/*
 * Builds GetRetryPendingOrderDialogDataUseCaseImpl for Koin from the order and string repositories
 * in the given scope. Unlike the pending-order factory, it needs no ecommerce repository.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.feature.browser.domain.usecase.order.GetRetryPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.domain.usecase.order.GetRetryPendingOrderDialogDataUseCaseImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the two-argument shape of a Koin definition lambda: scope, then parameters.
 */
internal class RetryPendingOrderDialogDataFactory : Function2<Scope, ParametersHolder, GetRetryPendingOrderDialogDataUseCase> {

    /**
     * Parameters are unused, and each call returns a new instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetRetryPendingOrderDialogDataUseCase {
        // Argument order must follow the constructor, and a missing repository definition makes
        // scope.get throw.
        return GetRetryPendingOrderDialogDataUseCaseImpl(
            scope.get<OrderRepository>(),
            scope.get<LegacyStringRepository>()
        )
    }
}
