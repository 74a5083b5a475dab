/*
 * Supplies the installed WebView version asynchronously.
 */
package cz.mitalor.app.data.datasource.local

import io.reactivex.rxjava3.core.Single

interface CurrentWebViewVersionDataSource {

    val currentWebViewVersion: Single<String>
}
