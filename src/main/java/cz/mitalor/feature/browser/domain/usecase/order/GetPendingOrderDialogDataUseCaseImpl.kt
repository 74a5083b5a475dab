/*
 * Builds the texts of the dialog shown for a stored pending order, reading the order from
 * OrderRepository and every label from StringRepository. The ecommerce flag is awaited first as a
 * Single. The order is read only inside its map, so the dialog uses whatever order is stored when
 * the flag arrives.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.domain.model.OrderDialogModel
import cz.mitalor.feature.browser.domain.repository.EcommerceRepository

import io.reactivex.rxjava3.core.Single

import java.util.IllegalFormatException

class GetPendingOrderDialogDataUseCaseImpl(
    private val orderRepository: OrderRepository,
    private val stringRepository: StringRepository,
    private val ecommerceRepository: EcommerceRepository,
) :
    GetPendingOrderDialogDataUseCase {
    /**
     * Fails when no order is stored, as the mapper's null is refused. isEcommerce only chooses the
     * confirm button label.
     */
    override fun get(): Single<OrderDialogModel?> = ecommerceRepository.isEcommerce().map { isEcommerce ->
        orderRepository.order?.let {
            OrderDialogModel(
                stringRepository.getStringById(R.string.lbl_new_shared_order_dialog_title),
                try {
                    // The template is filled with the full name, the product count and the order
                    // value, in that order. For example, "Eva" and "Novak" become "Eva Novak".
                    String.format(
                        stringRepository.getStringById(R.string.lbl_new_shared_order_dialog_message),
                        it.firstName + " " + it.lastName, it.products.size, it.value
                    )
                } catch (e: IllegalFormatException) {
                    // A template whose specifiers don't fit these three arguments, such as %d for
                    // the name, throws. In that case the raw template is shown unformatted.
                    stringRepository.getStringById(R.string.lbl_new_shared_order_dialog_message)
                },
                if (isEcommerce) stringRepository.getStringById(R.string.lbl_create_an_order) else stringRepository.getStringById(
                    R.string.lbl_add_to_basket
                ),
                stringRepository.getStringById(R.string.lbl_cancel)
            )
        }
    }
}
