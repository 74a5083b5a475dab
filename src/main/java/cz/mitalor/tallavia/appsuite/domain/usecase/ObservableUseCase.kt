/*
 * Use case mapping input T to an Observable stream of R values.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import io.reactivex.rxjava3.core.Observable

interface ObservableUseCase<T, R> {
    fun execute(data: T): Observable<R>
}
