/*
 * Contract for a stream that tells whether the customer has a reward shop.
 */
package cz.mitalor.feature.mypage.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface HasRewardShopUseCase {
    fun hasRewardShop(): Observable<Boolean>
}
