/*
 * Gson reads the JSON object's "Items" key into a SettingsItems value for the settings data.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class SettingsEntity(
    @SerializedName("Items")
    val items: SettingsItems
)
