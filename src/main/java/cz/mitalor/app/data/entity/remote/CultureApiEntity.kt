/*
 * Gson model of one culture; the CultureCode key fills locale, and the two nested objects parse
 * into their own types.
 */
package cz.mitalor.app.data.entity.remote

import com.google.gson.annotations.SerializedName

data class CultureApiEntity(
    @SerializedName("CultureCode")
    val locale: String,
    @SerializedName("NumberFormat")
    val numberFormat: NumberFormatApiEntity,
    @SerializedName("BpFormat")
    val bpFormat: BpFormatApiEntity,
)
