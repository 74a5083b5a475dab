/*
 * Builds GetPendingOrderDialogDataUseCaseImpl for Koin, fetching the order, string and ecommerce
 * repositories from the given scope every time it is invoked.
 */
package cz.mitalor.feature.browser

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository
import cz.mitalor.feature.browser.domain.usecase.order.GetPendingOrderDialogDataUseCase
import cz.mitalor.feature.browser.domain.usecase.order.GetPendingOrderDialogDataUseCaseImpl

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2<Scope, ParametersHolder, T> gives the shape of a Koin definition lambda.
 */
internal class PendingOrderDialogDataFactory : Function2<Scope, ParametersHolder, GetPendingOrderDialogDataUseCase> {

    /**
     * Ignores params, and the argument order must match the constructor. scope.get throws if any
     * repository has no definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetPendingOrderDialogDataUseCase =
        GetPendingOrderDialogDataUseCaseImpl(
            scope.get<OrderRepository>(),
            scope.get<LegacyStringRepository>(),
            scope.get<EcommerceRepository>()
        )
}
