/*
 * Builds the product page presentation model for a product code as a live stream. It first
 * resolves the concept code, then combines the concept stream, passed through filterData, with the
 * currency format and hands each pair to MapProductPageModelUseCase. combineLatest emits only
 * after both sources have emitted, and again on each later emission.
 */
package cz.mitalor.feature.aa.pdp.domain.usecase

import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPagePresentationModel
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.usecase.GetConceptCodeFromProductCodeUseCase
import io.reactivex.rxjava3.core.Observable

class GetPdpModelUseCaseImpl(
    private val getConceptCodeFromProductCodeUseCase: GetConceptCodeFromProductCodeUseCase,
    private val conceptRepository: ConceptRepository,
    private val mapProductPageModelUseCase: MapProductPageModelUseCase,
    private val currencyFormatterRepository: CurrencyFormatterRepository,
) : GetPdpModelUseCase {

    /**
     * If the concept code lookup fails for "P1", "P1" itself is used as the concept code. The
     * mapped productCode comes from the loaded concept, not from this argument: it is the default
     * product's code, or the concept code when there is none. An error from the concept or format
     * stream ends the returned stream.
     */
    override fun getPdpModel(
        productCode: String,
        productImageParameters: ImageParameters,
        productThumbnailImageParameters: ImageParameters,
    ): Observable<ProductPagePresentationModel> =
        getConceptCodeFromProductCodeUseCase.get(productCode)
            .onErrorReturnItem(productCode) // Fall back to the product code if the concept code lookup fails
            .flatMapObservable { conceptCode ->
                Observable.combineLatest(
                    conceptRepository.getConcept(conceptCode).filterData(),
                    currencyFormatterRepository.getFormat().toObservable(),
                ) { concept, formatter ->
                    mapProductPageModelUseCase.map(
                        concept = concept,
                        productCode = concept.defaultProduct?.productCode ?: concept.conceptCode,
                        imageParameters = productImageParameters,
                        thumbnailImageParameters = productThumbnailImageParameters,
                        formatter = formatter,
                    )
                }
            }
}
