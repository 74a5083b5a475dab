/*
 * Declares reactive brand lookups: one full brand model by id, or item models for a list of ids,
 * each wrapped in Data.
 */
package cz.mitalor.feature.aa.item.brand.domain.repository

import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.feature.aa.item.brand.domain.model.BrandItemModel
import cz.mitalor.feature.aa.item.brand.domain.model.BrandModel
import io.reactivex.rxjava3.core.Observable

interface BrandRepository {

    fun getBrand(id: String) : Observable<Data<BrandModel>>

    fun getBrands(ids: List<String>) : Observable<Data<List<BrandItemModel>>>
}
