/*
 * Retrofit interface for the campaigns endpoint. The full URL comes from the caller on each
 * request, and the campaign type and customer id are added as query parameters.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.feature.mypage.data.entity.remote.CampaignsEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CampaignsApi {
    @GET
    fun getCampaigns(
        @Url url: String,
        @Query("campaignType") campaignType: String,
        @Query("customerId") customerId: Long
    ): Single<CampaignsEntity>
}
