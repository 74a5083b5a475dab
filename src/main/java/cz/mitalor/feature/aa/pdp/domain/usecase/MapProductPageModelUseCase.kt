/*
 * Declares the mapping from a loaded concept, product code, image sizes and number format to the
 * page model.
 */
package cz.mitalor.feature.aa.pdp.domain.usecase

import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPagePresentationModel
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import java.text.NumberFormat

interface MapProductPageModelUseCase {
    /**
     * GetPdpModelUseCaseImpl passes the currency format as formatter.
     */
    fun map(
        concept: ConceptModel,
        productCode: String,
        imageParameters: ImageParameters,
        thumbnailImageParameters: ImageParameters,
        formatter: NumberFormat,
    ): ProductPagePresentationModel
}
