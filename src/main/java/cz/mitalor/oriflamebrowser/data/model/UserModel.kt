/*
 * Holds one user entry parsed by Gson; each field is read from the JSON key named in its
 * SerializedName.
 */
package cz.mitalor.oriflamebrowser.data.model

import com.google.gson.annotations.SerializedName

data class UserModel(
    @SerializedName("Market")
    val market: String,
    @SerializedName("ConsultantID")
    val consultantId: Int,
    @SerializedName("Gender")
    val gender: String
)
