/*
 * Holds a catalogue code together with the start and end of its validity.
 */
package cz.mitalor.feature.periodprogress.domain.model

import org.joda.time.DateTime

data class CatalogueProgressModel(
    val catalogueCode: String,
    val validFrom: DateTime,
    val validTo: DateTime
)
