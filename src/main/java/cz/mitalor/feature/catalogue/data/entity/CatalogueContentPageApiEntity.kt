/*
 * Gson reads one catalogue page into this class; the index, URL and item list are all nullable and
 * default to null.
 */
package cz.mitalor.feature.catalogue.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogueContentPageApiEntity(
    @SerializedName("PageIndex") val pageIndex: Int? = null,
    @SerializedName("Url") val url: String? = null,
    @SerializedName("PageItems") val pageItems: List<CatalogueContentPageItemApiEntity>? = null
)
