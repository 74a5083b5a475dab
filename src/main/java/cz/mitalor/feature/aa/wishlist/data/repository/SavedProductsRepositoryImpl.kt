/*
 * Builds saved-product models by loading concepts through the concept repository and matching each
 * product code to the concept product carrying it. getSavedProducts skips the load for empty
 * input; otherwise each fresh or cached emission passes through buildSavedProducts, whose results
 * are then filtered by isValid.
 */
package cz.mitalor.feature.aa.wishlist.data.repository

import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsRepository
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import io.reactivex.rxjava3.core.Observable

class SavedProductsRepositoryImpl(
    private val conceptRepository: ConceptRepository,
) : SavedProductsRepository {

    /**
     * Output keeps the order of productCodes, and duplicate codes give duplicate models; a code
     * found in no concept yields an empty conceptCode and null fields, left for isValid to judge.
     */
    private fun buildSavedProducts(
        conceptModels: List<ConceptModel>,
        productCodes: List<String>,
    ): List<SavedProductModel> = productCodes.map { productCode ->
        val linkedConceptModel = conceptModels.firstOrNull { conceptModel ->
            conceptModel.products.any { productModel ->
                productModel.productCode == productCode
            }
        }
        // The first concept holding the code is used, but within it the last matching product
        // wins, so a concept listing code "A" twice supplies the second entry's colour and prices.
        val linkedLinkedProductModel = linkedConceptModel?.products?.lastOrNull { productModel ->
            productModel.productCode == productCode
        }

        SavedProductModel(
            productCode = productCode,
            conceptCode = linkedConceptModel?.conceptCode.orEmpty(),
            colorName = linkedLinkedProductModel?.color,
            colorHex = linkedLinkedProductModel?.colorHexCode,
            colorImageUrl = linkedLinkedProductModel?.colorImageUrl,
            basePrice = linkedLinkedProductModel?.basePrice,
            currentPrice = linkedLinkedProductModel?.currentPrice,
            imageUrl = linkedLinkedProductModel?.imageUrl,
            productName = linkedConceptModel?.productName,
        )
    }.filter(SavedProductModel::isValid)

    override fun getSavedProducts(
        conceptCodes: List<String>,
        productCodes: List<String>,
    ): Observable<List<SavedProductModel>> {
        return if (productCodes.isEmpty()) {
            // With no codes there is nothing to match, so one empty list is emitted without
            // calling the concept repository.
            Observable.just(listOf())
        } else {
            // NoData emissions are dropped first, so the NoData branch below only makes the when
            // exhaustive.
            conceptRepository.getConcepts(conceptCodes)
                .filter { data -> data !is NoData }
                .map { data ->
                    when (data) {
                        is NoData -> listOf()
                        is FreshData -> buildSavedProducts(data.data, productCodes)
                        is CachedData -> buildSavedProducts(data.data, productCodes)
                    }
                }
        }
    }
}
