/*
 * Builds an AccessTokenUrlRepositoryImpl for Koin. Its only dependency, an IdentityUriRepository,
 * is resolved from the scope the definition is created in.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.AccessTokenUrlRepositoryImpl
import cz.mitalor.app.domain.repository.IdentityUriRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccessTokenUrlRepositoryCreator : Function2<Scope, ParametersHolder, AccessTokenUrlRepositoryImpl> {
    /**
     * The parameters holder is not read. If no IdentityUriRepository is bound, scope.get throws
     * when this runs.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccessTokenUrlRepositoryImpl {
        return AccessTokenUrlRepositoryImpl(
            identityUriRepository = scope.get(IdentityUriRepository::class),
        )
    }
}
