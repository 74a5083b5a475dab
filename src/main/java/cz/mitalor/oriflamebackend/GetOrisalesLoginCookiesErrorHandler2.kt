/*
 * Routes a failed login-cookie request's Throwable unchanged to the wrapped callback's onError.
 */
package cz.mitalor.oriflamebackend

internal class GetOrisalesLoginCookiesErrorHandler2(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        this.callback.onError(p1)
    }
}
