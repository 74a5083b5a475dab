/*
 * A WebView that sets JavaScript, DOM storage, multiple windows, form data and cookies at
 * construction. It sends file-chooser requests to an optional callback and reloads after going
 * back onto an e-learning page.
 */
package cz.mitalor.feature.browser.presentation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import cz.mitalor.app.ui.FileUploadChromeClient

class TallaviaAppWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    var downloader: DownloadListener? = null
        set(value) {
            setDownloadListener(value)
        }

    var debuggingEnabled = false
        set(value) {
            // setWebContentsDebuggingEnabled is static, so it affects every WebView in the app
            // process, not only this one.
            setWebContentsDebuggingEnabled(value)
        }

    var showFileChooser: ((ValueCallback<Array<Uri>>) -> Boolean)? = null

    init {
        configureSettings()

        // When showFileChooser is null, the chrome client receives true.
        setWebChromeClient(FileUploadChromeClient { value ->
            showFileChooser?.invoke(value) ?: true
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings() {
        settings.apply {
            allowContentAccess = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            setSupportMultipleWindows(true)
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            saveFormData = true

            // offscreenPreRaster exists only from API 23, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                offscreenPreRaster = true
            }
        }
        // Cookie acceptance is set on the process-wide CookieManager, not on this view alone.
        CookieManager.getInstance().setAcceptCookie(true)
    }

    override fun goBack() {
        super.goBack()
        // The url is read right after goBack and checked for the e-learning path. A null url never
        // triggers a reload.
        if(url?.contains("/mypages/training/e-learning") == true){
            this.reload()
        }
    }

    companion object
}
