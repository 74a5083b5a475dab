/*
 * Declares the landing page configuration source as a stream of LandingPageConfigModel values
 * rather than a one-time read.
 */
package cz.mitalor.feature.aa.landing.domain.repository

import cz.mitalor.feature.aa.landing.domain.model.LandingPageConfigModel
import io.reactivex.rxjava3.core.Observable

interface LandingPageConfigRepository {
    fun getConfig(): Observable<LandingPageConfigModel>
}
