/*
 * Serializable holder for a list of actions; it is the data field of ImageActionsResponse.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class ImageActionsData(
    val actions: List<Action>,
)
