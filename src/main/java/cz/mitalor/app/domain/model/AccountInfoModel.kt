/*
 * Models account info from PascalCase JSON keys, and @Keep stops code shrinking from stripping it.
 */
package cz.mitalor.app.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AccountInfoModel(
  @SerializedName("ConsultantNumber")
  val consultantNumber: Long,
  @SerializedName("LoginStatus")
  val loginStatus: String,
  @SerializedName("CustomerId")
  val customerId: Long
)
