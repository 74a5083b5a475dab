/*
 * Looks up the item ids on the two pages of a pair and streams the concept items for them. Each
 * page-list emission from the repository starts a concept lookup for the combined ids, and the
 * results are mapped into item models.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.aa.catalogue.domain.repository.CataloguePagesRepository
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.usecase.MapConceptModelsToConceptItemModelsUseCase
import io.reactivex.rxjava3.core.Observable

class GetConceptsCataloguePagesPairUseCaseImpl(private val cataloguePagesRepository: CataloguePagesRepository,
                                               private val conceptRepository: ConceptRepository,
                                               private val mapConceptModelsToConceptItemModelsUseCase: MapConceptModelsToConceptItemModelsUseCase
) : GetConceptsCataloguePagesPairUseCase {

    /**
     * id is taken as the first page index, so ids from getPairId keep pairs aligned; an odd id
     * such as 3 reads pages 3 and 4.
     */
    override fun getConceptsForPagePair(id: Int): Observable<List<ConceptItemModel>>  =
        with(cataloguePagesRepository.getCataloguePages()) {
            filterData().flatMap { list ->
                // Concept codes of both pages of the pair
                val firstPageConcepts = list.find { it.pageIndex == id }?.itemIds
                // A missing second page adds nothing. A missing first page leaves conceptCodes
                // null, so the result is an empty list even when the second page exists.
                val secondPageConcepts = list.find { it.pageIndex == id + 1 }?.itemIds
                // Union without duplicates
                val conceptCodes = firstPageConcepts?.union(secondPageConcepts.orEmpty())?.toList()
                conceptCodes?.let {
                    conceptRepository.getConcepts(it)
                        .filterData()
                        .flatMap { conceptModels -> mapConceptModelsToConceptItemModelsUseCase.mapConcepts(conceptModels) }
                } ?: Observable.just(emptyList())
            }
        }
}
