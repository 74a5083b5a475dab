/*
 * Contract for logging in again, returning an RxJava 2 Completable that ends with the flow.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.Completable

interface ReloginUseCase {

    fun relogin(subscriptionWrapper: BaseSubscriptionWrapper): Completable
}
