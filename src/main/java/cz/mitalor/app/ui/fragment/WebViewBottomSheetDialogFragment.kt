/*
 * Lets bottom sheet subclasses answer a web page's file upload request. A ShowFileChooser event
 * stores the page's callback and launches a system chooser. The result returns through
 * onActivityResult, which hands the picked Uri to the stored callback and then clears it. Only one
 * callback is held at a time, so a second request made before a result replaces the first.
 */
package cz.mitalor.app.ui.fragment

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import cz.mitalor.app.ui.viewmodel.WebViewFileUploadEvent
import cz.mitalor.presentation.R

abstract class WebViewBottomSheetDialogFragment : AnalyticsBottomSheetDialogFragment() {

  companion object {
    /**
     * Request code that tags the chooser launch so its result can be told apart in
     * onActivityResult.
     */
    const val REQUEST_FILE_PICKER = 22
  }

  /**
   * Holds the pending callback between launching the chooser and receiving its result; null means
   * no request is waiting.
   */
  private var fileCallback: ValueCallback<Array<Uri>>? = null

  protected fun handleWebViewFileUploadEvent(event: WebViewFileUploadEvent) = when (event) {
    is WebViewFileUploadEvent.ShowFileChooser -> openFileChooser(event.callback)
  }

  private fun openFileChooser(callback: ValueCallback<Array<Uri>>) {
    this.fileCallback = callback
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply { type = "*/*" }
    startActivityForResult(
      Intent.createChooser(intent, getString(R.string.common_file_chooser_title)),
      REQUEST_FILE_PICKER
    )
  }

  /**
   * Answers the callback only for this request code, with the picked Uri or null when none was picked.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == REQUEST_FILE_PICKER && fileCallback != null) {
      fileCallback?.onReceiveValue(data?.data?.let { arrayOf(it) })
      // Clearing the callback stops a later result with the same code from answering the same
      // request twice.
      fileCallback = null
    }
    // super is called for every result, including ones handled above.
    super.onActivityResult(requestCode, resultCode, data)
  }
}
