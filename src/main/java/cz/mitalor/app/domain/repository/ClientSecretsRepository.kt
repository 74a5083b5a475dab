/*
 * Defines the map keys for OAuth credentials and three ways to get credential maps.
 */
package cz.mitalor.app.domain.repository

interface ClientSecretsRepository {

    companion object {
        const val CLIENT_ID_KEY = "client_id"
        const val CLIENT_SECRET_KEY = "client_secret"
        const val GRANT_TYPE_KEY = "grant_type"
        const val SCOPE_KEY = "scope"
    }

    val clientSecrets: Map<String, String>

    /**
     * isRefreshing chooses the grant type that an implementation puts in the map.
     */
    fun getEcommerceUserAuthSecrets(isRefreshing: Boolean): Map<String, String>

    fun getOrisalesUserAuthSecrets(isRefreshing: Boolean): Map<String, String>
}
