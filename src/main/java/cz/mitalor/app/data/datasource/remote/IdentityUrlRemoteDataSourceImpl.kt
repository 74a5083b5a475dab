/*
 * Takes the selected market's id, asks the system API for that market's server URLs, and wraps the
 * identity and API strings as parsed Uri values in one model.
 */
package cz.mitalor.app.data.datasource.remote

import android.net.Uri
import cz.mitalor.app.domain.model.IdentityUriModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.SystemApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.create

internal class IdentityUrlRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository
) : IdentityUrlRemoteDataSource {

    /**
     * Uri.parse does not validate its input, so a malformed string still yields a Uri; failures of
     * the market or network step error the Single.
     */
    override fun getUrl(): Single<IdentityUriModel> = marketSelectionRepository
        .getMarket()
        .map { it.marketId }
        .flatMap { marketId ->
            retrofit.create<SystemApi>().getIdentitySeverUrl(marketId)
        }
        .map { entity ->
            IdentityUriModel(
                identityUri = Uri.parse(entity.identityUrl),
                apiUri = Uri.parse(entity.apiUrl)
            )
        }
}
