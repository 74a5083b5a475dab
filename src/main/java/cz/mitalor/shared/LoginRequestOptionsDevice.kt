package cz.mitalor.shared

import kotlinx.serialization.Serializable

/**
 * Login Service Request payload options device.
 */
@Serializable
internal data class LoginRequestOptionsDevice(
    val appVersion: String,
    val appId: String
)
