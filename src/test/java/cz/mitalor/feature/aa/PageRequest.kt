/*
 * A fixed WebResourceRequest that tests pass to a web view client's shouldOverrideUrlLoading: main
 * frame, started by a gesture, never a redirect, no headers, GET by default.
 */
package cz.mitalor.feature.aa

import android.net.Uri
import android.webkit.WebResourceRequest

/** A navigation the page makes, as the web view reports it to its client. */
class PageRequest(private val url: String, private val method: String = "GET") : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = method
    override fun getRequestHeaders(): Map<String, String> = emptyMap()
}
