/*
 * Reads the page's og:title meta content from a WebView and pairs it with the view's current URL
 * in a MetadataModel, delivered as an RxJava Single. get injects a script through
 * evaluateJavascript, the callback decodes the script's JSON-encoded result and emits it, and map
 * then builds the model; a missing tag gives an empty title.
 */
package cz.mitalor.feature.browser.domain.usecase

import android.webkit.WebView

import cz.mitalor.feature.browser.domain.model.MetadataModel

import io.reactivex.Single
import io.reactivex.SingleEmitter

import org.json.JSONTokener

internal class GetMetadataFromWebUseCaseImpl : GetMetadataFromWebUseCase {

    /**
     * Single.create calls evaluateJavascript directly on subscription, so subscribing must happen
     * on the WebView's own thread; the URL is read only after the title arrives.
     */
    override fun get(view: WebView): Single<MetadataModel> =
        getAttributeFromWebView2(view, KEY_TITLE)
            .map { title ->
                buildMetadata(view, title)
            }

    /**
     * Evaluates a script in the web view that reads the content of the meta tag
     * with the given property.
     */
    private fun getAttributeFromWebView2(
        view: WebView,
        searchProperty: String,
    ): Single<String> = Single.create { emitter ->
        view.evaluateJavascript(getJSToEvaluate2(searchProperty)) { result ->
            onResultReceived(emitter, result)
        }
    }

    private fun getJSToEvaluate2(searchProperty: String): String {
        // The script's result is the completion value of its last expression: the matched content
        // read just before break, or undefined when no tag matches.
        return """var metas = document.getElementsByTagName("meta");
            for (var i = 0; i < metas.length; i++) {
                if (metas[i] != null && metas[i].getAttribute("property") == "$searchProperty") {
                    metas[i].getAttribute("content");
                    break;
                }
            }"""
    }

    /**
     * The result comes JSON-encoded: a found content is a JSON string, a missing tag is null.
     */
    private fun onResultReceived(emitter: SingleEmitter<String>, result: String?) {
        // For example, "\"Hello\"" decodes to Hello, while "null" decodes to JSONObject.NULL,
        // which is not a String and so becomes "".
        emitter.onSuccess(result?.let { JSONTokener(it).nextValue() as? String } ?: "")
    }

    private fun buildMetadata(view: WebView, title: String): MetadataModel {
        // A null URL becomes an empty string, so the model never holds null here.
        return MetadataModel(
            url = view.url ?: "",
            title = title,
        )
    }

    private companion object {
        private const val KEY_TITLE = "og:title"
        private const val KEY_DESCRIPTION = "og:description"
        private const val KEY_IMAGE = "og:image"
    }
}
