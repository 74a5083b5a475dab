/*
 * Custom profile settings: a Boolean flag for whether the profile is enabled, plus an image link,
 * a Facebook link and an Instagram link, each read from a snake_case JSON key.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

/**
 * Only the enabled flag is non-nullable, so any of the three links can be null.
 */
data class FollowUsCustomProfileValues(
    @SerializedName("is_custom_profile_enabled") val enabled: Boolean,
    @SerializedName("custom_profile_image_link") val imageLink: String?,
    @SerializedName("custom_profile_facebook") val facebookLink: String?,
    @SerializedName("custom_profile_instagram") val instagramLink: String?
)
