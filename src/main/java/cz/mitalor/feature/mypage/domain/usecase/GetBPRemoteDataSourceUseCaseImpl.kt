/*
 * Selects which bonus points remote data source serves the current market type. getDataSource
 * takes only the first type the repository emits, so later changes do not affect an already
 * resolved Single, and an empty stream ends in an error.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.model.MarketTypeEnum
import cz.mitalor.app.domain.repository.MarketTypeRepository
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.BonusPointsRemoteDataSource
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.CumulusBonusPointsRemoteDataSourceImpl
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.MatureMarketBonusPointsRemoteDataSourceImpl
import cz.mitalor.feature.mypage.data.datasource.remote.bonuspoints.orisales.OrisalesBonusPointsRemoteDataSourceImpl

import io.reactivex.rxjava3.core.Single

class GetBPRemoteDataSourceUseCaseImpl(
    private val marketTypeRepository: MarketTypeRepository,
    private val cumulusDataSource: CumulusBonusPointsRemoteDataSourceImpl,
    private val matureMarketDataSource: MatureMarketBonusPointsRemoteDataSourceImpl,
    private val orisalesDataSource: OrisalesBonusPointsRemoteDataSourceImpl
) : GetBPRemoteDataSourceUseCase {

    override fun getDataSource(): Single<BonusPointsRemoteDataSource> =
        marketTypeRepository.get().firstOrError().map { marketType ->
            when (marketType) {
                MarketTypeEnum.ECOMMERCE -> cumulusDataSource
                MarketTypeEnum.MATURE_MARKET -> matureMarketDataSource
                MarketTypeEnum.ORISALES -> orisalesDataSource
            }
        }
}
