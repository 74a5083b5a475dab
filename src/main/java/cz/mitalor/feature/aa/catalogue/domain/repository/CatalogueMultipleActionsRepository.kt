/*
 * Declares a source of a catalogue page's action buttons, emitted as a stream keyed by page id.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueAction
import io.reactivex.rxjava3.core.Observable

interface CatalogueMultipleActionsRepository {

    fun getMultipleActionForPageId(pageId: Int): Observable<List<CatalogueAction>>

}
