/*
 * Carries one nullable boolean flag, the innermost object of the decoded response.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class IsDirectAction(
    val isDirectAction: Boolean?
)
