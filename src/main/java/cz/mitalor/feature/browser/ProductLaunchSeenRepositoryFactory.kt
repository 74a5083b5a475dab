/*
 * Koin definition that builds a new ProductLaunchSeenRepositoryImpl on each call, without using
 * the scope or parameters.
 */
package cz.mitalor.feature.browser

import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ProductLaunchSeenRepositoryFactory : (Scope, ParametersHolder) -> ProductLaunchSeenRepositoryImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = ProductLaunchSeenRepositoryImpl()
}
