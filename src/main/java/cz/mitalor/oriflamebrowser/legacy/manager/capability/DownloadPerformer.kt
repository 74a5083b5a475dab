/*
 * Contract for starting a download of a URL, given a description and a MIME type.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.capability

interface DownloadPerformer {

    fun requestDownload(url: String, contentDescription: String, mimeType: String)
}
