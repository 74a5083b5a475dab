/*
 * Creates UserWasInAAFlagRepositoryImpl for Koin, passing the StorageManager from the scope; like
 * OrderFinishedFlagRepositoryImpl, it takes no other input.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.UserWasInAAFlagRepositoryImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UserWasInAAFlagRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        UserWasInAAFlagRepositoryImpl(
            storageManager = scope.get<StorageManager>(),
        )
}
