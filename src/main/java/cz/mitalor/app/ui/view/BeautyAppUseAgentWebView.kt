/*
 * A WebView that extends its user agent once, at construction.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import cz.mitalor.shared.UserAgentBuilder

/**
 * WebView whose user agent carries the app's part after the platform default, so the web pages
 * can tell the app apart from a browser.
 */
class BeautyAppUseAgentWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        // The app's part is appended after a single space, so the default value stays a prefix.
        // Setting the user agent again later would drop this suffix.
        settings.userAgentString += " ${UserAgentBuilder().build()}"
    }
}
