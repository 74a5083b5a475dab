/*
 * Wraps the custom profile data found under the JSON key Values, which may be null.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class FollowUsCustomProfile(
    @SerializedName("Values") val values: FollowUsCustomProfileValues?
)
