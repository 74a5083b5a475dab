/*
 * Resolves the consultant number by reading the stored customer id and handing it to the id-based
 * lookup use case.
 */
package cz.mitalor.feature.aa.wishlist.domain.usecase

import cz.mitalor.app.domain.repository.CustomerIdRepository

import io.reactivex.rxjava3.core.Single

class GetConsultantNumberUseCaseImpl(
    private val getConsultantNumberFromCustomerIdUseCase: GetConsultantNumberFromCustomerIdUseCase,
    private val customerIdRepository: CustomerIdRepository
) : GetConsultantNumberUseCase {

    override fun get(): Single<String> {
        // The id is read when get() is called, not on subscription. A null or empty id becomes a
        // Single that fails with NullPointerException, so callers handle it in onError rather than
        // catching it.
        return customerIdRepository.customerId.let { customerId ->
            if (customerId.isNullOrEmpty()) {
                Single.error(NullPointerException())
            } else {
                getConsultantNumberFromCustomerIdUseCase.get(customerId)
            }
        }
    }
}
