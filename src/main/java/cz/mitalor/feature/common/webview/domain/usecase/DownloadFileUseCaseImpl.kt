/*
 * Queues a file from a URL for download into the public Downloads folder through the system
 * DownloadManager, then shows a toast naming the file. The file name starts from URLUtil's guess
 * and is rewritten by guessFileName to keep only its first dot-separated part plus an extension.
 * The context is fetched from the supplied function each time it is needed. An
 * IllegalArgumentException raised while building or queuing the request ends the call silently,
 * with no toast.
 */
package cz.mitalor.feature.common.webview.domain.usecase

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import android.widget.Toast
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.data.R

class DownloadFileUseCaseImpl(private val getContext: () -> Context, private val stringRepository: StringRepository) : DownloadFileUseCase {

    override fun download(url: String, contentDisposition: String, mimeType: String) {
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val filename = guessFileName(url, contentDisposition, mimeType)
            // The destination must be set before enqueue, because the request is handed over as it
            // stands.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename)
            val dm = getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            if (dm != null) {
                dm.enqueue(request)
                val text = "${stringRepository.getStringById(R.string.txt_download_start_toast)} $filename"
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalArgumentException) {
            // Unsupported URL, nothing to download
        }
    }

    /**
     * Example: "report.v2.pdf" gives the parts [report, v2, pdf] and becomes "report.pdf".
     */
    private fun guessFileName(
        url: String, contentDisposition: String,
        mimeType: String): String {
        var filename = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val tokens = filename.split(".").toTypedArray()
        // A name without any dot is returned exactly as URLUtil guessed it.
        if (tokens.size >= 2) {
            val extension = tokens[tokens.size - 1]
            // An empty, "ashx" or "bin" extension is replaced by the MIME subtype. For example,
            // "file.bin" with "application/pdf" becomes "file.pdf", and "data." also falls into
            // this branch.
            filename = if (extension.isNotEmpty() && extension != "ashx" && extension != "bin") {
                tokens[0] + "." + extension
            } else {
                tokens[0] + "." + mimeType.split("/").getOrNull(1)
            }
        }
        return filename
    }
}
