/*
 * Creates LatestSeenOrderRepositoryImpl for Koin, giving it the StorageManager resolved from the
 * scope; the parameters holder is ignored and no other input is used.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.LatestSeenOrderRepositoryImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LatestSeenOrderRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        LatestSeenOrderRepositoryImpl(
            storageManager = scope.get<StorageManager>(),
        )
}
