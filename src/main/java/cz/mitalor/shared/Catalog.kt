/*
 * Serializable record holding only an id, serialized under the key _id.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class Catalog(
    val _id: String,
)
