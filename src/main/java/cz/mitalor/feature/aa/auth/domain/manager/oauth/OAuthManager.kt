/*
 * The user counts as authorized whenever the credentials repository reports an access token; this
 * check does not look at expiry or refresh.
 */
package cz.mitalor.feature.aa.auth.domain.manager.oauth

import cz.mitalor.feature.aa.auth.domain.manager.AuthManager
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository

class OAuthManager(
    private val repository: OAuthCredentialsRepository
) : AuthManager {
    override fun isAuthorized(): Boolean =
        repository.hasAccessToken()
}
