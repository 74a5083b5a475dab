package cz.mitalor.oriflamebackend.model.sitecore

/**
 * Class representing custom profile feature.
 *
 * @property enabled if true than the button is enabled; if false than the button is disabled
 * @property imageUrl represents media url of profile image
 * @property facebookUrl url of a user facebook account
 * @property instagramUrl url of a user instagram account
 */
data class FollowUsCustomProfileModel(
	val enabled: Boolean,
	val imageUrl: String?,
	val facebookUrl: String?,
	val instagramUrl: String?
)
