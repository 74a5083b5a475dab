/*
 * Declares how to obtain the bonus points remote data source for the current market.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.BonusPointsRemoteDataSource

import io.reactivex.rxjava3.core.Single

interface GetBPRemoteDataSourceUseCase {
    fun getDataSource(): Single<BonusPointsRemoteDataSource>
}
