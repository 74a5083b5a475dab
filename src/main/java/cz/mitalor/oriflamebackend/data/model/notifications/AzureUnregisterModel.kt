/*
 * Request body for unregistering a user's notification installation, built from a locale, user id
 * and application key.
 */
package cz.mitalor.oriflamebackend.data.model.notifications

import com.google.gson.annotations.SerializedName

/**
 * Gson writes each field under the capitalized key given in its SerializedName annotation.
 */
data class AzureUnregisterModel(
    @SerializedName("Locale") val locale: String,
    @SerializedName("UserId") val userId: String,
    @SerializedName("ApplicationKey") val applicationKey: String,
)
