/*
 * Serializable JSON shape that nests a single ImageData object under the key "data".
 */
package cz.mitalor.shared

import kotlinx.serialization.Serializable

@Serializable
data class ImageIdByMarketIsoResponse(val data: ImageData)
