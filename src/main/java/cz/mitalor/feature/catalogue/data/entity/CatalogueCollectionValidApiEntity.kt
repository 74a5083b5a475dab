/*
 * Gson shape of a catalogue entry's validity period, held as Joda DateTime values. Either bound
 * may be null.
 */
package cz.mitalor.feature.catalogue.data.entity

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

data class CatalogueCollectionValidApiEntity(
    @SerializedName("From") val from: DateTime? = null,
    @SerializedName("To") val to: DateTime? = null
)
