/*
 * Maps each current market settings emission from the OA repository to its product launch model,
 * and leaves threading and errors to the subscriber.
 */
package cz.mitalor.feature.product.launch.domain.usecase

import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.model.ProductLaunchModel
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import io.reactivex.rxjava3.core.Observable

class GetOAProductLaunchUseCaseImpl(
    private val marketSettingsRepository: MarketSettingsRepository
) : GetProductLaunchUseCase {
    override fun getProductLaunch(): Observable<ProductLaunchModel> =
        marketSettingsRepository.getCurrentMarketSettings()
            .map(OAMarketSettingsMapper)

    private object OAMarketSettingsMapper : (MarketSettingsModel) -> ProductLaunchModel {
        // Asserts non-null, so settings lacking a launch model end the stream with a
        // NullPointerException.
        override fun invoke(model: MarketSettingsModel): ProductLaunchModel =
            model.productLaunchModel!!
    }
}
