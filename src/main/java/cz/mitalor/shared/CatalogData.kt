/*
 * Serializable wrapper that nests one Catalog under its catalog property.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class CatalogData (
    val catalog: Catalog
)
