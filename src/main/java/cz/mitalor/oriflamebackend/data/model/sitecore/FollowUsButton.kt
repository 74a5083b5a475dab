/*
 * Wraps the follow-us button data found under the JSON key Values, which may be null.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class FollowUsButton(
    @SerializedName("Values") val values: FollowUsButtonValues?
)
