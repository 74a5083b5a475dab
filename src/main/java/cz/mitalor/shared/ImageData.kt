/*
 * Serializable wrapper carrying one Image under the serialized field name image.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class ImageData(
    val image: Image,
)
