/*
 * Carries a login result decoded by Gson, with three booleans reporting the outcome. cookiesList
 * has no @SerializedName, so Gson matches it by its own field name.
 */
package cz.mitalor.oriflamebackend.model.oauth

import com.google.gson.annotations.SerializedName

data class LoginOrisalesResponseModel(
    @SerializedName("LoginSuccess")
    val isLoginSuccess: Boolean,
    @SerializedName("LoginFailed")
    val isLoginFailed: Boolean,
    @SerializedName("LoginFailedByBadCredentials")
    val isLoginFailedByBadCredentials: Boolean,
    @SerializedName("JSESSIONID")
    val jSessionId: String?,
    @SerializedName("ConsultantNumber")
    val consultantNumber: String?,
    val cookiesList: List<String>? = null
)
