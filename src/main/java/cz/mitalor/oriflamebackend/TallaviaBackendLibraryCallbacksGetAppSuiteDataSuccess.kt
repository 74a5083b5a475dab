/*
 * Wraps a RequestCallback as a function that passes the received AppSuiteModel, or null, straight
 * to onSuccess.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel

class TallaviaBackendLibraryCallbacksGetAppSuiteDataSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<AppSuiteModel?, Unit> {
	override fun invoke(appSuiteModel: AppSuiteModel?) {
		callback.onSuccess(result = appSuiteModel)
	}
}
