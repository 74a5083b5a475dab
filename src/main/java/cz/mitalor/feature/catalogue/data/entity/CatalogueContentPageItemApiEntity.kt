/*
 * Gson reads one item placed on a page: its code and a nullable list of visual aspect strings.
 */
package cz.mitalor.feature.catalogue.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogueContentPageItemApiEntity(
    @SerializedName("ItemCode") val itemCode: String? = null,
    @SerializedName("VisualAspects") val visualAspects: List<String>? = null
)
