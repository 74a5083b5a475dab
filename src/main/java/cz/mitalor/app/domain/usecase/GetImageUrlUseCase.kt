/*
 * Builds a parametrized image URL from either width and quality or an ImageParameters value. Both
 * overloads accept a null url and may return null.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.ImageParameters

interface GetImageUrlUseCase {

    fun getParametrizedUrl(
        url: String?,
        width: Int?,
        quality: Int?,
        addProductBackground: Boolean = false
    ): String?

    fun getParametrizedUrl(
        url: String?,
        parameters: ImageParameters,
        addProductBackground: Boolean = false
    ): String?
}
