/*
 * Declares an observable stream of culture models for callers to subscribe to.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.CultureModel
import io.reactivex.rxjava3.core.Observable

interface CultureRepository {
    val culture: Observable<CultureModel>
}
