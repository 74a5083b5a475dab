/*
 * Adapts a RequestCallback into a Throwable-taking function that forwards every error directly to
 * onError.
 */
package cz.mitalor.oriflamebackend

class TallaviaBackendLibraryCallbacksGetAllMarketsError(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
		callback.onError(throwable = throwable)
	}
}
