/*
 * Holds four social-network link URLs, any of which may be null.
 */
package cz.mitalor.app.domain.model

data class FollowUsButtonsModel(
    val facebookUrl: String?,
    val instagramUrl: String?,
    val telegramUrl: String?,
    val vkUrl: String?,
)
