/*
 * Turns concept models into display-ready concept items by combining the saved products, the
 * selected market and a currency format. Nothing is emitted until all three sources have produced
 * a value. After that, each emission passes their latest values to buildConceptItems, which maps
 * every concept to one item in input order.
 */
package cz.mitalor.feature.item.product.domain.usecase

import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductQuantityModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import io.reactivex.rxjava3.core.Observable
import java.text.NumberFormat

class MapConceptModelsToConceptItemModelsUseCaseImpl(
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val currencyFormatterRepository: CurrencyFormatterRepository
) : MapConceptModelsToConceptItemModelsUseCase {

    /**
     * combineLatest waits for each source to emit once. Because the market and the format come
     * from Singles, later lists are triggered only by new saved-products emissions.
     */
    override fun mapConcepts(concepts: List<ConceptModel>): Observable<List<ConceptItemModel>> =
        Observable.combineLatest(
            savedProductsQuantityRepository.getSavedProducts(),
            marketSelectionRepository.getMarket()
                .toObservable(),
            currencyFormatterRepository.getFormat()
                .toObservable(),

            { savedProducts, market, priceFormat ->
                concepts.buildConceptItems(savedProducts, market, priceFormat)
            }
        )


    private fun List<ConceptModel>.buildConceptItems(
            savedProducts: List<SavedProductQuantityModel>,
            market: Market,
            priceFormat: NumberFormat
    ): List<ConceptItemModel> =
            map {
                ConceptItemModel(
                        conceptCode = it.conceptCode,
                        defaultProductCode = it.defaultProduct?.productCode,
                        productName = it.productName,
                        imageUrl = it.defaultProduct?.imageUrl,
                        defaultProductBasePrice = priceFormat.formatPrice(it.defaultProduct?.basePrice),
                        defaultProductCurrentPrice = priceFormat.formatPrice(it.defaultProduct?.currentPrice),
                        isSaved = savedProducts.any { savedProduct -> savedProduct.conceptCode == it.conceptCode },
                        isMultiProduct = it.isMultiProduct ?: false,
                        locale = market.locale
                )
            }

    /**
     * A null price stays null instead of being formatted, so a concept without a default product
     * gets null for both prices.
     */
    private fun NumberFormat.formatPrice(price: Double?) = price?.let { format(it) }
}
