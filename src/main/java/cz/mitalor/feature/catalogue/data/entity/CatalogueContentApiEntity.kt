/*
 * Gson reads one catalogue into this class; only catalogueCode uses a lower camel case key, while
 * Title and CataloguePages are capitalised.
 */
package cz.mitalor.feature.catalogue.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogueContentApiEntity(
    @SerializedName("catalogueCode") val catalogueCode: String?,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("CataloguePages") val pages: List<CatalogueContentPageApiEntity>? = null
)
