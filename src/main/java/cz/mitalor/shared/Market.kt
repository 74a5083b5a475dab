package cz.mitalor.shared

import kotlinx.serialization.Serializable

/**
 * Data class pro data o marketu.
 */
@Serializable
data class Market(
    val _id: String
)
