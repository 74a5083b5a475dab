/*
 * Declares the contract for obtaining a fresh push token asynchronously.
 */
package cz.mitalor.feature.push.usecase

import io.reactivex.Single

interface RefreshFirebaseTokensUseCase {
    fun refreshTokens(): Single<String>
}
