/*
 * Builds a JoiningFeeModel by first reading the selected market, then requesting content for that
 * market's id from JoiningFeeApi. The two steps run in sequence through flatMap, so the request
 * starts only after the market arrives, and an error from either step ends the Single.
 */
package cz.mitalor.feature.joiningfee.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.JoiningFeeApi
import cz.mitalor.feature.joiningfee.domain.model.JoiningFeeModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class GetJoiningFeeModelUseCaseImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository
) : GetJoiningFeeModelUseCase {

    /**
     * A new JoiningFeeApi service is created from the injected Retrofit on every call. Title and
     * text pass through as received, while a null product label or price becomes an empty string.
     */
    override fun getModel(): Single<JoiningFeeModel> {
        return marketSelectionRepository.getMarket()
            .flatMap { market ->
                retrofit.create(JoiningFeeApi::class.java).getHtmlContent(market.marketId)
                    .map { entity ->
                        JoiningFeeModel(
                            title = entity.title,
                            text = entity.text,
                            productLabel = entity.productLabel ?: "",
                            productPrice = entity.productPrice ?: ""
                        )
                    }
            }
    }
}
