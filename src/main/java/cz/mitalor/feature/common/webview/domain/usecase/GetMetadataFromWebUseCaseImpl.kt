/*
 * Reads the page's og:title meta tag by running a script in the web view, then pairs the title
 * with the view's current URL in a MetadataModel. The script's completion value becomes the
 * evaluateJavascript callback result, which is JSON-decoded and emitted.
 */
package cz.mitalor.feature.common.webview.domain.usecase

import android.webkit.WebView
import cz.mitalor.feature.common.webview.domain.model.MetadataModel
import io.reactivex.rxjava3.core.Single
import org.json.JSONTokener

class GetMetadataFromWebUseCaseImpl : GetMetadataFromWebUseCase {

    /**
     * The URL is read once the script result arrives. A null URL becomes an empty string.
     */
    override fun get(view: WebView): Single<MetadataModel> =
        readProperty(view, titleProperty).map { title ->
            MetadataModel(view.url ?: "", title)
        }

    /**
     * Single.create defers running the script until subscription, and WebView calls are expected
     * on the view's own thread.
     */
    private fun readProperty(view: WebView, property: String) =
            Single.create<String> { emitter ->
                view.evaluateJavascript(buildScript(property)) { value ->
                    // The value comes JSON-encoded: the content as a JSON string, a missing tag as null.
                    emitter.onSuccess(value?.let { JSONTokener(it).nextValue() as? String } ?: "")
                }
            }

    /**
     * With a match, break leaves the content expression as the completion value. With no match the
     * loop yields undefined, which arrives as "null", decodes to JSONObject.NULL, fails the String
     * cast and becomes "".
     */
    private fun buildScript(property: String) = "var metas = document.getElementsByTagName(\"meta\");\n" +
            "            for (var i = 0; i < metas.length; i++) {\n" +
            "                if (metas[i] != null && metas[i].getAttribute(\"property\") == \"${property}\") {\n" +
            "                    metas[i].getAttribute(\"content\");\n" +
            "                    break;\n" +
            "                }\n" +
            "            }"

    companion object {

        private const val titleProperty = "og:title"
        private const val descriptionProperty = "og:description"
        private const val imageProperty = "og:image"
    }
}
