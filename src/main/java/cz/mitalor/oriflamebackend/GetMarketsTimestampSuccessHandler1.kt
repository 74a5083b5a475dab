/*
 * Hands the possibly null timestamp unchanged to the wrapped callback's onSuccess, so the callback
 * must accept null.
 */
package cz.mitalor.oriflamebackend

import cz.mitalor.oriflamebackend.model.Timestamp

internal class GetMarketsTimestampSuccessHandler1(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Timestamp?) -> Unit {
    override fun invoke(p1: Timestamp?) {
        this.callback.onSuccess(p1)
    }
}
