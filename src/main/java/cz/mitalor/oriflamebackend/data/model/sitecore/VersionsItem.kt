/*
 * Gson model holding the Android version block under key "Versions/Android".
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class VersionsItem(
    @SerializedName("Versions/Android")
    val versionsAndroid: VersionsAndroid? = null
)
