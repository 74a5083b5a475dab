package cz.mitalor.oriflamebackend.model.sitecore

/**
 * Class representing buttons urls.
 *
 * @property facebookUrl is url associated with facebook button
 * @property instagramUrl is url associated with instagram button
 * @property telegramUrl is url associated with telegram button
 * @property vkUrl is url associated with vk button
 */
data class FollowUsButtonsModel(
	val facebookUrl: String?,
	val instagramUrl: String?,
	val telegramUrl: String?,
	val vkUrl: String?
)
