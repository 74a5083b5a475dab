/*
 * Gives the market settings as a Single that emits one settings model or fails.
 */
package cz.mitalor.app.data.datasource.remote

import cz.mitalor.app.domain.model.aa.AAMarketSettingsModel
import io.reactivex.rxjava3.core.Single

interface AAMarketSettingsRemoteDataSource {
    fun getSettings(): Single<AAMarketSettingsModel>
}
