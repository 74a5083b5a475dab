/*
 * Creates OrderFinishedFlagRepositoryImpl for Koin with the StorageManager from the scope as its
 * sole dependency; anything passed through the ParametersHolder is ignored.
 */
package cz.mitalor.app

import cz.mitalor.app.data.repository.OrderFinishedFlagRepositoryImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderFinishedFlagRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        OrderFinishedFlagRepositoryImpl(
            storageManager = scope.get<StorageManager>(),
        )
}
