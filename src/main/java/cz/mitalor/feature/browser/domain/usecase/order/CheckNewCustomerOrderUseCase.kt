package cz.mitalor.feature.browser.domain.usecase.order

import io.reactivex.rxjava3.core.Single

/**
 * Each new order is reported once, because the newest timestamp is stored after it is seen.
 */
interface CheckNewCustomerOrderUseCase {

    /**
     * If at least one new order is present, a latest timestamp is updated and Single returns true, in other cases false.
     */
    fun hasNew(): Single<Boolean>
}
