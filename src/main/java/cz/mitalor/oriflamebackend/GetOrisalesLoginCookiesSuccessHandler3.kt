/*
 * Delivers the received cookie list as it is, null included, to the wrapped callback's onSuccess.
 */
package cz.mitalor.oriflamebackend

internal class GetOrisalesLoginCookiesSuccessHandler3(private val callback: TallaviaBackendLibraryCallbacks.RequestCallback<Any?>) :
        (List<String>?) -> Unit {
    override fun invoke(p1: List<String>?) {
        this.callback.onSuccess(p1)
    }
}
