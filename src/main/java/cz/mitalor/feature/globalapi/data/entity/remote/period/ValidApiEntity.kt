/*
 * Keeps the From and To validity bounds as raw, unparsed strings.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.period

import com.google.gson.annotations.SerializedName

data class ValidApiEntity(
    @SerializedName("From")
    val validFrom: String,
    @SerializedName("To")
    val validTo: String
)
