/*
 * Emits one Boolean for the current user, or an error.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.rxjava3.core.Single

interface IsEndCustomerUseCase {
    fun isCurrentlyLoggedUserEndCustomer(): Single<Boolean>
}
