/*
 * Wraps the new product launch content found under the JSON key Values, which may be null.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class NewProductLaunch(
    @SerializedName("Values")
    val values: NewProductLaunchValues?
)
