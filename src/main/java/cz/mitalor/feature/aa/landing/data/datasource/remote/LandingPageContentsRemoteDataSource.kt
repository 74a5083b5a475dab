/*
 * Contract for fetching landing page contents remotely as a single-value Rx stream.
 */
package cz.mitalor.feature.aa.landing.data.datasource.remote

import cz.mitalor.feature.aa.landing.domain.model.LandingPageContentsModel

import io.reactivex.rxjava3.core.Single

interface LandingPageContentsRemoteDataSource {
    val landingContent: Single<LandingPageContentsModel>
}
