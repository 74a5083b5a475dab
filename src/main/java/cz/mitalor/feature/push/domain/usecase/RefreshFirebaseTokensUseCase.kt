/*
 * Declares the contract for refreshing the push token and emitting the new one.
 */
package cz.mitalor.feature.push.domain.usecase

import io.reactivex.rxjava3.core.Single

interface RefreshFirebaseTokensUseCase {

    fun refreshTokens(): Single<String>
}
