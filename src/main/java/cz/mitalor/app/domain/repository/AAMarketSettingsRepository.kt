/*
 * Declares an observable stream of market settings models for callers to subscribe to.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.aa.AAMarketSettingsModel
import io.reactivex.rxjava3.core.Observable

interface AAMarketSettingsRepository {
    val marketSettings: Observable<AAMarketSettingsModel>
}
