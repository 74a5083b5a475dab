/*
 * Contract for checking that an ID token carries the expected nonce.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.ecommerce

import io.reactivex.rxjava3.core.Completable

interface AntiReplayCheckUseCase {

    fun check(nonce: String, idToken: String): Completable

}
