package cz.mitalor.feature.browser.domain.usecase

import io.reactivex.Single

interface GetActualBasketQuantity {
    fun getBasketQuantity(): Single<Int>
}
