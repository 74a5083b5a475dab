/*
 * Fetches the online URL for the selected market from the system API, keyed by market id and
 * locale, and parses it into a Uri.
 */
package cz.mitalor.app.data.datasource.remote

import android.net.Uri
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.analytics.domain.model.EventOnlineUrlNotProvided
import cz.mitalor.feature.globalapi.data.datasource.remote.SystemApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class OnlineUrlRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
) : OnlineUrlRemoteDataSource {

    /**
     * If the request or the parsing fails, an EventOnlineUrlNotProvided event is logged with the
     * market id, and the error still reaches the subscriber.
     */
    override fun getUrl(): Single<Uri> = marketSelectionRepository.getMarket().flatMap { market ->
        retrofit.create(SystemApi::class.java)
            .getOnlineUrl(market.marketId, market.locale)
            .map { Uri.parse(it.url) }
            .doOnError { EventOnlineUrlNotProvided(market.marketId).log() }
    }
}
