/*
 * Access token valid until expiresAt in epoch milliseconds; toHeader joins the type and token,
 * e.g. "Bearer abc".
 */
package cz.mitalor.app.domain.model

data class AccessTokenModel(
    val accessToken: String,
    val expiresAt: Long,
    val tokenType: String
) {
    fun isValid(): Boolean {
        return System.currentTimeMillis() < expiresAt
    }

    fun toHeader(): String =
        "$tokenType $accessToken"
}
