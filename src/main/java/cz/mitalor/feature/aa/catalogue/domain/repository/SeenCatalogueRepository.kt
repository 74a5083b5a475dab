package cz.mitalor.feature.aa.catalogue.domain.repository

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Seen state is tracked per catalogue code. Marking returns a Completable with no result value.
 */
interface SeenCatalogueRepository {
    fun wasCatalogueSeen(catalogueCode: String): Observable<Boolean>

    fun markCatalogueAsSeen(catalogueCode: String): Completable
}
