/*
 * RxJava mapping function that reduces a CatalogueSeenDbEntity row to its seen flag, used by
 * wasCatalogueSeen.
 */
package cz.mitalor.feature.catalogue.domain.repository

import cz.mitalor.feature.catalogue.data.entity.database.CatalogueSeenDbEntity
import io.reactivex.functions.Function

internal object SeenMapper : Function<CatalogueSeenDbEntity, Boolean>{
    override fun apply(it: CatalogueSeenDbEntity): Boolean {
        return it.seen
    }
}
