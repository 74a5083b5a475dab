/*
 * Adds width, height and quality query parameters from ImageParameters to a URL. Any of these that
 * the URL already carries is kept as it is.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

import android.net.Uri

import cz.mitalor.app.domain.model.ImageParameters

internal class GetCataloguePageImageUrlUseCaseImpl : GetCataloguePageImageUrlUseCase {
    override fun getParametrizedUrl(url: String?, parameters: ImageParameters): String? {
        // A null url gives null. The return inside let exits the whole function with the built
        // string.
        return url?.let {
            val uri = Uri.parse(it)
            val builder = uri.buildUpon()
            // Only absent keys are added, so no key appears twice. For example, with width 800,
            // height 600 and quality 80, "a?w=300" becomes "a?w=300&h=600&q=80".
            if (uri.getQueryParameter(WIDTH_KEY) == null) {
                builder.appendQueryParameter(WIDTH_KEY, parameters.width.toString())
            }
            if (uri.getQueryParameter(HEIGHT_KEY) == null) {
                builder.appendQueryParameter(HEIGHT_KEY, parameters.height.toString())
            }
            if (uri.getQueryParameter(QUALITY_KEY) == null) {
                builder.appendQueryParameter(QUALITY_KEY, parameters.quality.toString())
            }
            return builder.build().toString()
        }
    }
}
