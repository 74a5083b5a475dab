/*
 * Serializable payload whose "images" key holds a list of Image2 entries.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class ImagesActionsData(val images: List<Image2>)
