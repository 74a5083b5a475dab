/*
 * Contract for fetching one customer's campaigns as a one-shot Single.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.feature.mypage.data.entity.remote.CampaignsEntity
import io.reactivex.rxjava3.core.Single

interface CampaignsRemoteDataSource {
    fun getCampaigns(customerId: Long): Single<CampaignsEntity>
}
