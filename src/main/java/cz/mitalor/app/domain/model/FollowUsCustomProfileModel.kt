/*
 * Holds a switchable custom profile: an enabled flag plus an optional image and two optional link
 * URLs.
 */
package cz.mitalor.app.domain.model

data class FollowUsCustomProfileModel(
    val enabled: Boolean,
    val imageUrl: String?,
    val facebookUrl: String?,
    val instagramUrl: String?,
)
