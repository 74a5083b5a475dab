/*
 * Declares acceptance of terms by identifier as a Completable that finishes when accepted.
 */
package cz.mitalor.feature.terms.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface AcceptTermUseCase {
    fun acceptTerm(id: String): Completable
}
