/*
 * Resolves the selected market, builds that market's static API URL and fetches it through a
 * StaticApi instance created on each call.
 */
package cz.mitalor.app.data.datasource.remote

import androidx.core.net.toUri
import cz.mitalor.app.data.entity.remote.CultureApiEntity
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.GetStaticApiUrlUseCase
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.create

/**
 * Loads the cultures of the selected market from the static API and returns the first one.
 */
internal class CultureRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val getStaticApiUrlUseCase: GetStaticApiUrlUseCase,
    private val marketSelectionRepository: MarketSelectionRepository
) : CultureRemoteDataSource {

    /**
     * appendPath adds "culture" as one more segment after the URL's existing path; an empty
     * cultures list makes first() throw, and map turns that into an error of the returned Single.
     */
    override fun getCulture(): Single<CultureApiEntity> = marketSelectionRepository.getMarket()
        .flatMap { market ->
            retrofit.create<StaticApi>()
                .getCulture(
                    getStaticApiUrlUseCase.getUrl(market.marketId).toUri().buildUpon()
                        .appendPath("culture").build().toString()
                )
                .map { it.cultures.first() }
        }
}
