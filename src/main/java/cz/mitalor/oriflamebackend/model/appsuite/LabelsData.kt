/*
 * Holds the label strings for the app suite. Gson sets each one from the JSON key of the same name
 * and leaves it null when the key is missing.
 */
package cz.mitalor.oriflamebackend.model.appsuite

import com.google.gson.annotations.SerializedName

class LabelsData {

    @SerializedName("lblDownload")
    var lblDownload: String? = null

    @SerializedName("lblOpen")
    var lblOpen: String? = null

    @SerializedName("lblTitleTallaviaApps")
    var lblTitleTallaviaApps: String? = null

    @SerializedName("lblNoApplicationAvailable")
    var lblNoApplicationAvailable: String? = null
}
