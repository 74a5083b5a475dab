/*
 * Builds the token-storing use case around an OAuth credentials repository picked by qualifier.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.StoreUserTokenUseCase
import cz.mitalor.app.domain.usecase.StoreUserTokenUseCaseImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object StoreUserTokenUseCaseFactory : Function2<Scope, ParametersHolder, StoreUserTokenUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): StoreUserTokenUseCase {
    // The qualifier selects which OAuthCredentialsRepository definition is injected. A definition
    // registered without this name does not match, and resolution fails.
    val qual = named("USER_CREDENTIALS_REPO")
    return StoreUserTokenUseCaseImpl(scope.get(OAuthCredentialsRepository::class, qual, null))
  }
}
