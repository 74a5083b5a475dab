/*
 * Builds personal-group activity figures for the current or previous period. It picks a period
 * stream, then zips the bonuses URL, the first customer profile and that period. It calls the
 * bonuses API on a copy of Retrofit whose base URL is the fetched endpoint. The response is
 * reduced to an active count and a summed inactive count.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.feature.charts.domain.model.ActivityModel
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import cz.mitalor.feature.globalapi.data.datasource.remote.BonusesApi
import cz.mitalor.feature.globalapi.data.entity.remote.bonuses.PersonalGroupMMEntity
import cz.mitalor.feature.globalapi.domain.usecase.GetBonusesApiUrlUseCase
import cz.mitalor.feature.mypage.domain.repository.PeriodsRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles
import retrofit2.Retrofit

class MatureMarketActivityRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val getBonusesApiUrlUseCase: GetBonusesApiUrlUseCase,
    private val customerProfileRepository: CustomerProfileRepository,
    private val periodsRepository: PeriodsRepository
) : MatureMarketActivityRemoteDataSource {
    /**
     * THIS_PERIOD selects the current period, and every other ChartsPeriod value selects the last
     * one. Only the first item of each stream is used, and a stream that completes empty fails the
     * Single through firstOrError.
     */
    override fun getActivityModel(period: ChartsPeriod): Single<ActivityModel> = if (period == ChartsPeriod.THIS_PERIOD) {
        periodsRepository.getCurrent()
    } else {
        periodsRepository.getLast()
    }.firstOrError().let { periodSingle ->
        Singles.zip(
            getBonusesApiUrlUseCase.getUrl(),
            customerProfileRepository.customerProfile.firstOrError(),
            periodSingle
        )
    }.flatMap { (bonusesEndpoint, customer, currentPeriod) ->
        retrofit.newBuilder()
            .baseUrl(bonusesEndpoint)
            .build()
            .create(BonusesApi::class.java)
            .getPersonalGroupMM(customer.customerId, currentPeriod.periodId)
    }.map(PersonalGroupToActivityMapper)

    private object PersonalGroupToActivityMapper : (PersonalGroupMMEntity) -> ActivityModel {
        override fun invoke(entity: PersonalGroupMMEntity): ActivityModel {
            // The inactive figure adds the three inactive fields, so 2, 1 and 4 give 7, while the
            // active figure is passed through as is.
            return ActivityModel(
                entity.activeInPeriod,
                entity.inactiveIn1Period + entity.inactiveIn2Period + entity.inactiveIn3Period
            )
        }
    }
}
