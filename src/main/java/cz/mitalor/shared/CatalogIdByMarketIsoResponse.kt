/*
 * Serializable wrapper whose single data property holds the CatalogData payload.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class CatalogIdByMarketIsoResponse(val data: CatalogData)
