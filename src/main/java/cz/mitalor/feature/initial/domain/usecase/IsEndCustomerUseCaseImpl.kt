/*
 * Answers whether the logged-in user is an end customer. It takes the first customer profile the
 * repository emits and compares its category to EndCustomer.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.app.domain.model.CustomerCategory
import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.feature.initial.screens.domain.usecase.IsEndCustomerUseCase
import io.reactivex.rxjava3.core.Single

class IsEndCustomerUseCaseImpl(
    private val customerProfileRepository: CustomerProfileRepository,
): IsEndCustomerUseCase {
    override fun isCurrentlyLoggedUserEndCustomer(): Single<Boolean> {
        return customerProfileRepository.customerProfile
            .map(EndCustomerChecker)
            .firstOrError()
    }

    private object EndCustomerChecker : (CustomerProfileModel) -> Boolean {
        override fun invoke(customerProfile: CustomerProfileModel) = customerProfile.customerCategory == CustomerCategory.EndCustomer
    }
}
