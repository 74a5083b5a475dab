/*
 * WebChromeClient that passes file-chooser requests to the supplied lambda, whose Boolean result
 * says whether the request was handled.
 */
package cz.mitalor.app.ui

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileUploadChromeClient(
    val showFileChooser: (ValueCallback<Array<Uri>>) -> Boolean,
): WebChromeClient() {
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Without a callback there is nowhere to deliver files, so default handling is used.
        if (filePathCallback == null) {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
        return showFileChooser(filePathCallback)
    }
}
