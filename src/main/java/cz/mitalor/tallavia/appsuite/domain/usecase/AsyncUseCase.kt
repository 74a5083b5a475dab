/*
 * Use case delivering its result of type R through a callback.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

interface AsyncUseCase<T, R> {
    fun executeAsync(data: T, callback: (R) -> Unit)
}
