/*
 * Asks a URL, using a refresh token and an optional user name, whether new orders exist.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import io.reactivex.rxjava3.core.Single

interface CheckNewCustomerOrderUseCase {

    fun hasNew(url: String, token: RefreshToken, userName: String?): Single<Boolean>
}
