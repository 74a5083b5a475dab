/*
 * Decodes a JWT and emits the value of its customer_id claim through a Single, so decoding happens
 * only on subscription.
 */
package cz.mitalor.app.domain.usecase

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import io.reactivex.rxjava3.core.Single

class ParseCustomerIdFromJWTTokenUseCaseImpl : ParseCustomerIdFromJWTTokenUseCase {
    override fun parse(token: String): Single<String> {
        return Single.create {
            try {
                val customerId = JWT(token).getClaim(CLIENT_KEY).asString()
                // A missing claim gives null, which ends the Single with a NullPointerException
                // error instead of success.
                if (customerId != null) {
                    it.onSuccess(customerId)

                } else {
                    it.tryOnError(NullPointerException("customer_id not found"))
                }
            } catch (e: DecodeException) {
                it.tryOnError(e)
            }
        }
    }

    companion object {
        private const val CLIENT_KEY = "customer_id"
    }
}
