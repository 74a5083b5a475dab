/*
 * Singleton that builds a new ImageParameters each time it is invoked, passing width 190 and
 * height 320 in that order.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import cz.mitalor.app.domain.model.ImageParameters

object ImageParametersProvider : () -> ImageParameters
{
    override fun invoke() = ImageParameters(
        BASE_WIDTH_IMAGE,
        BASE_HEIGHT_IMAGE
    )

    private const val BASE_WIDTH_IMAGE = 190
    private const val BASE_HEIGHT_IMAGE = 320
}
