/*
 * Preloads concepts for the recommended products. It fetches the A/B test configuration, requests
 * concepts for all its consequents, and completes when that stream emits exactly one item; it
 * fails if the stream emits none or several.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.repository.AbTestRepository
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository

import io.reactivex.rxjava3.core.Completable

class PreloadRecommendedProductsUseCaseImpl(
    private val abTestRepository: AbTestRepository,
    private val conceptRepository: ConceptRepository
) : PreloadRecommendedProductsUseCase {

    override fun preload(): Completable =
        abTestRepository
            .getConfiguration()
            .flatMapCompletable { config ->
                conceptRepository
                    .getConcepts(config.getConsequents())
                    .singleOrError()
                    .ignoreElement()
            }
}
