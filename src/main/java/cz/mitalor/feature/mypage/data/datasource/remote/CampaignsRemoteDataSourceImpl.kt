/*
 * Fetches campaigns by taking the first online base URI, building the campaigns endpoint from it
 * and calling the Retrofit API. A missing URI or a network failure ends the Single with an error.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.mypage.data.entity.remote.CampaignsEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class CampaignsRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val onlineUrlRepository: OnlineUrlRepository
) : CampaignsRemoteDataSource {
    override fun getCampaigns(customerId: Long): Single<CampaignsEntity> {
        // firstOrError takes only the first emitted URI and fails if the source completes without
        // emitting one.
        return onlineUrlRepository.getOnlineBaseUri()
            .firstOrError()
            .map(CampaignsUrlBuilder)
            .flatMap {
                // A new API proxy is created on every call rather than being held in a field.
                val api = retrofit.create(CampaignsApi::class.java)
                // The campaign type is fixed, so this source only ever asks for the "VipLoyalty"
                // type.
                api.getCampaigns(
                    url = it,
                    campaignType = "VipLoyalty",
                    customerId = customerId
                )
            }
    }
}
