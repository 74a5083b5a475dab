/*
 * Queues a web download with the system DownloadManager into the public Downloads folder and shows
 * a toast naming the file. The file name is worked out from the URL, content disposition and MIME
 * type before the request is queued.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import android.widget.Toast

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.browser.R

internal class DownloadFileUseCaseImpl(
    private val contextProvider: () -> Context,
    private val stringRepository: StringRepository,
) : DownloadFileUseCase {

    override fun download(url: String, contentDisposition: String, mimeType: String) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val fileName = generateFileName(url, contentDisposition, mimeType)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        // The context is fetched from the provider on each use rather than kept.
        val downloadManager = contextProvider().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)

        Toast.makeText(
            contextProvider(),
            stringRepository.getStringById(R.string.txt_download_start_toast) + " " + fileName,
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Starts from URLUtil's guess and keeps only the first and last dot-separated parts, so
     * "archive.tar.gz" becomes "archive.gz" and a name with no dot is returned unchanged.
     */
    private fun generateFileName(url: String, contentDisposition: String, mimeType: String): String {
        var fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val extensionSplit = fileName.split(".").toTypedArray()

        if (extensionSplit.size >= 2) {
            // An empty, "ashx" or "bin" extension is replaced by the MIME subtype: "report.ashx"
            // with "application/pdf" becomes "report.pdf".
            when (extensionSplit.getOrNull(extensionSplit.size - 1)) {
                "", "ashx", "bin" -> {
                    // A MIME type without "/" gives null here, and the name then ends in "null".
                    val type = mimeType.split("/").getOrNull(1)
                    fileName = extensionSplit[0] + "." + type
                }

                else -> fileName = extensionSplit[0] + "." + extensionSplit[extensionSplit.size - 1]
            }
        }

        return fileName
    }

}
