package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * DTO to be sent to managing installation endpoint on the Global API.
 *
 *
 * @property pnsHandle      The push notification token.
 * @property platform       The OS which uses device.
 * @property platformUserId The UUID which idetificate the user (installation).
 * @property expiration     The expiration date of the token on the server.
 */
internal data class GlobalApiNotificationInstallationPayload(
        @SerializedName("PnsHandle")
        val pnsHandle: String,
        @SerializedName("Platform")
        val platform: String,
        @SerializedName("PlatformUserId")
        val platformUserId: String? = null,
        @SerializedName("Expiration")
        val expiration: String? = null
)
