/*
 * Gson wrapper that maps the JSON "Values" object onto SettingsValues.
 */
package cz.mitalor.oriflamebackend.model

import com.google.gson.annotations.SerializedName

class Settings {
    @SerializedName("Values")
    var values: SettingsValues? = null
}
