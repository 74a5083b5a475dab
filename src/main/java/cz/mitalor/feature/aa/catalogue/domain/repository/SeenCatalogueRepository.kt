/*
 * Contract for checking and recording, by catalogue code, whether a catalogue was seen.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SeenCatalogueRepository {
    fun wasCatalogueSeen(catalogueCode: String): Observable<Boolean>

    fun markCatalogueAsSeen(catalogueCode: String): Completable
}
