/*
 * Declares a reactive source that emits one conversion model and takes no parameters.
 */
package cz.mitalor.feature.charts.data.datasource.remote.business

import cz.mitalor.feature.charts.domain.model.ConversionModel
import io.reactivex.rxjava3.core.Single

interface MatureMarketConversionRemoteDataSource {
    fun get(): Single<ConversionModel>
}
