/*
 * Serializable JSON shape that nests ImagesActionsData under the key "data", one level down.
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class ImagesActioByCatalogIdResponse(val data: ImagesActionsData)
