/*
 * Gson model with the current and minimal version strings; either is null when absent from the
 * JSON.
 */
package cz.mitalor.oriflamebackend.model.sitecore

import com.google.gson.annotations.SerializedName

class VersionsValues {
    @SerializedName("current")
    var current: String? = null
        private set

    @SerializedName("minimal")
    var minimal: String? = null
        private set
}
