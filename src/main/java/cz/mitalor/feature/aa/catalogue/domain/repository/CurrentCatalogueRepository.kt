/*
 * Exposes the current catalogue content as an RxJava Observable of Data-wrapped
 * CatalogueContentModel values.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentModel

import io.reactivex.rxjava3.core.Observable

interface CurrentCatalogueRepository {
    fun getCurrentCatalogue(): Observable<Data<CatalogueContentModel>>
}
