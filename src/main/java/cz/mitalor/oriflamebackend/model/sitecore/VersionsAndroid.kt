/*
 * Gson model for the object holding the Android version values.
 */
package cz.mitalor.oriflamebackend.model.sitecore

import com.google.gson.annotations.SerializedName

class VersionsAndroid {
    @SerializedName("Values")
    var values: VersionsValues? = null
        private set
}
