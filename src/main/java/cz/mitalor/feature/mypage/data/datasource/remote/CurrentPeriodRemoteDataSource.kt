/*
 * Contract that yields the current period, including its days left, as a one-shot Single.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import cz.mitalor.feature.mypage.domain.model.CurrentPeriodModel
import io.reactivex.rxjava3.core.Single

@Deprecated("Using this repo instead of periods api because of `daysLeftInPeriod` field in `periods/currentPeriod` endpoint" +
        "\nUse `periods` in future when more precise closing time is required")
interface CurrentPeriodRemoteDataSource {
    fun getCurrentPeriod(): Single<CurrentPeriodModel>
}
