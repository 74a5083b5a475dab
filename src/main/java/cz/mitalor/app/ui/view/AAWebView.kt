/*
 * Base WebView with shared setup: JavaScript and DOM storage are on, the user agent is extended
 * with an anonymous-access token, cookies are accepted, and file-chooser requests go to the
 * showFileChooser hook. The Back key first walks back through page history, and only when there is
 * none left is it passed to onBackClicked.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebView
import cz.mitalor.app.ui.FileUploadChromeClient
import cz.mitalor.shared.UserAgentBuilder

abstract class AAWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    var onBackClicked: View.OnClickListener? = null
    var showFileChooser: ((ValueCallback<Array<Uri>>) -> Boolean)? = null
    // Only forwarded to the WebView; the stored value itself is not updated.
    var downloader: DownloadListener? = null
        set(value) = setDownloadListener(value)

    init {
        settings.apply {
            javaScriptEnabled = true
            val uab = UserAgentBuilder().apply {
                setupForAnonymousAccess()
            }
            // The token is appended, so the default user-agent text stays at the front.
            userAgentString += " ${uab.build()}"
            domStorageEnabled = true
            if (Build.VERSION.SDK_INT >= 23) {
                offscreenPreRaster = true
            }
        }
        // Remote content debugging is on only when the app's manifest marks it as debuggable.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )

        // CookieManager is a process-wide singleton, so this setting reaches every WebView in the
        // app.
        CookieManager.getInstance().setAcceptCookie(true)
        webChromeClient = FileUploadChromeClient { callback ->
            showFileChooser?.invoke(callback) ?: true
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the key-up is handled here; the matching key-down still goes to super.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            if (canGoBack()) {
                goBack()
            } else {
                onBackClicked?.onClick(this)
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

}
