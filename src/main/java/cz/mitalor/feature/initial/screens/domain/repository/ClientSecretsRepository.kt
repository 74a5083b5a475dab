/*
 * Declares a source of string-keyed parameter maps: one fixed client secrets map and two user auth
 * maps that each vary with a refreshing flag.
 */
package cz.mitalor.feature.initial.screens.domain.repository

interface ClientSecretsRepository {
    val clientSecrets: Map<String, String>
    fun getEcommerceUserAuthSecrets(isRefreshing: Boolean): Map<String, String>
    fun getOrisalesUserAuthSecrets(isRefreshing: Boolean): Map<String, String>

    companion object {
        // Key names match OAuth 2.0 token request parameters.
        const val CLIENT_ID_KEY = "client_id"
        const val CLIENT_SECRET_KEY = "client_secret"
        const val GRANT_TYPE_KEY = "grant_type"
        const val SCOPE_KEY = "scope"
    }
}
