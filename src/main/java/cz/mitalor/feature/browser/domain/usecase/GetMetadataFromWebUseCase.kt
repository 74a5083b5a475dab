/*
 * Contract for reading page metadata for sharing from a loaded WebView.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.WebView

import cz.mitalor.feature.browser.domain.model.MetadataModel

import io.reactivex.Single

interface GetMetadataFromWebUseCase {

    fun get(view: WebView): Single<MetadataModel>
}
