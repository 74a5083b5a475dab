/*
 * Wraps a RequestCallback as a function that passes the received LoginTokenResponseModel, or null,
 * to onSuccess, which accepts it as Any?.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.LoginTokenResponseModel

class TallaviaBackendLibraryCallbacksGetLoginTokenSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<LoginTokenResponseModel?, Unit> {
	override fun invoke(tokenResponseModel: LoginTokenResponseModel?) {
		callback.onSuccess(result = tokenResponseModel)
	}
}
