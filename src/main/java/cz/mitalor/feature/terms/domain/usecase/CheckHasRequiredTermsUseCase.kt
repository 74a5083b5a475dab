/*
 * Declares a check whose Single emits true when required terms are still unaccepted.
 */
package cz.mitalor.feature.terms.domain.usecase

import io.reactivex.rxjava3.core.Single

interface CheckHasRequiredTermsUseCase {
    fun check(): Single<Boolean>
}
