/*
 * Contract for starting a download of a URL that a web page offers.
 */
package cz.mitalor.feature.browser.domain.usecase

interface DownloadFileUseCase {

    fun download(url: String, contentDisposition: String, mimeType: String)

}
