/*
 * Loads data for a pending-order dialog, and a null result is allowed.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.feature.browser.domain.model.OrderDialogModel
import io.reactivex.rxjava3.core.Single

interface GetPendingOrderDialogDataUseCase {
    fun get(): Single<OrderDialogModel?>
}
