/*
 * Contract for fetching brand models for a list of ids as one Single.
 */
package cz.mitalor.feature.item.brand.data.datasource.remote

import cz.mitalor.feature.aa.item.brand.domain.model.BrandModel
import io.reactivex.rxjava3.core.Single

interface BrandRemoteDataSource {
    fun getBrands(ids: List<String>): Single<List<BrandModel>>
}
