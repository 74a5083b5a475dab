/*
 * Wraps the JSON "Values" object as VersionsValues, null when absent.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class VersionsAndroid(
    @SerializedName("Values")
    val values: VersionsValues? = null
)
