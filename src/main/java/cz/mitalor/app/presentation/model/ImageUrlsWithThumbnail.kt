/*
 * Holds two URL strings together: a full image and its thumbnail.
 */
package cz.mitalor.app.presentation.model

data class ImageUrlsWithThumbnail(
    val imageUrl: String,
    val thumbnailUrl: String
)
