/*
 * Turns the market timestamp request's failure into a call to the wrapped callback's onError.
 */
package cz.mitalor.oriflamebackend

internal class GetMarketsTimestampErrorHandler2(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
