/*
 * Gson maps this body holding the current and new password to the JSON keys "OldPassword" and
 * "NewPassword".
 */
package cz.mitalor.feature.globalapi.data.entity.remote

import com.google.gson.annotations.SerializedName

data class ChangePasswordPutBody(
  @SerializedName("OldPassword") val oldPassword: String,
  @SerializedName("NewPassword") val newPassword: String
)
