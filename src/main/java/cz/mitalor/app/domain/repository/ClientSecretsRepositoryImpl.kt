/*
 * Returns fixed credential maps for the client flow and two user flows, each using the same four
 * keys.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.repository.ClientSecretsRepository.Companion.CLIENT_ID_KEY
import cz.mitalor.app.domain.repository.ClientSecretsRepository.Companion.CLIENT_SECRET_KEY
import cz.mitalor.app.domain.repository.ClientSecretsRepository.Companion.GRANT_TYPE_KEY
import cz.mitalor.app.domain.repository.ClientSecretsRepository.Companion.SCOPE_KEY

class ClientSecretsRepositoryImpl : ClientSecretsRepository {

    /**
     * The getter builds a new map on each read. The client flow always uses client_credentials
     * with scope all and has no refresh variant.
     */
    override val clientSecrets: Map<String, String>
        get() = mapOf(
                CLIENT_ID_KEY to "BACKEND_CLIENT_ID_PLACEHOLDER",
                CLIENT_SECRET_KEY to "BACKEND_CLIENT_SECRET_PLACEHOLDER",
                GRANT_TYPE_KEY to "client_credentials",
                SCOPE_KEY to "all"
        )

    override fun getOrisalesUserAuthSecrets(isRefreshing: Boolean): Map<String, String> {
        // A refresh uses refresh_token; otherwise it uses password, so the user's credentials go
        // straight to the token request.
        val grantType = if (isRefreshing) "refresh_token" else "password"
        return mapOf(
                CLIENT_ID_KEY to "PASSWORD_CLIENT_ID_PLACEHOLDER",
                CLIENT_SECRET_KEY to "PASSWORD_CLIENT_SECRET_PLACEHOLDER",
                GRANT_TYPE_KEY to grantType,
                SCOPE_KEY to "all offline_access"
        )
    }

    override fun getEcommerceUserAuthSecrets(isRefreshing: Boolean): Map<String, String> {
        // Outside a refresh this uses authorization_code, unlike the password grant above. Both
        // user flows ask for offline_access in their scope.
        val grantType = if (isRefreshing) "refresh_token" else "authorization_code"
        return mapOf(
                CLIENT_ID_KEY to "ECOMMERCE_CLIENT_ID_PLACEHOLDER",
                CLIENT_SECRET_KEY to "ECOMMERCE_CLIENT_SECRET_PLACEHOLDER",
                GRANT_TYPE_KEY to grantType,
                SCOPE_KEY to "all offline_access"
        )
    }
}
