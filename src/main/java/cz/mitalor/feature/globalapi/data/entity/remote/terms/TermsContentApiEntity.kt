/*
 * Gson maps a terms document from JSON: header and footer default to null when absent, while id,
 * version and body are non-null.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.terms

import com.google.gson.annotations.SerializedName

data class TermsContentApiEntity(
    @SerializedName("TermId") val id: String,
    @SerializedName("Version") val version: String,
    @SerializedName("Header") val header: String? = null,
    @SerializedName("Body") val body: String,
    @SerializedName("Footer") val footer: String? = null
)
