/*
 * Builds activity and conversion charts from success plan data that comes from a local database
 * backed by a remote source. Reads and refreshes go through a CacheWithRemoteDataSource, which
 * loads the stored rows, fetches remote data once the cache is older than a set age, and writes
 * that data back through saveToCache. Each SuccessPlanModel yields two charts: actives against
 * inactives, and recruits against other new starters. Labels come from StringRepository, and
 * colours come from the companion object.
 */
package cz.mitalor.feature.mypage.domain.repository.business

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.cache.domain.CacheWithRemoteDataSource
import cz.mitalor.base.cache.domain.model.DataWithTimestamp
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.data.R
import cz.mitalor.feature.charts.data.datasource.remote.business.SuccessPlanRemoteDataSource
import cz.mitalor.feature.charts.domain.model.ChartEntryEntity
import cz.mitalor.feature.charts.domain.model.ChartModel
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import cz.mitalor.feature.mypage.data.datasource.local.SuccessPlanDbDao
import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanDbEntity
import cz.mitalor.feature.mypage.domain.model.business.SuccessPlanModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SuccessPlanRepositoryImpl(
    private val remoteDataSource: SuccessPlanRemoteDataSource,
    private val dbDao: SuccessPlanDbDao,
    private val stringRepository: StringRepository,
) : SuccessPlanRepository {

    /**
     * The cache reads stored rows with loadFromCache, fetches with the remote data source and
     * persists fetched results with saveToCache.
     */
    private val cache = CacheWithRemoteDataSource(
        cache = ::loadFromCache,
        remote = remoteDataSource::get,
        saveRemoteToCache = ::saveToCache,
    )

    override fun getCharts(): Observable<List<ChartModel>> {
        // Charts are ordered by list position: activity then conversion for the first model, then
        // the same for the second; absent models are dropped, giving zero, two or four charts.
        return cache.observeAndUpdateIfOlderThan(CACHE_VALIDITY_TIME_SPAN)
            .filterData()
            .map { data ->
                listOfNotNull(
                    data.getOrNull(0)?.buildActivityChart(),
                    data.getOrNull(0)?.buildConversionChart(),
                    data.getOrNull(1)?.buildActivityChart(),
                    data.getOrNull(1)?.buildConversionChart(),
                )
            }
    }

    private fun SuccessPlanModel.buildActivityChart(): ChartModel {
        // For example, salesForce 50 and activesInPeriod 30 give 20 inactives, so the total equals
        // salesForce.
        val inactives = salesForce - activesInPeriod
        return ChartModel(
            period = period,
            title = getString(R.string.lbl_chart_title_activity),
            values = listOf(
                ChartEntryEntity(progressBarColor, getString(R.string.lbl_chart_desc_actives), activesInPeriod),
                ChartEntryEntity(redishColor, getString(R.string.lbl_chart_desc_inactives), inactives)
            ),
            total = activesInPeriod + inactives,
        )
    }

    private fun SuccessPlanModel.buildConversionChart(): ChartModel {
        val recruits = groupNewStartersRecruits
        // Example: 8 new starters with 2 recruits give 6 non-recruits and a 25% title; toInt()
        // truncates, so 1 of 3 shows 33%, and 0 of 0 gives NaN, which becomes 0%.
        val nonRecruits = groupNewStarters - groupNewStartersRecruits
        // Title is followed by the share of recruits among all new starters, in percent
        val conversionText =
            "${getString(R.string.lbl_chart_title_conversion)} ${((recruits.toDouble() / (nonRecruits + recruits)) * 100).toInt()}%"

        return ChartModel(
            period = period,
            title = conversionText,
            values = listOf(
                ChartEntryEntity(positiveKpiColor, getString(R.string.lbl_chart_desc_recruits), recruits),
                ChartEntryEntity(startersColor, getString(R.string.lbl_chart_desc_starters), nonRecruits)
            ),
            total = nonRecruits + recruits,
        )
    }

    private fun getString(id: Int) = stringRepository.getStringById(id)

    /**
     * A null timestamp writes nothing and completes at once; otherwise every row is stored with
     * the same timestamp, and the period is stored by enum name.
     */
    private fun saveToCache(data: DataWithTimestamp<List<SuccessPlanModel>>): Completable {
        return data.timestamp?.let { timestamp ->
            dbDao.insertPlans(
                data.data.map { model ->
                    SuccessPlanDbEntity(
                        model.period.name,
                        model.activesInPeriod,
                        model.salesForce,
                        model.groupNewStartersRecruits,
                        model.groupNewStarters,
                        timestamp
                    )
                }
            )
        } ?: Completable.complete()
    }

    /**
     * The oldest row's timestamp stands for the whole set, so the age check follows the oldest
     * stored plan; an empty table gives an empty list with a null timestamp.
     */
    private fun loadFromCache(): Observable<DataWithTimestamp<List<SuccessPlanModel>>> = dbDao.getPlans()
        .map { data ->
            data.minByOrNull { plan -> plan.timestamp }
                ?.timestamp
                ?.let { timestamp ->
                    DataWithTimestamp(
                        data.map { plan ->
                            SuccessPlanModel(
                                ChartsPeriod.valueOf(plan.period),
                                plan.activesInPeriod,
                                plan.salesForce,
                                plan.groupNewStartersRecruits,
                                plan.groupNewStarters
                            )
                        },
                        timestamp
                    )
                }
                ?: DataWithTimestamp(listOf(), null)
        }

    companion object {
        /**
         * Age threshold passed to observeAndUpdateIfOlderThan before a remote refresh is
         * triggered.
         */
        private const val CACHE_VALIDITY_TIME_SPAN = 10000L

        val progressBarColor = R.color.colorProgressBar
        val redishColor = R.color.redish
        val positiveKpiColor = R.color.colorPositiveKpi
        /**
         * Non-recruit starters reuse the activity chart's progress bar colour.
         */
        val startersColor = progressBarColor
    }
}
