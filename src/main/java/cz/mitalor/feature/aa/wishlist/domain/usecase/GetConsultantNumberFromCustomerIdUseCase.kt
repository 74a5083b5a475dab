/*
 * Returns a consultant number for a given customer id as a Single.
 */
package cz.mitalor.feature.aa.wishlist.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetConsultantNumberFromCustomerIdUseCase {

    fun get(customerId: String): Single<String>
}
