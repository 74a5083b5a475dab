package cz.mitalor.shared

import kotlinx.serialization.Serializable

/**
 * Login Service Request payload options.
 */
@Serializable
internal data class LoginRequestOptions(
    val device: LoginRequestOptionsDevice
)
