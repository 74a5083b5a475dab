/*
 * Wraps site settings found under the JSON key Values, declared non-nullable, unlike the nullable
 * wrappers for the other Values keys.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("Values")
    val values: SettingsValues
)
