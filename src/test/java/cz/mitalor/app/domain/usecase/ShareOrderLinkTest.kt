/*
 * Builds one complete order and three copies that each lack one required part: products, first
 * name or last name. It expects the share-link use case to fail every copy with
 * IllegalArgumentException. Since the failure comes before any request, the test needs no stub
 * server.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.OrderModel
import cz.mitalor.app.domain.model.OrderProductModel
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * An order without products or without the customer's names gets no share link; the link
 * itself is made by the dynamic-links service, which is not reachable here.
 */
@RunWith(RobolectricTestRunner::class)
class ShareOrderLinkTest {
    private val useCase: CreateShareOrderLinkUseCase = GlobalContext.get().get()
    /**
     * The complete order has a single product with quantity 2; each copy in the test changes only
     * one named field of it.
     */
    private val order = OrderModel("Anna", "Nováková", "anna@example.cz", null, null, listOf(OrderProductModel("1001", 2)), "25", null)

    @After
    fun tearDown() = GlobalContext.stopKoin()

    @Test
    fun incompleteOrdersAreRefusedBeforeAnyRequest() {
        listOf(order.copy(products = emptyList()), order.copy(firstName = ""), order.copy(lastName = "")).forEach {
            useCase.createLink(it).test().assertError(IllegalArgumentException::class.java)
        }
    }
}
