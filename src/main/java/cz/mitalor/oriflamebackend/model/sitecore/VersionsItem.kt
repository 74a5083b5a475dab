/*
 * Gson model for an item whose field sits under the "Versions/Android" key.
 */
package cz.mitalor.oriflamebackend.model.sitecore

import com.google.gson.annotations.SerializedName

class VersionsItem {
    @SerializedName("Versions/Android")
    var versionsAndroid: VersionsAndroid? = null
        private set
}
