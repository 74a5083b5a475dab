/*
 * Gson model of one terms document: its id, version, TermsType kind and whether the customer
 * accepted it.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

internal data class TermsApiEntity(
    @SerializedName("TermId")
    val id: String,
    @SerializedName("Version")
    val version: String,
    @SerializedName("Type")
    val type: TermsType,
    @SerializedName("IsAccepted")
    val isAccepted: Boolean,
)
