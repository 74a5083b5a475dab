/*
 * Gson shape of the catalogue list response, holding a nullable list of catalogue entries.
 */
package cz.mitalor.feature.catalogue.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogueApiEntity(
    @SerializedName("CataloguesCollection") val collection: List<CatalogueCollectionApiEntity>? = null
)
