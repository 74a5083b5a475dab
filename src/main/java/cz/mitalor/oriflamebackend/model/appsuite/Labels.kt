/*
 * Wraps the app-suite label texts, which Gson reads from the nested Values object.
 */
package cz.mitalor.oriflamebackend.model.appsuite

import com.google.gson.annotations.SerializedName

class Labels {

    @SerializedName("Values")
    var values: LabelsData? = null
}
