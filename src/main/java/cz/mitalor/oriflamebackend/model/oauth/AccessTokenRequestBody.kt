/*
 * The map property is rebuilt on every read from the four fields; for example, with only scope
 * null it holds client_id, client_secret and grant_type.
 */
package cz.mitalor.oriflamebackend.model.oauth

/**
 * OAuth client fields of a token request. A null field is left out of [map].
 */
data class AccessTokenRequestBody(
    val clientId: String?,
    val clientSecret: String?,
    val grantType: String?,
    val scope: String?
) {
    val map: Map<String, String>
        get() = listOf(
            "client_id" to clientId,
            "client_secret" to clientSecret,
            "grant_type" to grantType,
            "scope" to scope
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
