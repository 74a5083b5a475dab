/*
 * Accepts a download request by URL, description and MIME type.
 */
package cz.mitalor.oriflamebrowser.manager.capability

interface DownloadPerformer {

    fun requestDownload(url: String, contentDescription: String, mimeType: String)

}
