/*
 * Builds a brand page stream from the brand lookup for an id, after filterData. Each brand either
 * becomes a page with no concepts straight away, or starts a concept lookup whose results pass
 * through the mapping use case before being wrapped with the brand's fields.
 */
package cz.mitalor.feature.aa.brand.data

import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.aa.brand.domain.model.BrandPageModel
import cz.mitalor.feature.aa.brand.domain.repository.BrandPageRepository
import cz.mitalor.feature.aa.item.brand.domain.repository.BrandRepository
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.usecase.MapConceptModelsToConceptItemModelsUseCase
import io.reactivex.rxjava3.core.Observable

class BrandPageRepositoryImpl(
        private val brandRepository: BrandRepository,
        private val conceptRepository: ConceptRepository,
        private val mapConceptsModelsToConceptItemModelsUseCase: MapConceptModelsToConceptItemModelsUseCase
) : BrandPageRepository {

    /**
     * Each brand emission starts its own concept lookup. switchMap drops the earlier lookup, so
     * only pages built from the latest brand emission arrive.
     */
    override fun getBrandPageById(brandId: String): Observable<BrandPageModel> {
        // Brand id, name, image URL and description are copied unchanged into every page. Only the
        // concept list differs between the two branches.
        return brandRepository.getBrand(brandId)
                .filterData()
                .switchMap { brandModel ->
                    if (brandModel.concepts.isEmpty()) {
                        // An empty concept list skips the concept repository and emits a single
                        // page with an empty list.
                        Observable.just(BrandPageModel(brandModel.id, brandModel.name, brandModel.imageUrl, brandModel.description, emptyList()))
                    } else {
                        // Because flatMap takes the mapper's own stream, one concept emission may
                        // give several pages, and each carries the brand from the outer emission.
                        conceptRepository.getConcepts(brandModel.concepts)
                                .filterData()
                                .flatMap(mapConceptsModelsToConceptItemModelsUseCase::mapConcepts)
                                .map { concepts -> BrandPageModel(brandModel.id, brandModel.name, brandModel.imageUrl, brandModel.description, concepts) }
                    }
                }
    }

}
