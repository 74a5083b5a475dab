/*
 * Contract for loading a brand page as a stream of models by brand id.
 */
package cz.mitalor.feature.aa.brand.domain.repository

import cz.mitalor.feature.aa.brand.domain.model.BrandPageModel
import io.reactivex.rxjava3.core.Observable

interface BrandPageRepository {

    fun getBrandPageById(brandId: String): Observable<BrandPageModel>
}
