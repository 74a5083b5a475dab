/*
 * Builds a share link for the saved product selection. It loads the selected products, converts
 * them to order products and fetches their formatted total price. It then passes an order with the
 * user's details to the link use case. Each step runs inside flatMap, so a failure at any stage
 * fails the returned Single.
 */
package cz.mitalor.feature.aa.share.data.usecase

import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.usecase.CreateShareOrderLinkUseCase
import cz.mitalor.app.domain.usecase.GetFormattedTotalPriceOfProducts
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductQuantityModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.share.domain.model.UserInfo
import cz.mitalor.feature.aa.share.domain.model.usecase.GetShareLinkUseCase

import io.reactivex.rxjava3.core.Single

class GetShareLinkUseCaseImpl(
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val getFormattedTotalPriceOfProducts: GetFormattedTotalPriceOfProducts,
    private val createOrderLinkUseCase: CreateShareOrderLinkUseCase
) : GetShareLinkUseCase {

    override fun getLink(userInfo: UserInfo): Single<String> =
        savedProductsQuantityRepository
            .getSelectedProducts()
            .flatMap { products ->
                createLinkForSelectedProducts(userInfo, products)
            }

    private fun createLinkForSelectedProducts(
        userInfo: UserInfo,
        products: List<SavedProductQuantityModel>
    ) = products
        .map {
            // Only the code and quantity are carried over from each saved product.
            OrderProductModel(it.productCode, it.quantity)
        }
        .let { orderProductModels ->
            getFormattedTotalPriceOfProducts
                .get(orderProductModels)
                .flatMap { price -> createLinkWithPrice(userInfo, orderProductModels, price) }
        }

    /**
     * Names, optional contact fields and the price are trimmed. A null email, phone or comment
     * stays null, and addToBasket is set to false.
     */
    private fun createLinkWithPrice(
        userInfo: UserInfo,
        orderProductModels: List<OrderProductModel>,
        price: String
    ) = createOrderLinkUseCase.createLink(
        OrderModel(
            firstName = userInfo.firstName.trim(),
            lastName = userInfo.lastName.trim(),
            email = userInfo.email?.trim(),
            phone = userInfo.phoneNumber?.trim(),
            comment = userInfo.comment?.trim(),
            products = orderProductModels,
            value = price.trim(),
            addToBasket = false
        )
    )
}
