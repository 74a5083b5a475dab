/*
 * Re-checks the reward shop for each customer profile emission. It loads that customer's campaigns
 * and reports whether the first campaign is active.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.feature.mypage.data.datasource.remote.CampaignsRemoteDataSource
import io.reactivex.rxjava3.core.Observable

class HasRewardShopUseCaseImpl(
    private val campaignsRemoteDataSource: CampaignsRemoteDataSource,
    private val customerProfileRepository: CustomerProfileRepository
) : HasRewardShopUseCase {

    override fun hasRewardShop(): Observable<Boolean> {
        return customerProfileRepository.customerProfile.flatMapSingle {
            // An empty campaign list makes first() throw, which errors the stream.
            campaignsRemoteDataSource.getCampaigns(it.customerId).map { it.list.first().isActive }
        }
    }
}
