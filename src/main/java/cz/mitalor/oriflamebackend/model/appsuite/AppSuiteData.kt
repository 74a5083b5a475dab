/*
 * Gson fills the two fields from the JSON keys labels and data; a missing key leaves null.
 */
package cz.mitalor.oriflamebackend.model.appsuite

import com.google.gson.annotations.SerializedName

/**
 * App-suite content: the applications to offer and the labels to show with them.
 */
class AppSuiteData {

    @SerializedName("labels")
    var labels: Labels? = null

    @SerializedName("data")
    var data: ArrayList<Data>? = null
}
