/*
 * Gson wrapper that maps the JSON "Settings" object onto Settings.
 */
package cz.mitalor.oriflamebackend.model

import com.google.gson.annotations.SerializedName

class SettingsItems {
    @SerializedName("Settings")
    var settings: Settings? = null
}
