/*
 * Gson shape of a catalogue entry's type. The current-catalogue lookup selects the entry whose
 * type code is "S".
 */
package cz.mitalor.feature.catalogue.data.entity

import com.google.gson.annotations.SerializedName

data class CatalogueCollectionTypeApiEntity(
    @SerializedName("Priority") val priority: Int? = null,
    @SerializedName("TypeCode") val typeCode: String? = null
)
