/*
 * Use case mapping input T to a Single emitting one R.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import io.reactivex.rxjava3.core.Single

interface SingleUseCase<T, R> {
    fun execute(data: T): Single<R>
}
