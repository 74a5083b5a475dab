/*
 * Contract for fetching a fresh push token, emitted as a String.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import io.reactivex.rxjava3.core.Single

interface RefreshFirebaseTokensUseCase {

    fun refreshTokens(): Single<String>
}
