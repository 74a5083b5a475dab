/*
 * Carries one application's display and store data: title, image, per-platform identifiers, a
 * store URL and dynamic-link texts. Gson fills each nullable property from the JSON key named in
 * its annotation and leaves it null when that key is absent. The two dynamic-link properties read
 * keys prefixed with lbl.
 */
package cz.mitalor.oriflamebackend.model.appsuite

import com.google.gson.annotations.SerializedName

class ApplicationData {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("androidID")
    var androidID: String? = null

    @SerializedName("iosID")
    var iosID: String? = null

    @SerializedName("itunesUrl")
    var itunesUrl: String? = null

    @SerializedName("lblDynamicLinkTitle")
    var dynamicLinkTitle: String? = null

    @SerializedName("lblDynamicLinkDescription")
    var dynamicLinkDescription: String? = null
}
