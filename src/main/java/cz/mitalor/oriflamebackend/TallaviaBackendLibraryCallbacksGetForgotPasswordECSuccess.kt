/*
 * Wraps a RequestCallback so the received Boolean, or null, reaches onSuccess unchanged.
 */
package cz.mitalor.oriflamebackend

class TallaviaBackendLibraryCallbacksGetForgotPasswordECSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<Boolean?, Unit> {
	override fun invoke(boolean: Boolean?) {
		callback.onSuccess(result = boolean)
	}
}
