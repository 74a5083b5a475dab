package cz.mitalor.oriflamebackend.model.forgot

import com.google.gson.annotations.SerializedName

/**
 * Body of the password reset: the temporary password the user received and the new one.
 */
data class ResetPasswordTo(
    @SerializedName("TemporaryPassword") val temporaryPassword: String,
    @SerializedName("NewPassword") val newPassword: String
)
