/*
 * Serializable type with one string field, encoded under the key _id.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    val _id: String
)
