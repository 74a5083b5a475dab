/*
 * Declares a reactive source that emits one VIPs model and takes no parameters.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.feature.charts.domain.model.VIPsModel
import io.reactivex.rxjava3.core.Single

interface MatureMarketVIPsRemoteDataSource {
    fun get(): Single<VIPsModel>
}
