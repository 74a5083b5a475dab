/*
 * Declares how a product page presentation model is obtained for a product code and two image
 * sizes, as an Observable stream.
 */
package cz.mitalor.feature.aa.pdp.domain.usecase

import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPagePresentationModel
import io.reactivex.rxjava3.core.Observable

interface GetPdpModelUseCase {
    fun getPdpModel(
        productCode: String,
        productImageParameters: ImageParameters,
        productThumbnailImageParameters: ImageParameters,
    ): Observable<ProductPagePresentationModel>
}
