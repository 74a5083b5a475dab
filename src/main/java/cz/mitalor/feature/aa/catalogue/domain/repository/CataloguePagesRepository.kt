/*
 * Declares a stream of the catalogue's content pages, each emission wrapped in the cache layer's
 * Data type.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel
import io.reactivex.rxjava3.core.Observable

interface CataloguePagesRepository {

    fun getCataloguePages(): Observable<Data<List<CatalogueContentPageModel>>>

}
