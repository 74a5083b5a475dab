/*
 * Holds the follow-us button's link, read from the lowercase JSON key link.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class FollowUsButtonValues(
    @SerializedName("link")
    val link: String
)
