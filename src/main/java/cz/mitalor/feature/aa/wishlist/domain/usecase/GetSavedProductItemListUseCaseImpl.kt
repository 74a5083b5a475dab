/*
 * Builds the wishlist item list from saved products. Each code list from the quantity repository
 * starts an inner stream that pairs saved product details with the current currency format. Every
 * emission maps the details into ProductItemModel values that hold formatted base and current
 * prices and keep the raw current price. Because flatMap merges every inner stream it has started,
 * output can come from any code list received so far.
 */
package cz.mitalor.feature.aa.wishlist.domain.usecase

import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsRepository
import cz.mitalor.feature.item.product.domain.model.ProductItemModel

import io.reactivex.rxjava3.core.Observable

import java.text.NumberFormat

class GetSavedProductItemListUseCaseImpl(
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val savedProductsRepository: SavedProductsRepository,
    private val currencyFormatterRepository: CurrencyFormatterRepository
) : GetSavedProductItemListUseCase {

    /**
     * combineLatest emits only after both the saved product details and the currency format have
     * produced a value. It then re-emits whenever the details change, reusing the latest format.
     * hashCode is left null on each item.
     */
    override fun getSavedProductItemList(): Observable<List<ProductItemModel>> {
        // The concept code and product code lists are parallel: the same index in both comes from
        // one saved entry.
        return savedProductsQuantityRepository.getSavedProducts()
            .flatMap { productCodes ->
                Observable.combineLatest(
                    savedProductsRepository.getSavedProducts(
                        productCodes.map { it.conceptCode },
                        productCodes.map { it.productCode }
                    ),
                    currencyFormatterRepository.getFormat().toObservable()
                ) { it, currencyFormatter ->
                    it.map { savedProductModel ->
                        ProductItemModel(
                            productName = savedProductModel.productName,
                            productCode = savedProductModel.productCode,
                            conceptCode = savedProductModel.conceptCode,
                            imageUrl = savedProductModel.imageUrl,
                            basePrice = formatPrice(currencyFormatter, savedProductModel.basePrice),
                            currentPrice = formatPrice(currencyFormatter, savedProductModel.currentPrice),
                            hashCode = null,
                            currentPriceUnformatted = savedProductModel.currentPrice
                        )
                    }
                }
            }
    }

    // Returns null when no price is known
    fun formatPrice(formatter: NumberFormat, price: Double?): String? {
        // Every item in one emission uses the same NumberFormat, so all prices in it share one
        // currency style.
        return price?.let { formatter.format(it) }
    }
}
