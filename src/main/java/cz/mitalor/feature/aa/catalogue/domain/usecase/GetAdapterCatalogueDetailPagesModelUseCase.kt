/*
 * Contract for a stream of adapter items built from the current catalogue's pages.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueDetailPageAdapterItemModel
import io.reactivex.rxjava3.core.Observable

interface GetAdapterCatalogueDetailPagesModelUseCase {
    fun getCurrentCataloguePages(): Observable<List<CatalogueDetailPageAdapterItemModel>>
}
