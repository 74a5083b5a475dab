/*
 * Use case taking input T and signalling only completion or error.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import io.reactivex.rxjava3.core.Completable

interface CompletableUseCase<T> {
    fun execute(data: T): Completable
}
