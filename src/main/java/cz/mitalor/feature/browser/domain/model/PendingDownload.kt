/*
 * Value holder for a download's url, content disposition header and MIME type.
 */
package cz.mitalor.feature.browser.domain.model

data class PendingDownload(
    val url: String,
    val contentDisposition: String,
    val mimeType: String
)
