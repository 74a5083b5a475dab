/*
 * Maps each market settings emission from the AA repository to its product launch model, and
 * leaves threading and errors to the subscriber.
 */
package cz.mitalor.feature.product.launch.domain.usecase

import cz.mitalor.app.domain.model.ProductLaunchModel
import cz.mitalor.app.domain.model.aa.AAMarketSettingsModel
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import io.reactivex.rxjava3.core.Observable

class GetAAProductLaunchUseCaseImpl(
    private val aaMarketSettingsRepository: AAMarketSettingsRepository
) : GetProductLaunchUseCase {
    override fun getProductLaunch(): Observable<ProductLaunchModel> =
        aaMarketSettingsRepository.marketSettings
            .map(AAMarketSettingsMapper)

    private object AAMarketSettingsMapper : (AAMarketSettingsModel) -> ProductLaunchModel {
        // Asserts non-null, so a settings value without a launch model fails the stream with a
        // NullPointerException.
        override fun invoke(model: AAMarketSettingsModel): ProductLaunchModel =
            model.productLaunchModel!!
    }
}
