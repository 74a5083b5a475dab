/*
 * Wraps a RequestCallback as a function that passes the received VersionsModel, or null, to
 * onSuccess without inspecting it.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel

class TallaviaBackendLibraryCallbacksGetAvailableVersionsSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<VersionsModel?, Unit> {
	override fun invoke(versionsModel: VersionsModel?) {
		callback.onSuccess(result = versionsModel)
	}
}
