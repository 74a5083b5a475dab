/*
 * Builds the fixed form fields (client id, client secret, grant type, scope) for the three token
 * requests; only the grant type changes with the refresh flag.
 */
package cz.mitalor.feature.initial.domain.repository

import cz.mitalor.feature.initial.screens.domain.repository.ClientSecretsRepository

class ClientSecretsRepositoryImpl : ClientSecretsRepository {

    /**
     * Uses the OAuth 2.0 client_credentials grant with scope "all", with no user involved.
     */
    override fun getClientSecrets(): Map<String, String> {
        return mapOf(
            "client_id" to "YOUR_BACKEND_CLIENT_ID",
            "client_secret" to "YOUR_BACKEND_CLIENT_SECRET",
            "grant_type" to "client_credentials",
            "scope" to "all"
        )
    }

    /**
     * A refresh asks for refresh_token and a first login asks for authorization_code;
     * offline_access is in the scope alongside all.
     */
    override fun getEcommerceUserAuthSecrets(isRefreshing: Boolean): Map<String, String> {
        val grantType = if(isRefreshing) {
            "refresh_token"
        } else {
            "authorization_code"
        }

        return mapOf(
            "client_id" to "YOUR_ECOMMERCE_CLIENT_ID",
            "client_secret" to "YOUR_ECOMMERCE_CLIENT_SECRET",
            "grant_type" to grantType,
            "scope" to "all offline_access"
        )
    }

    /**
     * Same shape as the e-commerce fields but with its own client, and a first login uses the
     * password grant instead of an authorization code.
     */
    override fun getOrisalesUserAuthSecrets(isRefreshing: Boolean): Map<String, String> {
        val grantType = if(isRefreshing) {
            "refresh_token"
        } else {
            "password"
        }

        return mapOf(
            "client_id" to "YOUR_PASSWORD_CLIENT_ID",
            "client_secret" to "YOUR_PASSWORD_CLIENT_SECRET",
            "grant_type" to grantType,
            "scope" to "all offline_access"
        )
    }

}
