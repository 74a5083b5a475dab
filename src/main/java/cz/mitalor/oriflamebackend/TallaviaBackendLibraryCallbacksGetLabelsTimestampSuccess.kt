/*
 * Wraps a RequestCallback as a function that passes the received Timestamp, or null, straight to
 * onSuccess.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.Timestamp

class TallaviaBackendLibraryCallbacksGetLabelsTimestampSuccess(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) : Function1<Timestamp?, Unit> {
	override fun invoke(timestamp: Timestamp?) {
		callback.onSuccess(result = timestamp)
	}
}
