/*
 * Adapts a RequestCallback into a Throwable-taking function that forwards every error, unaltered,
 * to its onError.
 */
package cz.mitalor.oriflamebackend

class TallaviaBackendLibraryCallbacksGetAvailableVersionsError(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
		callback.onError(throwable = throwable)
	}
}
