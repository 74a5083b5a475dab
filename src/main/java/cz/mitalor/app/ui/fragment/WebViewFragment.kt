/*
 * Lets a web page's file input pick a device file. A ShowFileChooser event stores the page's
 * callback and opens a system chooser for any MIME type, and the activity result hands the chosen
 * URI back to that callback. The stored callback is the only state linking these two steps, and it
 * is cleared after one answer.
 */
package cz.mitalor.app.ui.fragment

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import cz.mitalor.app.ui.viewmodel.WebViewFileUploadEvent
import cz.mitalor.presentation.R

abstract class WebViewFragment : AnalyticsFragment() {

    companion object {
        const val FILE_PICKER_REQUEST_CODE = 23
    }

    /**
     * The pending page callback; it is answered at most once and then set back to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    fun handleWebViewFileUploadEvent(event: WebViewFileUploadEvent) {
        when (event) {
            is WebViewFileUploadEvent.ShowFileChooser -> {
                openFileChooser(event.callback)
            }
        }
    }

    private fun openFileChooser(callback: ValueCallback<Array<Uri>>?) {
        filePathCallback = callback
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, getString(R.string.common_file_chooser_title)), FILE_PICKER_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_PICKER_REQUEST_CODE && filePathCallback != null) {
            val result: Uri? = data?.data
            // When no URI comes back, for example because the chooser was dismissed, the page gets
            // an empty array, which tells it that no file was picked.
            if (result != null && filePathCallback != null) {
                filePathCallback?.onReceiveValue(arrayOf(result))
            } else {
                filePathCallback?.onReceiveValue(arrayOf())
            }
            filePathCallback = null
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
