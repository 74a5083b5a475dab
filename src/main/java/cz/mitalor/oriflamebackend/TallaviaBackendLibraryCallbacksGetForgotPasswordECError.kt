/*
 * Wraps a RequestCallback as a function that hands each received Throwable unchanged to its
 * onError.
 */
package cz.mitalor.oriflamebackend

class TallaviaBackendLibraryCallbacksGetForgotPasswordECError(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
		callback.onError(throwable = throwable)
	}
}
