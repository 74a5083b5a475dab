/*
 * Delivers a login-cookie request failure to the wrapped callback's onError without wrapping or
 * logging it.
 */
package cz.mitalor.oriflamebackend

internal class GetOrisalesLoginCookiesErrorHandler4(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
