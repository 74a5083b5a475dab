/*
 * Passes the cookie string list, possibly null, unchanged to the wrapped callback's onSuccess.
 */
package cz.mitalor.oriflamebackend

internal class GetOrisalesLoginCookiesSuccessHandler1(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (List<String>?) -> Unit {
    override fun invoke(p1: List<String>?) {
        this.callback.onSuccess(p1)
    }
}
