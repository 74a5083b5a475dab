package cz.mitalor.shared

import kotlinx.serialization.Serializable

/**
 * Data class pro odpověď z API po úspěšném přihlášení.
 */
@Serializable
data class LoginResponse(
    val access_token: String,
    val refresh_token: String,
    val user_id: String,
    val device_id: String
)
