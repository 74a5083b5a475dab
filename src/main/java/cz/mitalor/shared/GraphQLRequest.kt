/*
 * Holds one GraphQL query string, and kotlinx.serialization can encode and decode it.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class GraphQLRequest(
    val query: String
)
