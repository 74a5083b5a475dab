/*
 * Contract that supplies the retry dialog texts synchronously, or null.
 */
package cz.mitalor.feature.browser.domain.usecase.order

import cz.mitalor.feature.browser.domain.model.OrderDialogModel

interface GetRetryPendingOrderDialogDataUseCase {

    fun get(): OrderDialogModel?

}
