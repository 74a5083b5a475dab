/*
 * Exposes the remote configuration as the landing page's domain config, keeping only the two
 * switches the landing page uses. The repository holds no state of its own.
 */
package cz.mitalor.feature.aa.landing.data.repository

import cz.mitalor.feature.aa.landing.data.datasource.RemoteConfigDataSource
import cz.mitalor.feature.aa.landing.domain.model.LandingPageConfigModel
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageConfigRepository
import io.reactivex.rxjava3.core.Observable

class LandingPageConfigRepositoryImpl(
    private val remoteConfigDataSource: RemoteConfigDataSource
) : LandingPageConfigRepository {

    /**
     * Each emitted remote config becomes one domain model, so the stream emits whenever the data
     * source does; the two flags are passed in the constructor's positional order.
     */
    override fun getConfig(): Observable<LandingPageConfigModel> = remoteConfigDataSource
        .getRemoteConfigModel()
        .map { source ->
            LandingPageConfigModel(source.isWeRecommendSwitched, source.isBrandSwitched)
        }
}
