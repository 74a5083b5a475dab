package cz.mitalor.shared

import kotlinx.serialization.Serializable

/**
 * Login Service Request payload.
 */
@Serializable
internal data class LoginRequest(
    val provider: String,
    val options: LoginRequestOptions
)
