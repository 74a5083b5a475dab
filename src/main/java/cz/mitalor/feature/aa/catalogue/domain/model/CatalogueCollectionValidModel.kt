/*
 * Holds a validity range as Joda-Time from and to values, each optional.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

import org.joda.time.DateTime

data class CatalogueCollectionValidModel(
    val from: DateTime? = null,
    val to: DateTime? = null
)
