/*
 * Builds the colour variant list for one concept code by merging the concept stream with the
 * saved-products stream. Each pair of latest values becomes one item per product of the first
 * concept, flagged when its product code is among saved products.
 */
package cz.mitalor.feature.aa.product.chooser.domain.usecase

import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductQuantityModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.product.chooser.domain.model.ColorProductItemModel
import cz.mitalor.feature.product.chooser.domain.usecase.GetColorProductItemListUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetColorProductItemListUseCaseImpl(
    private val conceptRepository: ConceptRepository,
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
) : GetColorProductItemListUseCase {

    override fun getColorProductItemList(conceptCode: String): Observable<List<ColorProductItemModel>> {
        // combineLatest waits until both sources have emitted once. After that it re-emits
        // whenever either source emits, so saving a product refreshes isSaved without reloading
        // the concept.
        return Observable.combineLatest(
            conceptRepository.getConcepts(listOf(conceptCode))
                .filter(NoDataFilter),
            savedProductsQuantityRepository.getSavedProducts()
        ) { concept, saved ->
            when (concept) {
                is NoData -> emptyList()
                is FreshData -> buildColorItems(concept.data, saved)
                is CachedData -> buildColorItems(concept.data, saved)
            }
        }
    }

    private fun buildColorItems(
        concepts: List<ConceptModel>,
        savedProducts: List<SavedProductQuantityModel>,
    ): List<ColorProductItemModel> {
        // Only the first concept is read. An empty concept list or null products gives an empty
        // list. Example: products A and B with saved codes {A} give isSaved true, then false.
        return concepts.getOrNull(0)?.products?.map { product ->
            ColorProductItemModel(
                productCode = product.productCode,
                color = product.color,
                colorHexCode = product.colorHexCode,
                conceptCode = product.conceptCode,
                colorImageUrl = product.colorImageUrl,
                isSaved = savedProducts.any { it.productCode == product.productCode }
            )
        }.orEmpty()
    }

    /**
     * Dropping NoData keeps the last combined list in place instead of clearing it when a result
     * is missing.
     */
    private object NoDataFilter : (Data<List<ConceptModel>>) -> Boolean {
        override fun invoke(data: Data<List<ConceptModel>>): Boolean {
            return data !is NoData
        }
    }
}
