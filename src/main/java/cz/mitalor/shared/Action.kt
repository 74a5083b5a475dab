/*
 * Serializable record of an id, a discriminant and a URL, all strings.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val _id: String,
    val discriminant: String,
    val url: String,
)
