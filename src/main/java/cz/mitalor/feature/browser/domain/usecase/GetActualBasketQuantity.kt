/*
 * Contract for fetching the current basket item count asynchronously.
 */
package cz.mitalor.feature.browser.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetActualBasketQuantity {
    fun getBasketQuantity(): Single<Int>
}
