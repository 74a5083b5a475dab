package cz.mitalor.feature.aa.catalogue.domain.repository

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentModel
import io.reactivex.rxjava3.core.Observable

/*
 * Returns information about validity of current catalogue.
 */
interface CatalogueValidityRepository {
    /**
     * Observable rather than Single, so the validity may be emitted more than once.
     */
    fun getCatalogueValidity(): Observable<CatalogueContentModel>
}
