/*
 * Builds, synchronously, the error dialog that offers a retry for the stored pending order, with
 * title, message, retry and cancel labels from StringRepository. Unlike the pending-order use
 * case, it returns null instead of failing when no order is stored.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.browser.R
import cz.mitalor.feature.browser.domain.model.OrderDialogModel

import java.util.IllegalFormatException

class GetRetryPendingOrderDialogDataUseCaseImpl(
    private val orderRepository: OrderRepository,
    private val stringRepository: StringRepository
) :
    GetRetryPendingOrderDialogDataUseCase {

    override fun get(): OrderDialogModel? {
        return orderRepository.order?.let {
            OrderDialogModel(

                stringRepository.getStringById(R.string.error_title),
                try {
                    // Only the full name fills this template, so "Eva" and "Novak" become "Eva
                    // Novak".
                    String.format(
                        stringRepository.getStringById(R.string.lbl_new_shared_order_dialog_error_message),
                        it.firstName + " " + it.lastName
                    )
                } catch (e: IllegalFormatException) {
                    // A template that needs more or other arguments throws, so the raw template is
                    // used instead.
                    stringRepository.getStringById(R.string.lbl_new_shared_order_dialog_error_message)
                },

                stringRepository.getStringById(R.string.lbl_retry),
                stringRepository.getStringById(R.string.lbl_cancel)
            )
        }

    }
}
