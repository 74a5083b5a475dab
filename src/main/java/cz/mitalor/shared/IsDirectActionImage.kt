/*
 * Wraps the flag object in the property image, the middle nesting level.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class IsDirectActionImage(
    val image: IsDirectAction
)
