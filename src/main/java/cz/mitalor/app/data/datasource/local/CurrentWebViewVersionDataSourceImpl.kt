/*
 * Finds the WebView version by creating a WebView and taking the part after "Chrome/" in its user
 * agent. For example, "Chrome/120.0.6099.43" yields "120.0.6099.43". Every access to the property
 * builds a new Single, and every subscription creates a new WebView. If there is no match, or the
 * version part is empty, the Single fails with a NullPointerException. tryOnError does not crash
 * if the subscriber has already disposed. The result is delivered on the io scheduler.
 */
package cz.mitalor.app.data.datasource.local

import android.content.Context
import android.webkit.WebView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CurrentWebViewVersionDataSourceImpl(private val getContext: () -> Context) : CurrentWebViewVersionDataSource {

    override val currentWebViewVersion: Single<String>
        get() = Single.create<String> { emitter ->
            val regex = Regex("(Chrome/[0-9.]+)")
            val userAgentString = WebView(getContext()).settings.userAgentString
            val webViewVersion = regex.find(userAgentString)
                ?.value
                ?.split("/")?.get(1)

            when {
                webViewVersion.isNullOrEmpty() ->
                    emitter.tryOnError(NullPointerException())
                else ->
                    emitter.onSuccess(webViewVersion)
            }
        }
            // WebView has to be created on the main thread
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())

    companion object
}
