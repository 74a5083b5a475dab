/*
 * Derives the product launch from the landing page contents. Each contents emission from the
 * repository is mapped to its product launch model, so errors and completion pass through
 * unchanged.
 */
package cz.mitalor.feature.aa.landing.domain.usecase

import cz.mitalor.feature.aa.landing.domain.model.LandingPageContentsModel
import cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageContentsRepository

import io.reactivex.Observable

class GetProductLaunchUseCaseImpl(
    private val getLandingPageContentsRepository: LandingPageContentsRepository
) : GetProductLaunchUseCase {

    override fun getProductLaunch(): Observable<ProductLaunchModel> =
        getLandingPageContentsRepository.getContents().map(::toProductLaunchModel)

    /**
     * Keeps only the launch part of the contents.
     */
    private fun toProductLaunchModel(it: LandingPageContentsModel) = it.productLaunchModel

}
