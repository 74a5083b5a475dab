/*
 * Gson shape of one catalogue entry, with its code, name, validity period and type. Every field
 * defaults to null.
 */
package cz.mitalor.feature.catalogue.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogueCollectionApiEntity(
    @SerializedName("CatalogueCode") val catalogueCode: String? = null,
    @SerializedName("CatalogueName") val catalogueName: String? = null,
    @SerializedName("Valid") val valid: CatalogueCollectionValidApiEntity? = null,
    @SerializedName("Type") val type: CatalogueCollectionTypeApiEntity? = null
)
