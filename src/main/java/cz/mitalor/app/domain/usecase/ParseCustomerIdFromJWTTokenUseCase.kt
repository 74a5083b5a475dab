/*
 * Contract for extracting a customer id from a JWT string and emitting it asynchronously as a
 * Single.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Single

interface ParseCustomerIdFromJWTTokenUseCase {
    fun parse(token: String): Single<String>
}
