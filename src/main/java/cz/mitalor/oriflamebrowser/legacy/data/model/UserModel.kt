/*
 * User data parsed by Gson, which maps the JSON keys Market, ConsultantID and Gender to these
 * properties.
 */
package cz.mitalor.oriflamebrowser.legacy.data.model

import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("Market")
    val market: String,
    @SerializedName("ConsultantID")
    val consultantId: Int,
    @SerializedName("Gender")
    val gender: String
)
