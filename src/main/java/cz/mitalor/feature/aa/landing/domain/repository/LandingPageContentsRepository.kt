/*
 * Declares the source of landing page contents as an RxJava 3 Observable stream.
 */
package cz.mitalor.feature.aa.landing.domain.repository

import cz.mitalor.feature.aa.landing.domain.model.LandingPageContentsModel

import io.reactivex.rxjava3.core.Observable

interface LandingPageContentsRepository {
    fun getContents(): Observable<LandingPageContentsModel>
}
