package cz.mitalor.app.domain.model

/**
 * Data class to hold pending download information.
 */
data class PendingDownload(
    val url: String,
    val contentDisposition: String,
    val mimeType: String
)
