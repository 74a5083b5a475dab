/*
 * Holds the claims of an access token JWT; each field is nullable, so any claim missing from the
 * token stays null.
 */
package cz.mitalor.oriflamebackend.model.account

data class AccessTokenJwtModel(
    val iss: String?,
    val aud: String?,
    val exp: Int?,
    val nbf: Int?,
    val client_id: String?,
    val scope: List<String>?,
    val sub: String?,
    val auth_time: Int?,
    val idp: String?,
    val tenant: String?,
    val customer_id: String?,
    val preferred_username: String?,
    val amr: List<String>?
)
