/*
 * Adds width, quality and optional background query parameters to an image URL, never overriding
 * values the URL already carries. The ImageParameters overload unpacks width and quality into the
 * main overload. That overload parses the URL, copies it into a builder and appends each parameter
 * through appendParamIfAbsent. A null URL yields null.
 */
package cz.mitalor.app.domain.usecase

import android.net.Uri
import cz.mitalor.app.domain.model.ImageParameters

class GetImageUrlUseCaseImpl : GetImageUrlUseCase {
    override fun getParametrizedUrl(url: String?, parameters: ImageParameters, addProductBackground: Boolean): String? =
        getParametrizedUrl(url, parameters.width, parameters.quality, addProductBackground)

    override fun getParametrizedUrl(url: String?, width: Int?, quality: Int?, addProductBackground: Boolean): String? =
        url?.let { originalUrl ->
            val uri = Uri.parse(originalUrl)
            val resultUri = uri.buildUpon()
            appendParamIfAbsent(width?.toString(), Query.WIDTH, uri, resultUri)
            appendParamIfAbsent(quality?.toString(), Query.QUALITY, uri, resultUri)
            if (addProductBackground) appendParamIfAbsent(PRODUCT_BACKGROUND, Query.BACKGROUND, uri, resultUri)
            resultUri.build().toString()
        }

    // Adds the parameter only when the original URL does not already define it
    private fun appendParamIfAbsent(value: String?, identifier: String, originalUri: Uri, resultUri: Uri.Builder) {
        if (value != null && originalUri.getQueryParameter(identifier) == null) {
            resultUri.appendQueryParameter(identifier, value)
        }
    }

    private object Query {
        const val WIDTH = "w"
        const val QUALITY = "q"
        const val BACKGROUND = "ib"
    }

    companion object {
        const val PRODUCT_BACKGROUND = "#F5F5F5"
    }
}
