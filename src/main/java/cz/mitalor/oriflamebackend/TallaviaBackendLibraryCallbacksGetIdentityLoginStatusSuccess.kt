/*
 * Wraps a RequestCallback as a function that passes the received IdentityLoginStatus to onSuccess,
 * and a null status is reported as a success.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus

class TallaviaBackendLibraryCallbacksGetIdentityLoginStatusSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<IdentityLoginStatus?, Unit> {
	override fun invoke(identityLoginStatus: IdentityLoginStatus?) {
		callback.onSuccess(result = identityLoginStatus)
	}
}
