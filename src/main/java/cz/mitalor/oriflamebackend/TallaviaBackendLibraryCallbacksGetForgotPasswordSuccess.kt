/*
 * Wraps a RequestCallback so the received Boolean, null included, goes to onSuccess as-is.
 */
package cz.mitalor.oriflamebackend

class TallaviaBackendLibraryCallbacksGetForgotPasswordSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<Boolean?, Unit> {
	override fun invoke(boolean: Boolean?) {
		callback.onSuccess(result = boolean)
	}
}
