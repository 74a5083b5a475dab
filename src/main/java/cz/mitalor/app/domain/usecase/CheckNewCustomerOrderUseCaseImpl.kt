/*
 * Reports whether a customer has an end-consumer order newer than the last one seen. It loads
 * account info, fetches that customer's orders through CustomerOrdersFetcher, and compares the
 * newest creation timestamp with the one kept in LatestSeenOrderRepository, updating the stored
 * value as a side effect.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.app.domain.repository.LatestSeenOrderRepository
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.CheckNewCustomerOrderUseCase

import io.reactivex.Single

class CheckNewCustomerOrderUseCaseImpl(
    private val basketApi: BasketApi,
    private val latestSeenOrderRepository: LatestSeenOrderRepository,
) : CheckNewCustomerOrderUseCase {
    override fun hasNew(
        url: String,
        token: RefreshToken,
        userName: String?
    ): Single<Boolean> {
        // The header value is the token type and the access token joined by a single space.
        val bearerToken = token.tokenType + " " + token.accessToken
        val accountInfoUrl = "$url/api/v1/accounts/account"
        return if (userName != null) {
            basketApi
                .getAccountInfo(accountInfoUrl, userName, bearerToken)
                .flatMap(CustomerOrdersFetcher(basketApi, bearerToken, url))
                .map {
                    val newestOrderTimeStamp =
                        it.maxWithOrNull(compareBy { it.created })?.created ?: "0"
                    val oldestTimeStamp = latestSeenOrderRepository.getTimestamp()
                    var hasNew = false
                    // The first check only stores a baseline and returns false. Later checks
                    // return true, and store the new value, only when the newest timestamp sorts
                    // after the stored one.
                    if (oldestTimeStamp != null) {
                        if (newestOrderTimeStamp > oldestTimeStamp) {
                            hasNew = true
                            latestSeenOrderRepository.setTimestamp(newestOrderTimeStamp)
                        }
                    } else {
                        latestSeenOrderRepository.setTimestamp(newestOrderTimeStamp)
                    }
                    hasNew
                }
        } else {
            Single.error(NullPointerException("UserName is null"))
        }
    }
}
