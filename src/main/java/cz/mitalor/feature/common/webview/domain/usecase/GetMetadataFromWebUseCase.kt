/*
 * Declares how metadata is read from a web view, delivered later as a single result.
 */
package cz.mitalor.feature.common.webview.domain.usecase

import android.webkit.WebView
import cz.mitalor.feature.common.webview.domain.model.MetadataModel
import io.reactivex.rxjava3.core.Single

interface GetMetadataFromWebUseCase {
    fun get(view: WebView): Single<MetadataModel>
}
