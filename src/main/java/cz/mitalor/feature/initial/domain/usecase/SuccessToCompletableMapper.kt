/*
 * Turns a Boolean success flag into a Completable: true completes, false fails with ServerError,
 * so callers can flatMap backend results.
 */
package cz.mitalor.feature.initial.domain.usecase

import cz.mitalor.oriflamebackend.api.error.ServerError
import io.reactivex.rxjava3.core.Completable

internal object SuccessToCompletableMapper : (@JvmSuppressWildcards Boolean) -> Completable {
	override fun invoke(isSuccess: Boolean): Completable {
		return if (isSuccess) Completable.complete() else Completable.error(ServerError())
	}
}
