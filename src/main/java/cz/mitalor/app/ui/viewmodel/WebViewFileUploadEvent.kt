/*
 * Carries a WebView file-chooser request, holding the callback that the chosen file URIs are to be
 * passed to.
 */
package cz.mitalor.app.ui.viewmodel

import android.net.Uri
import android.webkit.ValueCallback

import cz.mitalor.base.livedata.model.Event

sealed class WebViewFileUploadEvent : Event() {
    class ShowFileChooser(val callback: ValueCallback<Array<Uri>>) : WebViewFileUploadEvent()
}
