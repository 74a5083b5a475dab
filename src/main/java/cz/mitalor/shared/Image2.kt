/*
 * Serializable pair of a Boolean flag isAction and an Int pageNumber.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class Image2(
    val isAction: Boolean,
    val pageNumber: Int
)
