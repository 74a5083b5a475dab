/*
 * Top level of the response: the flag is read as data.image.isDirectAction.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class IsDirectActionResponse(
    val data: IsDirectActionImage
)
