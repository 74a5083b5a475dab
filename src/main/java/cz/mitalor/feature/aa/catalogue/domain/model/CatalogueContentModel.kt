/*
 * Holds a catalogue's content under its code; the validity bounds have no defaults and must be
 * passed, even as null.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

import org.joda.time.DateTime

data class CatalogueContentModel (
    val catalogueCode: String,
    val title: String? = null,
    val validFrom: DateTime?,
    val validTo: DateTime?,
    val pages: List<CatalogueContentPageModel>? = null
)
