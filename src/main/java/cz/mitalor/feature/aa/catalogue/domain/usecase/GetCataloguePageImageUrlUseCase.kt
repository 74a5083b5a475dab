/*
 * Contract for adding image size and quality parameters to a nullable URL.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

import cz.mitalor.app.domain.model.ImageParameters

interface GetCataloguePageImageUrlUseCase {
    fun getParametrizedUrl(url: String?, parameters: ImageParameters): String?
}
