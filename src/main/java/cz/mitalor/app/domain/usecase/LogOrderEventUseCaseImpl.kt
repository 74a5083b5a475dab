/*
 * Reads the selected saved products, prices them, and logs one analytics event for each
 * subscription.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy
import cz.mitalor.feature.analytics.domain.model.EventAaOrderShared
import io.reactivex.rxjava3.core.Completable

/**
 * The products' codes and quantities are used only to get their total. The codes are joined by
 * commas, so products A and B give "A,B". An empty selection gives an empty code string, and if
 * reading or pricing the products fails, nothing is logged.
 */
class LogOrderEventUseCaseImpl(
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val getFormattedTotalPriceOfProducts: GetFormattedTotalPriceOfProducts
) : LogOrderEventUseCase {

    /**
     * The event carries the selected product codes and their total price; it is named after the
     * type, e.g. ORDER_SHARED logs "aa_order_shared".
     */
    override fun log(type: OrderEventType): Completable =
        savedProductsQuantityRepository.getSelectedProducts()
            .flatMap { products ->
                getFormattedTotalPriceOfProducts
                    .getPriceOnly(products.map { OrderProductModel(it.productCode, it.quantity) })
                    .map { price -> EventAaOrderShared(products.joinToString(",") { it.productCode }, price.toInt()) }
            }
            .doOnSuccess { event -> AnalyticsProxy().log("aa_" + type.name.lowercase(), event.bundle) }
            .ignoreElement()
}
