/*
 * Builds the mature market charts: activity, conversion and VIP counts are fetched remotely and
 * kept in a local database with a timestamp. The results are then turned into three chart models
 * with colors and localized labels. getCharts observes a CacheWithRemoteDataSource that is given
 * three private functions: loadFromCache reads the stored row, getFromRemote fetches fresh numbers
 * and saveToCache replaces the stored row. Each emission from the cache becomes a list of up to
 * three charts, and the remote fetch is passed to the cache together with an age threshold of
 * 10000.
 */
package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.data.R
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketActivityRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketConversionRemoteDataSource
import cz.mitalor.feature.charts.data.datasource.remote.business.MatureMarketVIPsRemoteDataSource
import cz.mitalor.feature.charts.domain.model.ChartEntryEntity
import cz.mitalor.feature.charts.domain.model.ChartModel
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import cz.mitalor.feature.mypage.data.datasource.local.MatureMarketChartsDbDao
import cz.mitalor.feature.mypage.data.entity.database.toEntity
import cz.mitalor.feature.mypage.data.entity.database.toModel
import cz.mitalor.feature.mypage.domain.model.business.MatureMarketChartModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class MatureMarketChartsRepositoryImpl(
    private val remoteActivityDataSource: MatureMarketActivityRemoteDataSource,
    private val remoteConversionDataSource: MatureMarketConversionRemoteDataSource,
    private val remoteVIPsRemoteDataSource: MatureMarketVIPsRemoteDataSource,
    private val local: MatureMarketChartsDbDao,
    private val stringRepository: StringRepository
) : MatureMarketChartsRepository {

    companion object {
        private val activeColor = R.color.colorProgressBar
        private val inactiveColor = R.color.redish

        private val recruitsColor = R.color.colorPositiveKpi
        /**
         * Several colors are aliases: starters and VIP actives reuse activeColor, and VIP
         * inactives reuse inactiveColor, so changing activeColor recolors three chart segments.
         */
        private val startersColor = activeColor

        private val vipActiveColor = startersColor
        private val vipInactiveColor = inactiveColor
    }

    /**
     * Function references are passed, so the cache decides when each of the three functions runs;
     * none is called directly elsewhere in this class.
     */
    private val chartsCache = CacheWithRemoteDataSource(
        ::loadFromCache, ::getFromRemote, ::saveToCache
    )

    private fun getFromRemote(): Single<MatureMarketChartModel> {
        // Singles.zip emits only after all three requests succeed; if any one fails, the combined
        // Single fails and no partial model is built or saved.
        return Singles.zip(
            remoteActivityDataSource.getActivityModel(ChartsPeriod.THIS_PERIOD),
            remoteConversionDataSource.get(),
            remoteVIPsRemoteDataSource.get()
        ).map {
            MatureMarketChartModel(
                activityActive = it.first.active,
                activityInActive = it.first.inActive,
                conversionRecruits = it.second.recruits,
                conversionStarters = it.second.starters,
                vipActive = it.third.active,
                vipInActive = it.third.inActive
            )
        }
    }

    override fun getCharts(): Observable<List<ChartModel>> {
        // Only the first cached model is used. If the filtered list is empty, every firstOrNull is
        // null, and listOfNotNull yields an empty chart list instead of failing.
        return chartsCache.observeAndUpdateIfOlderThan(10000L)
            .filterData()
            .map { charts ->
                listOfNotNull(
                    charts.firstOrNull()?.let(::activityChart),
                    charts.firstOrNull()?.let(::conversionChart),
                    charts.firstOrNull()?.let(::vipChart)
                )
            }
    }

    private fun saveToCache(data: DataWithTimestamp<MatureMarketChartModel>): Completable {
        // When the timestamp is null, nothing is written. Otherwise andThen starts the insert only
        // after the delete completes, so the table is left holding just the new row.
        return data.timestamp?.let {
            local.delete().andThen(local.insert(data.data.toEntity(it)))
        } ?: Completable.complete()
    }

    private fun activityChart(data: MatureMarketChartModel): ChartModel {
        return ChartModel(
            period = ChartsPeriod.THIS_PERIOD,
            title = getString(R.string.lbl_chart_title_activity),
            values = listOf(
                ChartEntryEntity(
                    colorId = activeColor,
                    legendName = getString(R.string.lbl_chart_desc_actives),
                    value = data.activityActive,
                ),
                ChartEntryEntity(
                    colorId = inactiveColor,
                    legendName = getString(R.string.lbl_chart_desc_inactives),
                    value = data.activityInActive,
                ),
            ),
            total = data.activityActive + data.activityInActive
        )
    }

    private fun conversionChart(data: MatureMarketChartModel): ChartModel {
        val conversionText = try {
            // Recruits are divided by recruits plus starters as a double, then scaled and
            // truncated: 3 recruits and 7 starters give 0.3, which becomes 30. With both at zero,
            // 0/0.0 is NaN, and NaN.toInt() gives 0.
            val fractionPart = data.conversionRecruits / (data.conversionRecruits.toDouble() + data.conversionStarters)
            (fractionPart * 100).toInt()
        } catch (exception: ArithmeticException) {
            0
        }

        // The title joins the label, a space, the integer percent and a percent sign, for example
        // "<label> 30%".
        return ChartModel(
            period = ChartsPeriod.THIS_PERIOD,
            title = "${getString(R.string.lbl_chart_title_conversion)} $conversionText%",
            values = listOf(
                ChartEntryEntity(
                    colorId = recruitsColor,
                    legendName = getString(R.string.lbl_chart_desc_recruits),
                    value = data.conversionRecruits,
                ),
                ChartEntryEntity(
                    colorId = startersColor,
                    legendName = getString(R.string.lbl_chart_desc_starters),
                    value = data.conversionStarters,
                )
            ),
            total = data.conversionStarters + data.conversionRecruits
        )
    }

    private fun vipChart(data: MatureMarketChartModel): ChartModel {
        // This is the only chart of the three that passes showPercentages.
        return ChartModel(
            period = ChartsPeriod.THIS_PERIOD,
            title = getString(R.string.lbl_chart_title_vip),
            values = listOf(
                ChartEntryEntity(
                    colorId = vipActiveColor,
                    legendName = getString(R.string.lbl_chart_desc_actives),
                    value = data.vipActive,
                ),
                ChartEntryEntity(
                    colorId = vipInactiveColor,
                    legendName = getString(R.string.lbl_chart_desc_inactives),
                    value = data.vipInActive,
                )
            ),
            total = data.vipActive + data.vipInActive,
            showPercentages = true
        )
    }

    /**
     * Labels are resolved on every chart build, so each emission uses the current strings.
     */
    private fun getString(id: Int) = stringRepository.getStringById(id)

    private fun loadFromCache(): Observable<DataWithTimestamp<List<MatureMarketChartModel>>> {
        return local.get().map { list ->
            // The oldest stored timestamp decides the age of the cached data
            list.mapNotNull { it.timestamp }.minOrNull()?.let {
                // Only the first row is converted, even if several rows exist. The oldest
                // timestamp is still taken over all rows. If no row has a timestamp, the result is
                // an empty list with a null timestamp.
                DataWithTimestamp(listOf(list.first().toModel()), it)
            } ?: DataWithTimestamp(emptyList(), null)
        }
    }
}
