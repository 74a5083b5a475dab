/*
 * Request body for a notification installation: a required handle and platform string, plus an
 * optional user id and expiration.
 */
package cz.mitalor.oriflamebackend.data.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * The optional fields default to null, and Gson leaves null fields out of its output unless
 * serializeNulls is enabled.
 */
data class GlobalApiNotificationInstallationPayload(
	@SerializedName("PnsHandle") val pnsHandle: String,
	@SerializedName("Platform") val platform: String,
	@SerializedName("PlatformUserId") val platformUserId: String? = null,
	@SerializedName("Expiration") val expiration: String? = null,
)
