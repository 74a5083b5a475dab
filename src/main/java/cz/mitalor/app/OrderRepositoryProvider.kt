/*
 * Creates OrderRepositoryImpl for Koin from two scope lookups, the StorageManager and a Gson
 * instance; both must be defined, or get throws before construction.
 */
package cz.mitalor.app

import com.google.gson.Gson
import cz.mitalor.app.domain.repository.OrderRepositoryImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        OrderRepositoryImpl(
            storageManager = scope.get<StorageManager>(),
            gson = scope.get<Gson>(),
        )
}
