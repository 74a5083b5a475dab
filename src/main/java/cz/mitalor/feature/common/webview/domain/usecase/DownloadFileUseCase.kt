package cz.mitalor.feature.common.webview.domain.usecase

interface DownloadFileUseCase {
    fun download(url: String, contentDisposition: String, mimeType: String)
}
