/*
 * Gson maps this body to JSON, pairing the temporary password with the new one under capitalized
 * keys.
 */
package cz.mitalor.feature.globalapi.data.entity.remote

import com.google.gson.annotations.SerializedName

data class ResetPasswordPutBody(
  @SerializedName("TemporaryPassword") val temporaryPassword: String,
  @SerializedName("NewPassword") val newPassword: String
)
