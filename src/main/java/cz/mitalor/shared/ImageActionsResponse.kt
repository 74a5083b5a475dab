/*
 * Serializable envelope whose data field nests an ImageActionsData with its actions.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class ImageActionsResponse(
    val data: ImageActionsData,
)
