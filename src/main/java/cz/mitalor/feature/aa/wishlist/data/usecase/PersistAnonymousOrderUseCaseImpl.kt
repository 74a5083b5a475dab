/*
 * Builds an anonymous order from the currently selected saved products and stores it in the
 * anonymous order repository, all as one Completable chain. Each selected product is reduced to
 * its code and quantity, the formatted total price of that list is fetched, and only after that
 * price arrives is the order written, with fixed placeholder names and the add-to-basket flag set.
 */
package cz.mitalor.feature.aa.wishlist.data.usecase

import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.AnonymousOrderRepository
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.share.data.usecase.GetFormattedTotalPriceOfProducts
import cz.mitalor.feature.aa.wishlist.domain.usecase.PersistAnonymousOrderUseCase
import io.reactivex.Completable

class PersistAnonymousOrderUseCaseImpl(
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val getFormattedTotalPriceOfProducts: GetFormattedTotalPriceOfProducts,
    private val anonymousOrderRepository: AnonymousOrderRepository
) : PersistAnonymousOrderUseCase {

    override fun persist(): Completable = savedProductsQuantityRepository.getSelectedProducts().flatMapCompletable { savedProducts ->
        val products: List<OrderProductModel> = savedProducts.map { OrderProductModel(it.productCode, it.quantity) }

        getFormattedTotalPriceOfProducts.get(products).flatMapCompletable { totalPrice ->
            Completable.fromAction {
                // The assignment sits inside fromAction, so nothing is stored until the returned
                // Completable is subscribed, and an error from either upstream source ends the
                // chain before this write runs.
                anonymousOrderRepository.order = OrderModel(
                    firstName = "Anonymous",
                    lastName = "User",
                    email = null,
                    phone = null,
                    comment = null,
                    products = products,
                    value = totalPrice,
                    addToBasket = true
                )
            }
        }
    }
}
