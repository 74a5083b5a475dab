/*
 * Gson model of four nullable strings, each read from the JSON key of the same name; absent keys
 * leave null.
 */
package cz.mitalor.oriflamebackend.model.appsuite

import com.google.gson.annotations.SerializedName

/**
 * One application of the suite; androidID is its package name.
 */
class Data {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("androidID")
    var androidID: String? = null
}
