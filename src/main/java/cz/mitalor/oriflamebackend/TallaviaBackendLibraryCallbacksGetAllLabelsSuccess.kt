/*
 * Wraps a RequestCallback as a function that passes the received AllLabels, null included,
 * unchanged to onSuccess.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.labels.AllLabels

class TallaviaBackendLibraryCallbacksGetAllLabelsSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<AllLabels?, Unit> {
	override fun invoke(allLabels: AllLabels?) {
		callback.onSuccess(result = allLabels)
	}
}
